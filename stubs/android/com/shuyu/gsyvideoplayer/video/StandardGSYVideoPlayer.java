// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: the real one is a native video renderer that
// cannot run here. A plain FrameLayout (usable in layout XML) that keeps the url, title, playing and
// full-screen state, shows them as text, and has "返回" (back) and "全屏" (full screen) buttons.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView info;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private String url;
    private String title;
    private boolean playing;
    private boolean fullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        info = addText("", Gravity.CENTER);
        backButton = addText("返回", Gravity.TOP | Gravity.START);
        fullscreenButton = addText("全屏", Gravity.BOTTOM | Gravity.END);
        showState();
    }

    private TextView addText(String text, int gravity) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    private void showState() {
        StringBuilder sb = new StringBuilder(playing ? "▶ 播放中" : "■ 未播放");
        if (fullscreen) sb.append("（全屏）");
        if (title != null && !title.isEmpty()) sb.append('\n').append(title);
        if (url != null) sb.append('\n').append(url);
        info.setText(sb);
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public View getBackButton() {
        return backButton;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        showState();
        return true;
    }

    public void startPlayLogic() {
        playing = true;
        showState();
    }

    /**
     * The flag is ignored in this stub; in GSYVideoPlayer it makes full screen follow the video's
     * shape.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    /**
     * This stub switches this same view to its full-screen state and returns it, unlike
     * GSYVideoPlayer, which builds a separate full-screen player in the window and returns that
     * one.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        GSYVideoManager.onEnterFullscreen(this);
        showState();
        return this;
    }

    /** Leaves full screen; called by GSYVideoManager.backFromWindowFull. */
    public void exitFullscreen() {
        fullscreen = false;
        showState();
    }

    public void release() {
        playing = false;
        fullscreen = false;
        showState();
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }
}

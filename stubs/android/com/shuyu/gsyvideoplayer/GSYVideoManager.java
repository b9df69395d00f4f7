// Stand-in for GSYVideoPlayer's GSYVideoManager: the real one drives a native player that cannot run
// here. Keeps the stand-in player that is in full screen so that "back" can leave full screen first.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.content.ContextWrapper;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> fullscreenPlayer;

    /** If a full-screen player of this context is registered, it leaves full screen and true is returned. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer p = fullscreenPlayer != null ? fullscreenPlayer.get() : null;
        if (p == null || !belongsTo(p.getContext(), context) || !p.isIfCurrentIsFullscreen()) return false;
        fullscreenPlayer = null;
        p.exitFullscreen();
        return true;
    }

    // The view's context may wrap the activity (e.g. a themed wrapper).
    private static boolean belongsTo(Context viewContext, Context context) {
        for (Context c = viewContext; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c == context) return true;
        }
        return false;
    }

    /** Stand-in glue: called by the player when it enters full screen. */
    public static void onEnterFullscreen(StandardGSYVideoPlayer player) {
        fullscreenPlayer = new WeakReference<>(player);
    }

    /** Stand-in glue: called by the player when it leaves full screen without going back. */
    public static void onExitFullscreen(StandardGSYVideoPlayer player) {
        if (fullscreenPlayer != null && fullscreenPlayer.get() == player) fullscreenPlayer = null;
    }
}

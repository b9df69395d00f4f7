// Stand-in for GSYVideoPlayer's GSYVideoManager: the real one drives a native player that cannot run
// here. Keeps the stand-in player that is in full screen so that "back" can leave full screen first.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> fullscreenPlayer;

    /** If a full-screen player of this context is registered, it leaves full screen and true is returned. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer p = fullscreenPlayer != null ? fullscreenPlayer.get() : null;
        if (p == null || p.getContext() != context || !p.isIfCurrentIsFullscreen()) return false;
        fullscreenPlayer = null;
        p.exitFullscreen();
        return true;
    }

    /** Stand-in glue: called by the player when it enters full screen. */
    public static void onEnterFullscreen(StandardGSYVideoPlayer player) {
        fullscreenPlayer = new WeakReference<>(player);
    }
}

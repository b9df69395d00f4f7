// Stand-in for the Pangle (穿山甲, com.bytedance.sdk.openadsdk) ad SDK's TTAdNative: not served by the registry and an ad service; this stand-in has no ad to show.
// Every load answers onError(NO_AD, "no ad") at once, on the caller's thread.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    private static final int NO_AD = 20001;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }
}

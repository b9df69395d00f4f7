package com.lanrilia.amazon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lanrilia.amazon.ui.main.activity.MainActivity;

/** Pangle (穿山甲) ads: the splash ad and the full-screen video ad. */
public class Csj {
    public static final String APP_ID = "YOUR_CSJ_APP_ID";
    public static final String SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID";
    public static final String FULL_SCREEN_CODE_ID = "YOUR_FULL_SCREEN_CODE_ID";
    private static final int SPLASH_TIMEOUT = 3500;
    private static final long SPLASH_SHOW_MILLIS = 5000;

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(APP_ID).build());
    }

    /**
     * Splash ad: shown in container when one loads, then MainActivity follows; on error or timeout
     * MainActivity follows at once. The half-size layout is not used.
     */
    public void open(final Activity activity, LinearLayout halfSizeLayout, final FrameLayout container) {
        AdSlot slot = new AdSlot.Builder().setCodeId(SPLASH_CODE_ID).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                goToMain(activity);
            }

            @Override
            public void onTimeout() {
                goToMain(activity);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (activity.isFinishing()) return;
                container.removeAllViews();
                container.addView(ad.getSplashView(), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                new Handler(Looper.getMainLooper()).postDelayed(() -> goToMain(activity), SPLASH_SHOW_MILLIS);
            }
        }, SPLASH_TIMEOUT);
    }

    /** Full-screen video ad: shown when it loads; on error nothing happens. */
    public void cp(final Activity activity) {
        AdSlot slot = new AdSlot.Builder().setCodeId(FULL_SCREEN_CODE_ID).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null && !activity.isFinishing()) ad.showFullScreenVideoAd(activity);
            }
        });
    }

    private static void goToMain(Activity activity) {
        if (activity.isFinishing()) return;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}

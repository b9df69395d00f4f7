// Stand-in for the Pangle (穿山甲, com.bytedance.sdk.openadsdk) ad SDK's TTSplashAd: not served by the registry and an ad service; this stand-in has no ad to show.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();
}

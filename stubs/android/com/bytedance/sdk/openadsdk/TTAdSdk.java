// Stand-in for the Pangle (穿山甲, com.bytedance.sdk.openadsdk) ad SDK's TTAdSdk: not served by the registry and an ad service; this stand-in has no ad to show.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}

// Stand-in for the Pangle (穿山甲, com.bytedance.sdk.openadsdk) ad SDK's TTAdConfig: not served by the registry and an ad service; this stand-in has no ad to show.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}

// Stand-in for the Pangle (穿山甲, com.bytedance.sdk.openadsdk) ad SDK's AdSlot: not served by the registry and an ad service; this stand-in has no ad to show.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}

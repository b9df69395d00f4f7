// Stand-in for the Pangle (穿山甲, com.bytedance.sdk.openadsdk) ad SDK's AdSlot: not served by the registry and an ad service; this stand-in has no ad to show.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}

// Stand-in for ByteDance's Pangle ad SDK (com.bytedance.sdk.openadsdk), written from this app's
// callers, not from the SDK's code: the settings of one ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId, rewardName, userId, mediaExtra;
    int width, height, rewardAmount, orientation;

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) { s.codeId = v; return this; }

        public Builder setImageAcceptedSize(int width, int height) { s.width = width; s.height = height; return this; }

        public Builder setRewardName(String v) { s.rewardName = v; return this; }

        public Builder setRewardAmount(int v) { s.rewardAmount = v; return this; }

        public Builder setUserID(String v) { s.userId = v; return this; }

        public Builder setMediaExtra(String v) { s.mediaExtra = v; return this; }

        /** TTAdConstant.VERTICAL (1) or horizontal (2). */
        public Builder setOrientation(int v) { s.orientation = v; return this; }

        public AdSlot build() { return s; }
    }
}

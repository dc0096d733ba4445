// Stand-in for the TB ad SDK (com.tb.mob), written from this app's callers (SplashActivity), not
// from the SDK's code: the interstitial request settings.
package com.tb.mob.config;

public class TbInteractionConfig {
    String codeId, channelNum, channelVersion;
    int viewWidth;

    public static class Builder {
        private final TbInteractionConfig c = new TbInteractionConfig();

        public Builder codeId(String v) { c.codeId = v; return this; }

        public Builder channelNum(String v) { c.channelNum = v; return this; }

        public Builder channelVersion(String v) { c.channelVersion = v; return this; }

        public Builder viewWidth(int v) { c.viewWidth = v; return this; }

        public TbInteractionConfig build() { return c; }
    }
}

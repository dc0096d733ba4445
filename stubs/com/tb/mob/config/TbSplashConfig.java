// Stand-in for the TB ad SDK (com.tb.mob), written from this app's callers (SplashActivity), not
// from the SDK's code: the splash request settings.
package com.tb.mob.config;

import android.view.ViewGroup;

public class TbSplashConfig {
    String codeId, channelNum, channelVersion;
    ViewGroup container;
    int clickType;
    boolean vPlus;

    public static class Builder {
        private final TbSplashConfig c = new TbSplashConfig();

        public Builder codeId(String v) { c.codeId = v; return this; }

        public Builder channelNum(String v) { c.channelNum = v; return this; }

        public Builder channelVersion(String v) { c.channelVersion = v; return this; }

        public Builder container(ViewGroup v) { c.container = v; return this; }

        public Builder clickType(int v) { c.clickType = v; return this; }

        public Builder vPlus(boolean v) { c.vPlus = v; return this; }

        public TbSplashConfig build() { return c; }
    }
}

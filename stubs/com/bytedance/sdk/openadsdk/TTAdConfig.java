// Stand-in for ByteDance's Pangle ad SDK (com.bytedance.sdk.openadsdk), written from this app's
// callers (SplashActivity), not from the SDK's code: the init settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId, appName;
    boolean useTextureView, allowShowNotify, debug, supportMultiProcess, asyncInit;
    int titleBarTheme;
    int[] directDownloadNetworkType;

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String v) { c.appId = v; return this; }

        public Builder appName(String v) { c.appName = v; return this; }

        public Builder useTextureView(boolean v) { c.useTextureView = v; return this; }

        public Builder titleBarTheme(int v) { c.titleBarTheme = v; return this; }

        public Builder allowShowNotify(boolean v) { c.allowShowNotify = v; return this; }

        public Builder debug(boolean v) { c.debug = v; return this; }

        public Builder directDownloadNetworkType(int... v) { c.directDownloadNetworkType = v; return this; }

        public Builder supportMultiProcess(boolean v) { c.supportMultiProcess = v; return this; }

        public Builder asyncInit(boolean v) { c.asyncInit = v; return this; }

        public TTAdConfig build() { return c; }
    }
}

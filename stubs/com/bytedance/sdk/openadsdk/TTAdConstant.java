// Stand-in for ByteDance's Pangle ad SDK (com.bytedance.sdk.openadsdk), written from this app's
// callers, not from the SDK's code.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}

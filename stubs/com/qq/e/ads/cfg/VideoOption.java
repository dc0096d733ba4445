// Stand-in for Tencent's GDT ad SDK (com.qq.e), written from this app's callers
// (com/tb/tb_lib/gdt/NativeAdLoader), not from the SDK's code.
package com.qq.e.ads.cfg;

public class VideoOption {
    /**
     * Never read here; the GDT SDK mutes autoplayed video with it.
     */
    private final boolean autoPlayMuted;

    private VideoOption(boolean autoPlayMuted) {
        this.autoPlayMuted = autoPlayMuted;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(autoPlayMuted);
        }
    }
}

// Stand-in for Tencent's GDT ad SDK (com.qq.e), written from this app's callers
// (com/tb/tb_lib/gdt/NativeAdLoader), not from the SDK's code.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default
}

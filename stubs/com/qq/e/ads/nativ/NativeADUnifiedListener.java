// Stand-in for Tencent's GDT ad SDK (com.qq.e), written from this app's callers
// (com/tb/tb_lib/gdt/AdLoadListener), not from the SDK's code.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}

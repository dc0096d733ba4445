/*
 * Reports exposure and click events for one rendered native ad. It sends them through the
 * NativeAdLoader held by the AdLoadListener that created it, taking the activity, position,
 * session and code ID from that listener's load context. Exposure is reported on each callback,
 * while clicks pass through the shared static guard.
 */
package com.tb.tb_lib.gdt;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

class AdEventListener implements NativeADEventListener {

    /**
     * Load context; its loader, request and position supply every argument of both reports.
     */
    final AdLoadListener listener;

    AdEventListener(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onADExposed() {
        //   上报曝光
        listener.loader.reportEvent(
                listener.activity, listener.adPositionId, listener.adPosition.getAdSlot(),
                "3", "",
                listener.interactCode, "", listener.adView.getSessionId(), listener.adPosition.getCodeId());

    }

    @Override
    public void onADStatusChanged() {

    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADClicked() {
        // Clicks are reported once per loaded ad: NativeAdLoader clears the flag before each load.
        if (!NativeAdLoader.callbackFlags[2]) {
            NativeAdLoader.callbackFlags[2] = true;
            listener.loader.reportEvent(
                    listener.activity, listener.adPositionId, listener.adPosition.getAdSlot(),
                    "5", "",
                    listener.interactCode, "", listener.adView.getSessionId(), listener.adPosition.getCodeId());

        }
    }
}

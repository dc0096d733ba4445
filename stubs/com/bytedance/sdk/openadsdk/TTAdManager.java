// Stand-in for ByteDance's Pangle ad SDK (com.bytedance.sdk.openadsdk), written from this app's
// callers, not from the SDK's code: hands out loaders that answer a splash load with onError and a
// reward video load with a video (StandInRewardVideoAd) that plays to its end when shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
                TTAdSdk.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(TTAdSdk.NO_AD_CODE, TTAdSdk.NO_AD_MESSAGE);
                    }
                });
            }

            @Override
            public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
                TTAdSdk.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRewardVideoAdLoad(new StandInRewardVideoAd(adSlot));
                        listener.onRewardVideoCached();
                    }
                });
            }
        };
    }
}

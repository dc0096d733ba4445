// Stand-in for ByteDance's Pangle ad SDK (com.bytedance.sdk.openadsdk), written from this app's
// callers (SplashActivity, TaskRoomActivity, AtSignNewActivity, RedDetailActivity), not from the
// SDK's code. There is no ad service: init answers fail, a splash load answers onError (code, message),
// later, on the main thread; a reward video plays to its end (StandInRewardVideoAd).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** The code and message every init and load answers with. */
    public static final int NO_AD_CODE = 20001;
    public static final String NO_AD_MESSAGE = "no ad (stand-in: no ad service)";

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Neither context nor config is read, unlike Pangle, which starts the SDK with the config's
     * app id and other settings.
     */
    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.fail(NO_AD_CODE, NO_AD_MESSAGE);
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

// Stand-in for the Alibaba Baichuan (Taobao trade / sign-in) SDK's init, not from the SDK's code.
// No code in the repo calls it yet (the app's missing Application class may): asyncInit remembers
// the context for GlobalConfig and answers onFailure later, on the main thread.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.taobao.windvane.config.GlobalConfig;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {
    private AlibcTradeSDK() {
    }

    /**
     * This init always ends in onFailure and never in onSuccess, unlike the SDK's.
     */
    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        GlobalConfig.context = application;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, "stand-in: no Baichuan service");
            }
        });
    }
}

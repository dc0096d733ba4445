// Stand-in for the Alibaba Baichuan (Taobao trade / sign-in) SDK, written from this app's callers
// (TbSearchActivity, TbDetailActivity), not from the SDK's code.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public final class AlibcLogger {
    private AlibcLogger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

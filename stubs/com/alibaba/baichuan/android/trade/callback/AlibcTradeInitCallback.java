// Stand-in for the Alibaba Baichuan (Taobao trade / sign-in) SDK, not from the SDK's code: the
// callback of AlibcTradeSDK.asyncInit.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}

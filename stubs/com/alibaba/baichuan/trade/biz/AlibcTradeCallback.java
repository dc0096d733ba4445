// Stand-in for the Alibaba Baichuan (Taobao trade / sign-in) SDK, written from this app's callers
// (TbSearchActivity, TbDetailActivity), not from the SDK's code.
package com.alibaba.baichuan.trade.biz;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult result);

    void onFailure(int code, String msg);
}

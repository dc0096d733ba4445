// Stand-in for the Alibaba Baichuan (Taobao trade / sign-in) SDK, written from this app's callers
// (TbSearchActivity, TbDetailActivity), not from the SDK's code.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
}

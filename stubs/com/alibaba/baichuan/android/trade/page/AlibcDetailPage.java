// Stand-in for the Alibaba Baichuan (Taobao trade / sign-in) SDK, written from this app's callers
// (TbSearchActivity, TbDetailActivity), not from the SDK's code.
package com.alibaba.baichuan.android.trade.page;

/** The Taobao page of one item. */
public class AlibcDetailPage extends AlibcBasePage {
    private final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}

// Stand-in for Aliyun face verification (com.aliyun.aliyunface, ZIM), written from this app's
// callers (MainFourFragment, MainFourFragment2), not from the SDK's code.
package com.aliyun.aliyunface.api;

import android.content.Context;

public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    /**
     * The context is ignored here.
     */
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}

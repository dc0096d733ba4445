// Stand-in for Aliyun face verification (com.aliyun.aliyunface, ZIM), written from this app's
// callers (MainFourFragment, MainFourFragment2), not from the SDK's code.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    /** true: the response was handled. */
    boolean response(ZIMResponse response);
}

// Stand-in for Aliyun face verification (com.aliyun.aliyunface, ZIM), written from this app's
// callers (MainFourFragment, MainFourFragment2), not from the SDK's code.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    /** 1000 passed; anything else did not. */
    public int code;
    public String msg;
}

// Stand-in for Aliyun face verification (com.aliyun.aliyunface, ZIM), written from this app's
// callers (MainFourFragment, MainFourFragment2), not from the SDK's code. There is no face service:
// verify answers code 1003 (the user left, not passed) later, on the main thread.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class ZIMFacade {
    ZIMFacade() {
    }

    /** The device description the server asks for a certify id with. */
    public static String getMetaInfos(Context context) {
        // The SDK collects its own device data; this JSON holds only the OS version and model from
        // Build.
        return "{\"deviceType\":\"android\",\"osVersion\":\"" + Build.VERSION.RELEASE
                + "\",\"deviceModel\":\"" + Build.MODEL + "\",\"zimVer\":\"stand-in\"}";
    }

    /**
     * certifyId and useMsgBox are ignored; the SDK starts face capture for that id.
     */
    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ZIMResponse response = new ZIMResponse();
                response.code = 1003;
                response.msg = "用户取消 (stand-in: no face verification)";
                callback.response(response);
            }
        });
    }
}

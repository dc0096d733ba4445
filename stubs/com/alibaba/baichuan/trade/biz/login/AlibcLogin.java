// Stand-in for the Alibaba Baichuan (Taobao trade / sign-in) SDK, written from this app's callers
// (TbSearchActivity, TbDetailActivity), not from the SDK's code. Nobody can sign in: showLogin
// answers onFailure later, on the main thread, and the session stays empty (no token).
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final Session session = new Session();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /**
     * No sign-in page ever opens, so onSuccess is never called; the SDK shows a Taobao sign-in.
     */
    public void showLogin(final AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(-1, "未登录 (stand-in: no Taobao sign-in)");
            }
        });
    }

    /** Never signed in: the fields of the session are null. */
    public Session getSession() {
        return session;
    }
}

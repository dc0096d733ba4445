// Stand-in for the Alibaba Baichuan (Taobao sign-in) SDK's session, written from this app's
// callers (TbSearchActivity, TbDetailActivity: AlibcLogin.getInstance().session.topAccessToken),
// not from the SDK's code.
package com.ali.auth.third.core.model;

public class Session {
    /** Null: nobody is signed in. */
    public String topAccessToken;
}

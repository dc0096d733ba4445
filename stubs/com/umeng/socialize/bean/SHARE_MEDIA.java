// Stand-in for Umeng share (com.umeng.socialize), written from this app's callers
// (lisetener/MyUMShareListener), not from the SDK's code: the platforms it names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN_CIRCLE, QQ
}

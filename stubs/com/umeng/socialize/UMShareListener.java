// Stand-in for Umeng share (com.umeng.socialize), written from this app's callers
// (lisetener/MyUMShareListener), not from the SDK's code: the listener type the app implements.
// Nothing in the app starts a share, so nothing calls it.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA media);

    void onResult(SHARE_MEDIA media);

    void onError(SHARE_MEDIA media, Throwable throwable);

    void onCancel(SHARE_MEDIA media);
}

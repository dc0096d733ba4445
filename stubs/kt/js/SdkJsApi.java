// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The "ktSdk" object given to H5 pages.
package kt.js;

import androidx.fragment.app.FragmentActivity;

import kt.bridge.BridgeWebView;

public class SdkJsApi {
    public SdkJsApi(BridgeWebView webView, FragmentActivity activity, boolean isAd) {
    }
}

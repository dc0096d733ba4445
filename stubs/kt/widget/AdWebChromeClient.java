// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code.
package kt.widget;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kt.bridge.BridgeWebView;
import kt.js.SdkWebChromeClient;

public class AdWebChromeClient extends SdkWebChromeClient {
    public AdWebChromeClient(HomeAdView adView, FragmentActivity activity, Fragment fragment,
                             BridgeWebView webView, View progressView, TextView titleView) {
        super(activity, fragment, webView, progressView, titleView);
    }
}

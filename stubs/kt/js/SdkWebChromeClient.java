// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code.
package kt.js;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kt.bridge.BridgeWebView;

public class SdkWebChromeClient extends WebChromeClient {
    public SdkWebChromeClient(FragmentActivity activity, Fragment fragment, BridgeWebView webView,
                              View progressView, TextView titleView) {
    }
}

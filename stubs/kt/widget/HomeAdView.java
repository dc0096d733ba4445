// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The home page's H5 ad slot, built in
// code: content frame with the web container and a loading spinner; the fragment adds the web view.
package kt.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kt.bridge.BridgeWebView;
import kt.js.SdkJsApi;

public class HomeAdView extends FrameLayout {
    public final View contentView;
    public final RelativeLayout webContainer;
    public final View loadingLayout;
    public final View loadingView;
    public final BridgeWebView webView;
    public SdkJsApi sdkJsApi;
    public boolean initialized;

    public HomeAdView(Context context, boolean useBar) {
        super(context);
        FrameLayout content = new FrameLayout(context);
        webContainer = new RelativeLayout(context);
        content.addView(webContainer);
        FrameLayout loading = new FrameLayout(context);
        ImageView spinner = new ImageView(context);
        loading.addView(spinner);
        content.addView(loading);
        addView(content);
        contentView = content;
        loadingLayout = loading;
        loadingView = spinner;
        webView = new BridgeWebView(context);
    }
}

// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. An H5 section of the home page, built in
// code like HomeAdView; loaded turns true when its page has finished (WebLayoutClient).
package kt.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kt.bridge.BridgeWebView;

public class HomeWebLayout extends FrameLayout {
    public final View contentView;
    public final RelativeLayout webContainer;
    public final View loadingView;
    public final BridgeWebView webView;
    public boolean initialized;
    public boolean loaded;

    public HomeWebLayout(Context context) {
        super(context);
        FrameLayout content = new FrameLayout(context);
        webContainer = new RelativeLayout(context);
        content.addView(webContainer);
        ImageView spinner = new ImageView(context);
        spinner.setVisibility(GONE);
        content.addView(spinner);
        addView(content);
        contentView = content;
        loadingView = spinner;
        webView = new BridgeWebView(context);
    }
}

// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. Marks an H5 section loaded when its page
// has finished.
package kt.widget;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebLayoutClient extends WebViewClient {
    private final HomeWebLayout layout;

    public WebLayoutClient(HomeWebLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        layout.loaded = true;
        layout.loadingView.setVisibility(View.GONE);
    }
}

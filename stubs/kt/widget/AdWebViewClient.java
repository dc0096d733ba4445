// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. Hides the ad slot's spinner when its page
// has finished.
package kt.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebViewClient extends WebViewClient {
    private final HomeAdView adView;

    public AdWebViewClient(HomeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        adView.loadingView.clearAnimation();
        adView.loadingLayout.setVisibility(android.view.View.GONE);
    }
}

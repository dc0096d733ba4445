// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. A WebView with JS objects and calls.
package kt.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJsObject(Object jsObject, String name) {
        addJavascriptInterface(jsObject, name);
    }

    /** Calls the page's global function of that name, if it has one. */
    public void callJs(String function) {
        evaluateJavascript("typeof " + function + " === 'function' && " + function + "()", null);
    }
}

// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The "view" object given to H5 pages.
package kt.js;

import androidx.fragment.app.FragmentActivity;

import kt.widget.HomeWebLayout;
import kt.widget.WebLayoutListener;

public class ViewJsApi {
    public ViewJsApi(FragmentActivity activity, HomeWebLayout layout, WebLayoutListener listener) {
    }
}

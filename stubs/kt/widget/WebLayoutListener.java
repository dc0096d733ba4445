// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. What an H5 section's "view" object reports
// to (ViewJsApi).
package kt.widget;

import kt.model.PushSortBean;

public class WebLayoutListener {
    public WebLayoutListener(HomeWebLayout layout, PushSortBean conf) {
    }
}

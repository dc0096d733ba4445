// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The "account" object given to H5 pages.
package kt.js;

import android.content.Context;

public class AccountJsApi {
    public AccountJsApi(Context context) {
    }
}

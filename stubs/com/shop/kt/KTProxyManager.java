// Stand-in for the KT shopping SDK (com.shop.kt), written from this app's callers (StartActivity,
// LoginActivity, SetActivity, MainTwoFragment2, com/shop/kt/ui/home/push/HomePushFragment), not from
// the SDK's code.
package com.shop.kt;

public class KTProxyManager {

    /** Told when a home page refresh has gone through its sections. */
    public interface HomeRefreshCallback {
        void onRefreshEnd();
    }
}

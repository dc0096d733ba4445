// Stand-in for the KT shopping SDK (com.shop.kt), written from this app's callers (StartActivity,
// LoginActivity, SetActivity, MainTwoFragment2, com/shop/kt/ui/home/push/HomePushFragment), not from
// the SDK's code. The kinds of server-side
// configuration the home page reads.
package com.shop.kt.bean;

public enum ConfigType {
    MAIN_CHANNELS, HOME_PUSH_SORT, HOME_BANNER, HOME_FUNCTION_AREA
}

// Stand-in for versionchecklib (com.allenliu.versionchecklib), written from this app's callers:
// told when the user turns down a forced update.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

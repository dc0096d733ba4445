// Stand-in for the TB ad SDK's core (com.tb.tb_lib), written from this app's callers
// (com/tb/tb_lib/gdt/AdLoadListener), not from the SDK's code. The stand-in shows no loading
// indicator, so there is nothing to switch.
package com.tb.tb_lib.util;

import android.app.Activity;

public final class LoadingHelper {
    private LoadingHelper() {
    }

    public static void setLoading(Activity activity, boolean loading) {
    }
}

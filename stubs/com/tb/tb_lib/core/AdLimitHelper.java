// Stand-in for the TB ad SDK's core (com.tb.tb_lib), written from this app's callers
// (com/tb/tb_lib/gdt), not from the SDK's code. No limits are configured: every check answers -1
// ("within the limit"), and errors are only logged.
package com.tb.tb_lib.core;

import android.app.Activity;
import android.util.Log;

import com.tb.mob.bean.TbTag;
import com.tb.tb_lib.model.AdPosition;

import java.util.Date;
import java.util.Map;

public final class AdLimitHelper {
    private AdLimitHelper() {
    }

    /** -1 when the request may go out, otherwise the seconds to wait. */
    public static int checkRequestLimit(Activity activity, AdPosition position, Date now) {
        return -1;
    }

    /** -1 when the ad may be shown, otherwise the seconds to wait. */
    public static int checkExposureLimit(Activity activity, AdPosition position, Date now, Map<String, Object> out) {
        return -1;
    }

    public static void recordError(Activity activity, int errorCode) {
        Log.d(TbTag.QbManagerHolder_p, "ad error " + errorCode);
    }
}

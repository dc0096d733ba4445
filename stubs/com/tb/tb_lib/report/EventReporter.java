// Stand-in for the TB ad SDK's core (com.tb.tb_lib), written from this app's callers
// (com/tb/tb_lib/gdt/NativeAdLoader), not from the SDK's code. No network: events are only logged.
package com.tb.tb_lib.report;

import android.app.Activity;
import android.util.Log;

import com.tb.mob.bean.TbTag;

public final class EventReporter {
    private EventReporter() {
    }

    public static void report(Activity activity, String adPositionId, int adSlot, String eventCodes,
                              String description, String source, String eventTimings,
                              String sessionId, String pId) {
        Log.d(TbTag.QbManagerHolder_p, "event " + adPositionId + " slot=" + adSlot + " codes=" + eventCodes
                + " timings=" + eventTimings + " " + description);
    }
}

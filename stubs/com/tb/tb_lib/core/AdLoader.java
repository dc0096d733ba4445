// Stand-in for the TB ad SDK's core (com.tb.tb_lib), written from this app's callers
// (com/tb/tb_lib/gdt/NativeAdLoader), not from the SDK's code: the interface an ad source implements.
package com.tb.tb_lib.core;

import android.app.Activity;

import com.tb.tb_lib.AdDispatcher;
import com.tb.tb_lib.model.AdPosition;
import com.tb.tb_lib.model.AdRequest;

import java.util.List;

public interface AdLoader {
    void load(String interactType, String interactCode, String adPositionId, Activity activity,
              AdPosition adPosition, AdRequest adView, AdDispatcher.NextCallback listener,
              List<Integer> results);
}

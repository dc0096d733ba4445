// Stand-in for the TB ad SDK's core (com.tb.tb_lib), written from this app's callers
// (com/tb/tb_lib/gdt), not from the SDK's code: only the "try the next source" callback they use.
package com.tb.tb_lib;

public class AdDispatcher {

    /** Told when one ad source gave nothing and the next one should be tried. */
    public interface NextCallback {
        void onNext();
    }
}

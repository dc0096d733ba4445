// Stand-in for the TB ad SDK's core (com.tb.tb_lib), written from this app's callers
// (com/tb/tb_lib/gdt), not from the SDK's code: one caller's request, with the container the ad
// goes into and the caller's listener.
package com.tb.tb_lib.model;

import android.view.ViewGroup;

public class AdRequest {

    /** What the caller is told about its request. */
    public interface Listener {
        void onLoad();

        void onFail(String message);

        void onExposure();
    }

    private final ViewGroup container;
    private final Listener listener;
    private final String sessionId;

    public AdRequest(ViewGroup container, Listener listener, String sessionId) {
        this.container = container;
        this.listener = listener;
        this.sessionId = sessionId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public Listener getListener() {
        return listener;
    }

    public String getSessionId() {
        return sessionId;
    }
}

// Stand-in for the TB ad SDK's core (com.tb.tb_lib), written from this app's callers
// (com/tb/tb_lib/gdt), not from the SDK's code: one configured ad position.
package com.tb.tb_lib.model;

public class AdPosition {
    private final int adSlot;
    private final String codeId;

    public AdPosition(int adSlot, String codeId) {
        this.adSlot = adSlot;
        this.codeId = codeId == null ? "" : codeId;
    }

    public int getAdSlot() {
        return adSlot;
    }

    /** The provider's code id; empty when none was applied for. */
    public String getCodeId() {
        return codeId;
    }
}

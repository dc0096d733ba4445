// Stand-in for the TB ad SDK (com.tb.mob), written from this app's callers (com/tb/tb_lib/gdt),
// not from the SDK's code: the log tag they use.
package com.tb.mob.bean;

public final class TbTag {
    public static final String QbManagerHolder_p = "TbManager";

    private TbTag() {
    }
}

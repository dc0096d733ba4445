// Stand-in for Tencent's GDT ad SDK (com.qq.e), written from this app's callers
// (com/tb/tb_lib/gdt/NativeAdLoader and its layout gdt_native), not from the SDK's code: the
// video slot of a native ad, an empty frame.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

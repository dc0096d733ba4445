/*
 * Lazily creates one shared instance and uses it to set a bundled font from the app's assets on a
 * TextView.
 */
package com.st.tc.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class DinmeDium {

    private static DinmeDium dinmeDium;


    public static DinmeDium getIntents() {
        if (dinmeDium == null) {
            dinmeDium = new DinmeDium();
        }
        return dinmeDium;
    }

    public void setDingText(Context context, TextView textView) {
        // Loads the font file again on each call; no Typeface is cached.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/dinmedium.otf");
        textView.setTypeface(typeface);
    }
}

// Stand-in for loper7 date_time_picker (com.loper7.date_time_picker), written from this app's
// callers: formats a time in milliseconds with a SimpleDateFormat pattern.
package com.loper7.date_time_picker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    public static String conversionTime(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }
}

// Stand-in for mndialog (com.maning.mndialoglibrary), written from this app's callers: a small
// dark status box (icon above a message) in the middle of the screen that closes by itself after
// the given time (2 s by default) or on dismiss().
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MStatusDialog {
    private static final long DEFAULT_DELAY_MS = 2000;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    public MStatusDialog(Context context) {
        this.context = context;
    }

    public void show(String msg, Drawable imageDrawable) {
        show(msg, imageDrawable, DEFAULT_DELAY_MS);
    }

    public void show(String msg, Drawable imageDrawable, long delayMillis) {
        dismiss();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        if (imageDrawable != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(imageDrawable);
            int size = Math.round(40 * density);
            box.addView(icon, new LinearLayout.LayoutParams(size, size));
        }
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);

        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(box);
        d.setCanceledOnTouchOutside(false);
        Window window = d.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog = d;
        d.show();
        handler.postDelayed(() -> {
            if (dialog == d) dismiss();
        }, delayMillis);
    }

    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the window's activity is already gone
                }
            }
            dialog = null;
        }
    }
}

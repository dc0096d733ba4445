/*
 * Gives a view press feedback by scaling it down while touched and restoring it on release, on
 * cancel, or when the finger slides outside. scaleTo applies the scale through the view's scale
 * properties or, on very old platforms, by resizing its layout parameters.
 */
package com.st.tc.util;

import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 设置按键特效
 * 取消后恢复原样
 */
public class ButtonUtils {

    public static void setClickZoomEffect(final View view, final float alphaExtent) {
        if (view != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                // Per-view state: the view's bounds in its own coordinates, cached on the first
                // move, and whether a slide-out has already restored the size.
                Rect rect = new Rect();
                boolean cancelled;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // If a slide-out already restored scale 1.0, the release only clears
                            // the flag for the next press.
                            if (cancelled) {
                                cancelled = false;
                                // Canceled
                            } else {
                                scaleTo(v, 1.0f);
                            }
                            break;
                        case MotionEvent.ACTION_DOWN:
                            scaleTo(v, alphaExtent);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (rect.isEmpty()) {
                                v.getDrawingRect(rect);
                            }
                            // event.getX and getY are relative to the view, matching the drawing
                            // rectangle's coordinates.
                            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                                // Cancel if user moves out of
                                // view.
                                scaleTo(v, 1.0f);
                                cancelled = true;
                            }
                    }

                    // Never consumes the event, so clicks and other touch handling on the view
                    // still work.
                    return false;
                }
            });
        }
    }

    /**
     * 设置缩放比例
     */
    public static void scaleTo(View view, float scale) {
        if (Build.VERSION.SDK_INT >= 11) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            // The last scale applied is kept in a view tag under key Integer.MIN_VALUE so it can
            // be divided out first. For example, width 100 at scale 1 shrinks to 90 at 0.9, and
            // restoring 1.0 gives 90 / 0.9 × 1 = 100.
            float x = 1;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (view.getTag(Integer.MIN_VALUE) != null) {
                x = (Float) view.getTag(Integer.MIN_VALUE);
            }
            lp.width = (int) (lp.width / x * scale);
            lp.height = (int) (lp.height / x * scale);
            view.setTag(Integer.MIN_VALUE, scale);
        }
    }
}

// Stand-in for badgeview (q.rorbin.badgeview), written from this app's callers: bindTarget wraps
// the target in a container (at the target's place and with its layout params) together with this
// view, which draws the number in a rounded badge at a corner of the target.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public class QBadgeView extends View implements Badge {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private final float density;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private View targetView;
    private OnDragStateChangedListener dragListener;
    private boolean dragging;
    private float downX, downY, dragX, dragY;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        bgPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        padding = 5 * density;
    }

    public Badge bindTarget(View target) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewParent parent = target.getParent();
        if (!(parent instanceof ViewGroup)) throw new IllegalStateException("targetView must have a parent");
        targetView = target;
        if (parent instanceof BadgeContainer) {
            ((BadgeContainer) parent).addView(this);
        } else {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            BadgeContainer container = new BadgeContainer(getContext());
            if (group instanceof RelativeLayout) container.setId(target.getId());
            group.addView(container, index, params);
            container.addView(target);
            container.addView(this);
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        bgPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(isDpValue ? size * density : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? padding * density : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        dragListener = l;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) return;
        String text = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textWidth = textPaint.measureText(text);
        float h = text.isEmpty() ? padding * 2 : (fm.descent - fm.ascent) + padding;
        float w = text.isEmpty() ? h : Math.max(h, textWidth + padding * 2);
        float offset = density;
        float cx, cy;
        if (dragging) {
            cx = dragX;
            cy = dragY;
        } else {
            int abs = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
            int hg = abs & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vg = abs & Gravity.VERTICAL_GRAVITY_MASK;
            cx = hg == Gravity.LEFT ? offset + w / 2 : hg == Gravity.RIGHT ? getWidth() - offset - w / 2 : getWidth() / 2f;
            cy = vg == Gravity.TOP ? offset + h / 2 : vg == Gravity.BOTTOM ? getHeight() - offset - h / 2 : getHeight() / 2f;
        }
        badgeRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        canvas.drawRoundRect(badgeRect, h / 2, h / 2, bgPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, cx - textWidth / 2, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    // With a drag listener, a touch starting on the badge drags it; let go beyond 30dp it hides.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (dragListener != null && number != 0 && badgeRect.contains(x, y)) {
                    dragging = true;
                    downX = dragX = x;
                    downY = dragY = y;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, this, targetView);
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Unlike the library, a move reports no dragging or out-of-range state to the
                    // listener; it only redraws the badge at the touch point.
                    dragX = x;
                    dragY = y;
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean out = event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.hypot(x - downX, y - downY) > 30 * density;
                    // On a successful drag this stub just clears the number and redraws, while the
                    // library plays its explosion animation before hiding the badge.
                    if (out) number = 0;
                    dragListener.onDragStateChanged(out ? OnDragStateChangedListener.STATE_SUCCEED
                            : OnDragStateChangedListener.STATE_CANCELED, this, targetView);
                    invalidate();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /** Sizes itself to the target (measured with the container's own specs) and lays both at 0,0. */
    private static class BadgeContainer extends ViewGroup {
        BadgeContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View target = null;
            View badge = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof QBadgeView) badge = child; else target = child;
            }
            if (target == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            target.measure(widthMeasureSpec, heightMeasureSpec);
            int w = target.getMeasuredWidth(), h = target.getMeasuredHeight();
            if (badge != null) {
                badge.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(w, h);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }
}

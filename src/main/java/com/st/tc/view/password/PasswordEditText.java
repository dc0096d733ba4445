package com.st.tc.view.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six boxes of a pay password: digits come from the pay pad (addPassword, deletePassword),
 * not from a keyboard; each box shows a dot for an entered digit. When the sixth digit is in, the
 * listener gets the whole password.
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final StringBuilder password = new StringBuilder();
    private PasswordFullListener listener;

    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_NULL);
        setCursorVisible(false);
        setFocusable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#DDDDDD"));
        dotPaint.setColor(Color.BLACK);
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    /** Adds a digit (anything else is ignored); the sixth one reports the password. */
    public void addPassword(String number) {
        if (number == null || number.length() != 1 || !Character.isDigit(number.charAt(0))) return;
        if (password.length() >= LENGTH) return;
        password.append(number);
        setText(password);
        invalidate();
        if (password.length() == LENGTH && listener != null) listener.passwordFull(password.toString());
    }

    /** Removes the last digit, if any. */
    public void deletePassword() {
        if (password.length() == 0) return;
        password.deleteCharAt(password.length() - 1);
        setText(password);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = boxPaint.getStrokeWidth() / 2;
        float cell = (getWidth() - 2 * inset) / LENGTH;
        float height = getHeight() - 2 * inset;
        for (int i = 0; i < LENGTH; i++) {
            box.set(inset + i * cell, inset, inset + (i + 1) * cell, inset + height);
            canvas.drawRect(box, boxPaint);
            if (i < password.length()) {
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(cell, height) / 8, dotPaint);
            }
        }
    }
}

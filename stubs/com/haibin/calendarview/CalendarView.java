// Stand-in for haibin calendarview (com.haibin.calendarview), written from this app's callers: a
// month grid drawn on a Canvas (week starting Sunday), opening on today's month with today
// selected. A tap on a day selects it (or reports it out of range); a horizontal fling turns to
// the next or previous month inside the range set by setRange, reporting month and year changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 7; // week header + 6 weeks

    private final int curYear, curMonth, curDay;
    private int minKey = 19000101, maxKey = 20991231;
    private int shownYear, shownMonth;
    private Calendar selected;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, curDay);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        selectPaint.setColor(0xFF2ADA66);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                if (vx < 0) scrollToNext();
                else scrollToPre();
                return true;
            }
        });
    }

    public int getCurYear() { return curYear; }

    public int getCurMonth() { return curMonth; }

    public int getCurDay() { return curDay; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null) {
            if (inRange(selected)) listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Months are 1-12; a month of 0 or 13 rolls into the neighbouring year, a day past the month's end is its last day. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = clampedKey(minYear, minYearMonth, minYearDay);
        maxKey = clampedKey(maxYear, maxYearMonth, maxYearDay);
        if (selected != null && !inRange(selected)) selected = null;
        int shown = shownYear * 10000 + shownMonth * 100;
        if (shown + 99 < minKey) showMonth(minKey / 10000, minKey / 100 % 100);
        else if (shown > maxKey) showMonth(maxKey / 10000, maxKey / 100 % 100);
        invalidate();
    }

    private void scrollToNext() {
        int y = shownMonth == 12 ? shownYear + 1 : shownYear, m = shownMonth == 12 ? 1 : shownMonth + 1;
        if (y * 10000 + m * 100 + 1 <= maxKey) showMonth(y, m);
    }

    private void scrollToPre() {
        int y = shownMonth == 1 ? shownYear - 1 : shownYear, m = shownMonth == 1 ? 12 : shownMonth - 1;
        if (y * 10000 + m * 100 + daysIn(y, m) >= minKey) showMonth(y, m);
    }

    private void showMonth(int year, int month) {
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (yearChanged && yearChangeListener != null) yearChangeListener.onYearChange(year);
    }

    private static int clampedKey(int year, int month, int day) {
        while (month < 1) { month += 12; year--; }
        while (month > 12) { month -= 12; year++; }
        return year * 10000 + month * 100 + Math.max(1, Math.min(day, daysIn(year, month)));
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static int firstWeekday(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1; // 0 = Sunday
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private boolean inRange(Calendar c) {
        return c.key() >= minKey && c.key() <= maxKey;
    }

    private void onTap(float x, float y) {
        float cellW = getWidth() / 7f, cellH = getHeight() / (float) ROWS;
        int row = (int) (y / cellH) - 1, col = (int) (x / cellW);
        if (row < 0 || col < 0 || col > 6) return;
        int d = row * 7 + col - firstWeekday(shownYear, shownMonth) + 1;
        // A tap on a blank cell before the first or after the last day is ignored here, while the
        // library by default fills those cells with the neighbouring months' days, which can be
        // tapped.
        if (d < 1 || d > daysIn(shownYear, shownMonth)) return;
        Calendar c = day(shownYear, shownMonth, d);
        if (!inRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        selected = c;
        invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(c, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : Math.round(ROWS * 44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f, cellH = getHeight() / (float) ROWS;
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cellW * (i + 0.5f), cellH / 2 - baseline, textPaint);
        int offset = firstWeekday(shownYear, shownMonth);
        for (int d = 1; d <= daysIn(shownYear, shownMonth); d++) {
            int index = offset + d - 1;
            float cx = cellW * (index % 7 + 0.5f), cy = cellH * (index / 7 + 1.5f);
            Calendar c = day(shownYear, shownMonth, d);
            boolean isSelected = c.equals(selected);
            if (isSelected) canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, selectPaint);
            textPaint.setColor(isSelected ? Color.WHITE
                    : !inRange(c) ? Color.LTGRAY
                    : (shownYear == curYear && shownMonth == curMonth && d == curDay) ? 0xFF2ADA66 : Color.DKGRAY);
            canvas.drawText(String.valueOf(d), cx, cy - baseline, textPaint);
        }
    }
}

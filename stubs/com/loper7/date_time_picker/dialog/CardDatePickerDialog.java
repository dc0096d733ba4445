// Stand-in for loper7 date_time_picker (com.loper7.date_time_picker), written from this app's
// callers (the builder chain in AddActivity / AddCreditActivity): a bottom dialog with one
// NumberPicker a shown field (display types 0-5: year, month, day, hour, minute, second; null
// shows year to minute), kept inside [minTime, maxTime] (0 = no limit), starting at defaultTime
// (0 = now). The picker layout, when given, is inflated and its NumberPickers with the library's
// ids (np_datetime_year, _month, _day, _hour, _minute, _second) are used; missing ones are made
// here. The choose button hands the picked time in milliseconds to the choose listener.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.loper7.date_time_picker.StringUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CardDatePickerDialog extends Dialog {
    private static final String[] ID_NAMES = {"np_datetime_year", "np_datetime_month", "np_datetime_day",
            "np_datetime_hour", "np_datetime_minute", "np_datetime_second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public interface OnChooseListener {
        void onChoose(long millisecond);
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

    private final Builder b;
    private final Calendar time = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];
    private TextView focusInfo;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private List<Integer> displayTypes;
        private boolean backNow = true;
        private long maxTime, minTime, defaultTime;
        private int pickerLayout;
        private boolean wrapSelectorWheel = true;
        private int themeColor;
        private boolean showDateLabel = true;
        private boolean showFocusDateInfo = true;
        private String chooseText = "确定", cancelText = "取消";
        private OnChooseListener onChoose;
        private OnCancelClickListener onCancel;

        Builder(Context context) { this.context = context; }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setDisplayType(List<Integer> types) { this.displayTypes = types; return this; }
        /** Only the plain white card background is drawn. */
        public Builder setBackGroundModel(int model) { return this; }
        public Builder showBackNow(boolean show) { this.backNow = show; return this; }
        public Builder setMaxTime(long time) { this.maxTime = time; return this; }
        public Builder setMinTime(long time) { this.minTime = time; return this; }
        public Builder setDefaultTime(long time) { this.defaultTime = time; return this; }
        public Builder setPickerLayout(int layoutResId) { this.pickerLayout = layoutResId; return this; }
        public Builder setWrapSelectorWheel(boolean wrap) { this.wrapSelectorWheel = wrap; return this; }
        /** 0 keeps the default colour. */
        public Builder setThemeColor(int color) { this.themeColor = color; return this; }
        public Builder showDateLabel(boolean show) { this.showDateLabel = show; return this; }
        public Builder showFocusDateInfo(boolean show) { this.showFocusDateInfo = show; return this; }
        public Builder setOnChoose(String text, OnChooseListener listener) { chooseText = text; onChoose = listener; return this; }
        public Builder setOnCancel(String text, OnCancelClickListener listener) { cancelText = text; onCancel = listener; return this; }

        public CardDatePickerDialog build() { return new CardDatePickerDialog(context, this); }
    }

    private CardDatePickerDialog(Context context, Builder builder) {
        super(context);
        b = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int theme = b.themeColor != 0 ? b.themeColor : 0xFF0099FF;
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        if (b.title != null) root.addView(text(b.title, Color.BLACK));
        if (b.showFocusDateInfo) {
            focusInfo = text("", theme);
            root.addView(focusInfo);
        }

        List<Integer> types = b.displayTypes != null ? b.displayTypes : Arrays.asList(0, 1, 2, 3, 4);
        View custom = b.pickerLayout != 0 ? LayoutInflater.from(context).inflate(b.pickerLayout, root, false) : null;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int type = 0; type < 6; type++) {
            if (!types.contains(type)) continue;
            NumberPicker picker = null;
            if (custom != null) {
                int id = context.getResources().getIdentifier(ID_NAMES[type], "id", context.getPackageName());
                View found = id != 0 ? custom.findViewById(id) : null;
                if (found instanceof NumberPicker) picker = (NumberPicker) found;
            }
            if (picker == null) {
                picker = new NumberPicker(context);
                row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                if (b.showDateLabel) row.addView(text(LABELS[type], Color.DKGRAY));
            }
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            final int field = FIELDS[type];
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                if (field == Calendar.DAY_OF_MONTH) {
                    time.set(field, newVal);
                } else {
                    int day = time.get(Calendar.DAY_OF_MONTH);
                    time.set(Calendar.DAY_OF_MONTH, 1);
                    time.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    time.set(Calendar.DAY_OF_MONTH, Math.min(day, time.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                refresh();
            });
            pickers[type] = picker;
        }
        if (custom != null) root.addView(custom);
        if (row.getChildCount() > 0) root.addView(row);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (b.backNow) {
            TextView now = text("回到今天", theme);
            now.setOnClickListener(v -> {
                time.setTimeInMillis(System.currentTimeMillis());
                refresh();
            });
            buttons.addView(now);
        }
        TextView cancel = text(b.cancelText, Color.GRAY);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (b.onCancel != null) b.onCancel.onCancel();
        });
        TextView choose = text(b.chooseText, theme);
        choose.setOnClickListener(v -> {
            dismiss();
            if (b.onChoose != null) b.onChoose.onChoose(time.getTimeInMillis());
        });
        buttons.addView(cancel);
        buttons.addView(choose);
        root.addView(buttons);
        setContentView(root);

        time.setTimeInMillis(b.defaultTime != 0 ? b.defaultTime : System.currentTimeMillis());
        refresh();
    }

    @Override
    public void show() {
        // The library's dialog is a bottom sheet; this stub is a plain Dialog whose window is
        // moved to the bottom and stretched to full width after it shows, with no slide-in or
        // drag-to-dismiss.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Clamps the time into the range, then sets each picker's bounds and value from it. */
    private void refresh() {
        if (b.minTime != 0 && time.getTimeInMillis() < b.minTime) time.setTimeInMillis(b.minTime);
        if (b.maxTime != 0 && time.getTimeInMillis() > b.maxTime) time.setTimeInMillis(b.maxTime);
        Calendar min = Calendar.getInstance(), max = Calendar.getInstance();
        min.setTimeInMillis(b.minTime);
        max.setTimeInMillis(b.maxTime);
        boolean sameAsMin = b.minTime != 0, sameAsMax = b.maxTime != 0;
        for (int type = 0; type < 6; type++) {
            int field = FIELDS[type];
            int low = time.getActualMinimum(field), high = time.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                low = b.minTime != 0 ? min.get(field) : 1900;
                high = b.maxTime != 0 ? max.get(field) : 2100;
            } else {
                if (sameAsMin) low = min.get(field);
                if (sameAsMax) high = max.get(field);
            }
            int value = time.get(field);
            sameAsMin = sameAsMin && value == min.get(field);
            sameAsMax = sameAsMax && value == max.get(field);
            int shift = field == Calendar.MONTH ? 1 : 0;
            NumberPicker picker = pickers[type];
            if (picker == null) continue;
            picker.setMinValue(low + shift);
            picker.setMaxValue(high + shift);
            picker.setValue(value + shift);
            picker.setWrapSelectorWheel(b.wrapSelectorWheel);
        }
        if (focusInfo != null) focusInfo.setText(StringUtils.conversionTime(time.getTimeInMillis(), "yyyy-MM-dd HH:mm"));
    }

    private TextView text(String s, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(color);
        tv.setPadding(dp(8), dp(8), dp(8), dp(8));
        return tv;
    }

    private int dp(int v) {
        return Math.round(v * getContext().getResources().getDisplayMetrics().density);
    }
}

// Stand-in for cn.addapp.pickers (AndroidPicker fork), written from this app's callers: a bottom
// dialog with linked province / city / county wheels (NumberPickers) over the given areas; turning
// a wheel refills the ones after it. Confirming reports the shown areas to the listener. With
// hideProvince the first province's cities are offered; with hideCounty no county is reported.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

public class AddressPicker {
    private final Activity activity;
    private final List<Province> provinces;
    private boolean hideProvince, hideCounty;
    private String selProvince = "", selCity = "", selCounty = "";
    private OnLinkageListener listener;
    private Dialog dialog;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) { this.hideProvince = hideProvince; }

    public void setHideCounty(boolean hideCounty) { this.hideCounty = hideCounty; }

    public void setSelectedItem(String province, String city, String county) {
        selProvince = province;
        selCity = city;
        selCounty = county;
    }

    public void setOnLinkageListener(OnLinkageListener listener) { this.listener = listener; }

    /**
     * The wheels are platform NumberPickers in a plain bottom Dialog, with fixed button texts and
     * colour and none of the library's title or style settings.
     */
    public void show() {
        if (provinces.isEmpty()) return;
        final NumberPicker pWheel = new NumberPicker(activity);
        final NumberPicker cWheel = new NumberPicker(activity);
        final NumberPicker dWheel = new NumberPicker(activity);
        fill(pWheel, provinces, find(provinces, selProvince));
        fillCities(pWheel, cWheel, dWheel, find(provinces.get(pWheel.getValue()).getCities(), selCity), true);
        pWheel.setOnValueChangedListener((p, o, n) -> fillCities(pWheel, cWheel, dWheel, 0, false));
        cWheel.setOnValueChangedListener((p, o, n) -> fillCounties(pWheel, cWheel, dWheel, 0));

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消");
        TextView ok = button("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(activity);
        if (!hideProvince) wheels.addView(pWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(cWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (!hideCounty) wheels.addView(dWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener == null) return;
            Province province = provinces.get(pWheel.getValue());
            City city = province.getCities().isEmpty() ? null : province.getCities().get(cWheel.getValue());
            County county = hideCounty || city == null || city.getCounties().isEmpty()
                    ? null : city.getCounties().get(dWheel.getValue());
            listener.onAddressPicked(province, city, county);
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void fillCities(NumberPicker p, NumberPicker c, NumberPicker d, int index, boolean useSelected) {
        List<City> cities = provinces.get(p.getValue()).getCities();
        fill(c, cities, index);
        fillCounties(p, c, d, useSelected && !cities.isEmpty() ? find(cities.get(c.getValue()).getCounties(), selCounty) : 0);
    }

    private void fillCounties(NumberPicker p, NumberPicker c, NumberPicker d, int index) {
        List<City> cities = provinces.get(p.getValue()).getCities();
        fill(d, cities.isEmpty() ? new ArrayList<Area>() : cities.get(c.getValue()).getCounties(), index);
    }

    private static void fill(NumberPicker wheel, List<? extends Area> areas, int index) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        for (int i = 0; i < areas.size(); i++) names[i] = areas.get(i).getAreaName();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(index, names.length - 1));
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /** Index of the area whose name starts with the wanted one (or the other way round), else 0. */
    private static int find(List<? extends Area> areas, String name) {
        if (name == null || name.isEmpty()) return 0;
        for (int i = 0; i < areas.size(); i++) {
            String areaName = areas.get(i).getAreaName();
            if (areaName != null && (areaName.startsWith(name) || name.startsWith(areaName))) return i;
        }
        return 0;
    }

    private TextView button(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(0xFF0099FF);
        int pad = Math.round(14 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}

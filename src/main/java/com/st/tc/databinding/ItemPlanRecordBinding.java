/*
 * Exposes the item_plan_record layout through a binding with three public view fields: the
 * LinearLayout addView and the TextViews st01 and text01. The concrete subclass looks them up once
 * and passes them here, and they stay fixed afterwards. Inflate overloads finish in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.item_plan_record. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_plan_record: a plan day: date, redo button, the day's steps
 */
public abstract class ItemPlanRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addView;
    @NonNull
    public final TextView st01;
    @NonNull
    public final TextView text01;

    /**
     * The order is addView, st01, text01, which the subclass fills from slots 3, 2 and 1.
     */
    protected ItemPlanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addView, TextView st01, TextView text01
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addView = addView;
        this.st01 = st01;
        this.text01 = text01;
    }

    @NonNull
    public static ItemPlanRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Adds the row to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ItemPlanRecordBinding>inflateInternal(inflater, R.layout.item_plan_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlanRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null root and false to the three-argument form, plus an explicit
        // component.
        return ViewDataBinding.<ItemPlanRecordBinding>inflateInternal(inflater, R.layout.item_plan_record, null, false, component);
    }
    public static ItemPlanRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_plan_record layout for the cast to hold.
        return (ItemPlanRecordBinding)bind(component, view, R.layout.item_plan_record);
    }
}

/*
 * Wraps the item_plan_new_record layout as a binding whose only exposed view is the LinearLayout
 * addHeadView. The concrete subclass finds that view once and hands it to this constructor.
 * Inflating goes through ViewDataBinding.inflateInternal, and attaching to an existing view goes
 * through ViewDataBinding.bind, both keyed by R.layout.item_plan_new_record. The short overloads
 * add DataBindingUtil's default component.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_plan_new_record: holds one plan step (NewPlanDetailAdapter adds item_plan_new_record1 to addHeadView)
 */
public abstract class ItemPlanNewRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addHeadView;

    protected ItemPlanNewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addHeadView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here and never reassigned, so the field always refers to the view found at
        // construction.
        this.addHeadView = addHeadView;
    }

    @NonNull
    public static ItemPlanNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the item to root at once. With false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemPlanNewRecordBinding>inflateInternal(inflater, R.layout.item_plan_new_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlanNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null root and no attaching, plus an explicit
        // component.
        return ViewDataBinding.<ItemPlanNewRecordBinding>inflateInternal(inflater, R.layout.item_plan_new_record, null, false, component);
    }
    public static ItemPlanNewRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanNewRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_plan_new_record layout for the cast to hold.
        return (ItemPlanNewRecordBinding)bind(component, view, R.layout.item_plan_new_record);
    }
}

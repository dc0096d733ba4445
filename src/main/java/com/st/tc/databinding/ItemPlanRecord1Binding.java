/*
 * Presents the item_plan_record1 layout as a binding with six public view fields: one
 * AppCompatImageView (image01) and five TextViews, text02 through text06. The concrete subclass
 * resolves them from the view tree and passes them to this constructor, after which they never
 * change. Inflating and binding go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.item_plan_record1. The short overloads only supply
 * DataBindingUtil's default component.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_plan_record1: a consumption step (looked up by id)
 */
public abstract class ItemPlanRecord1Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;
    @NonNull
    public final TextView text05;
    @NonNull
    public final TextView text06;

    /**
     * The argument order is image01 first, then text02 to text06. The subclass passes slots 6, 1,
     * 2, 3, 4 and 5 in that order.
     */
    protected ItemPlanRecord1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image01, TextView text02, TextView text03, TextView text04, TextView text05, TextView text06
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image01 = image01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
        this.text05 = text05;
        this.text06 = text06;
    }

    @NonNull
    public static ItemPlanRecord1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanRecord1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the row is added to root right away.
        // Otherwise root only lends layout parameters.
        return ViewDataBinding.<ItemPlanRecord1Binding>inflateInternal(inflater, R.layout.item_plan_record1, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlanRecord1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanRecord1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout parameters declared on the row's root element are not
        // applied until it is added to a container.
        return ViewDataBinding.<ItemPlanRecord1Binding>inflateInternal(inflater, R.layout.item_plan_record1, null, false, component);
    }
    public static ItemPlanRecord1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanRecord1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_plan_record1.
        return (ItemPlanRecord1Binding)bind(component, view, R.layout.item_plan_record1);
    }
}

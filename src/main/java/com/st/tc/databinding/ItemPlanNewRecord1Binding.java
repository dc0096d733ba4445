/*
 * Binds item_plan_new_record1 and exposes one AppCompat image and six TextViews as final fields.
 * The inflate overloads create the layout and the bind overloads attach to an existing one, always
 * through the same layout id. The subclass resolves the views by id and hands them to the
 * protected constructor.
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
 * Binding for item_plan_new_record1: a consumption step: kind, time, area, amount, state, mark (looked up by id)
 */
public abstract class ItemPlanNewRecord1Binding extends ViewDataBinding {
    /**
     * The image is an AppCompat image view, so compat tint and resource methods apply to it
     * directly.
     */
    @NonNull
    public final AppCompatImageView image01;
    @NonNull
    public final TextView okMsgText;
    @NonNull
    public final TextView stNew01;
    @NonNull
    public final TextView stNew02;
    @NonNull
    public final TextView stNew03;
    @NonNull
    public final TextView stNew04;
    /**
     * Its id is written stNewType, distinct from the numbered stNew01 to stNew04, so look it up by
     * that name.
     */
    @NonNull
    public final TextView stNewType;

    /**
     * Arguments follow alphabetical field order (image01, okMsgText, stNew01 to stNew04,
     * stNewType), not the layout's order. Two TextViews passed in swapped positions still compile
     * but show the wrong content.
     */
    protected ItemPlanNewRecord1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image01, TextView okMsgText, TextView stNew01, TextView stNew02, TextView stNew03, TextView stNew04, TextView stNewType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image01 = image01;
        this.okMsgText = okMsgText;
        this.stNew01 = stNew01;
        this.stNew02 = stNew02;
        this.stNew03 = stNew03;
        this.stNew04 = stNew04;
        this.stNewType = stNewType;
    }

    /**
     * attachToRoot true adds the view to root at once; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemPlanNewRecord1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanNewRecord1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlanNewRecord1Binding>inflateInternal(inflater, R.layout.item_plan_new_record1, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent; the caller must add the returned root.
     */
    @NonNull
    public static ItemPlanNewRecord1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanNewRecord1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPlanNewRecord1Binding>inflateInternal(inflater, R.layout.item_plan_new_record1, null, false, component);
    }
    /**
     * Wraps an already inflated item_plan_new_record1 view with the default component.
     */
    public static ItemPlanNewRecord1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanNewRecord1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlanNewRecord1Binding)bind(component, view, R.layout.item_plan_new_record1);
    }
}

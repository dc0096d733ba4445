/*
 * Binds the item_plan layout and exposes eight TextViews as final fields: seven content lines and
 * lookDetail. The static inflate overloads create the layout and bind attaches to an existing one,
 * all passing the same layout id to the library. The subclass resolves the views and hands them to
 * the protected constructor in a fixed order.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_plan: a repayment plan: seven lines and a detail button
 */
public abstract class ItemPlanBinding extends ViewDataBinding {
    /**
     * Numbered 01 to 07 in field order; the numbers match the ids content01 to content07 in the
     * layout, not the order in which the views sit in the tree.
     */
    @NonNull
    public final TextView content01;
    @NonNull
    public final TextView content02;
    @NonNull
    public final TextView content03;
    @NonNull
    public final TextView content04;
    @NonNull
    public final TextView content05;
    @NonNull
    public final TextView content06;
    @NonNull
    public final TextView content07;
    /**
     * Typed as a TextView although it acts as the detail action, so click handling is attached to
     * the text view itself.
     */
    @NonNull
    public final TextView lookDetail;

    /**
     * Takes the seven content views in number order and lookDetail last; a change in this order
     * must be mirrored in the subclass's casts.
     */
    protected ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content01, TextView content02, TextView content03, TextView content04, TextView content05, TextView content06, TextView content07, TextView lookDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content01 = content01;
        this.content02 = content02;
        this.content03 = content03;
        this.content04 = content04;
        this.content05 = content05;
        this.content06 = content06;
        this.content07 = content07;
        this.lookDetail = lookDetail;
    }

    /**
     * A non-null root with attachToRoot false only sets layout parameters, and the caller adds the
     * view itself.
     */
    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, null, false, component);
    }
    /**
     * Attaches to a view already inflated from item_plan instead of building a new tree.
     */
    public static ItemPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlanBinding)bind(component, view, R.layout.item_plan);
    }
}

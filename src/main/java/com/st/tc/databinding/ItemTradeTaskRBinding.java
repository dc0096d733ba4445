/*
 * Gives typed access to twelve views of the item_trade_task_r layout: two LinearLayout groups,
 * layout01 and layout02, and ten text views including stNum, time and time1, type and type1, and
 * textFinal. Instances come from inflating item_trade_task_r or from attaching to a view inflated
 * from it. Overloads without a component fetch DataBindingUtil's default component and forward to
 * those that take one, which pass the layout id to ViewDataBinding. No variables are bindable, so
 * all content is set through these fields by whoever holds the binding.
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
 * Binding for item_trade_task_r: a plan step: area, trade, consumption and repayment lines
 */
public abstract class ItemTradeTaskRBinding extends ViewDataBinding {
    /**
     * Exposed as whole LinearLayout groups, so their visibility or children can be changed
     * together.
     */
    @NonNull
    public final LinearLayout layout01;
    @NonNull
    public final LinearLayout layout02;
    @NonNull
    public final TextView stNum;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;
    @NonNull
    public final TextView textFinal;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView time1;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView type1;

    /**
     * The twelve views arrive in alphabetical order of field name. A subclass must pass them in
     * exactly that order, because several share the TextView type and a swap would still compile.
     */
    protected ItemTradeTaskRBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout01, LinearLayout layout02, TextView stNum, TextView text01, TextView text02, TextView text03, TextView text04, TextView textFinal, TextView time, TextView time1, TextView type, TextView type1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout01 = layout01;
        this.layout02 = layout02;
        this.stNum = stNum;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
        this.textFinal = textFinal;
        this.time = time;
        this.time1 = time1;
        this.type = type;
        this.type1 = type1;
    }

    @NonNull
    public static ItemTradeTaskRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTradeTaskRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTradeTaskRBinding>inflateInternal(inflater, R.layout.item_trade_task_r, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTradeTaskRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTradeTaskRBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned detached.
        return ViewDataBinding.<ItemTradeTaskRBinding>inflateInternal(inflater, R.layout.item_trade_task_r, null, false, component);
    }
    public static ItemTradeTaskRBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTradeTaskRBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding.
        return (ItemTradeTaskRBinding)bind(component, view, R.layout.item_trade_task_r);
    }
}

/*
 * Turns the item_plan_record2 layout into a binding with four public view fields: the
 * AppCompatImageView stImage1 and the TextViews text12, text13 and text14. The concrete subclass
 * sets them once through this constructor. Inflation ends in ViewDataBinding.inflateInternal, and
 * binding an existing view ends in ViewDataBinding.bind, both with R.layout.item_plan_record2. The
 * overloads without a component use DataBindingUtil's default.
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
 * Binding for item_plan_record2: a repayment step (looked up by id)
 */
public abstract class ItemPlanRecord2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView stImage1;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;

    /**
     * stImage1 comes first here although the subclass registers it last, in slot 4. The subclass
     * passes slots 4, 1, 2 and 3.
     */
    protected ItemPlanRecord2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView stImage1, TextView text12, TextView text13, TextView text14
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stImage1 = stImage1;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
    }

    @NonNull
    public static ItemPlanRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the row is added to root. With false, root
        // only provides layout parameters.
        return ViewDataBinding.<ItemPlanRecord2Binding>inflateInternal(inflater, R.layout.item_plan_record2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlanRecord2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row detached; the caller adds its root to a parent.
        return ViewDataBinding.<ItemPlanRecord2Binding>inflateInternal(inflater, R.layout.item_plan_record2, null, false, component);
    }
    public static ItemPlanRecord2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanRecord2Binding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of an item_plan_record2 layout.
        return (ItemPlanRecord2Binding)bind(component, view, R.layout.item_plan_record2);
    }
}

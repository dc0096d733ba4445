/*
 * Gives typed access to item_integral as six public TextView fields with no bound variables. The
 * subclass passes the views from slots 1 to 6 of its mapped array straight into these fields.
 * Callers inflate the layout with the default or a given component, or bind an existing root, and
 * every path ends in ViewDataBinding with R.layout.item_integral.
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
 * Binding for item_integral: a points goods cell
 */
public abstract class ItemIntegralBinding extends ViewDataBinding {
    /**
     * The six fields map one to one to the ids integralText1 to integralText6; none is nullable
     * once the binding exists.
     */
    @NonNull
    public final TextView integralText1;
    @NonNull
    public final TextView integralText2;
    @NonNull
    public final TextView integralText3;
    @NonNull
    public final TextView integralText4;
    @NonNull
    public final TextView integralText5;
    @NonNull
    public final TextView integralText6;

    /**
     * The parameter order matches the slot order in the subclass, 1 to 6, so reordering these
     * parameters would attach fields to the wrong views.
     */
    protected ItemIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView integralText1, TextView integralText2, TextView integralText3, TextView integralText4, TextView integralText5, TextView integralText6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.integralText1 = integralText1;
        this.integralText2 = integralText2;
        this.integralText3 = integralText3;
        this.integralText4 = integralText4;
        this.integralText5 = integralText5;
        this.integralText6 = integralText6;
    }

    @NonNull
    public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; otherwise root, if non-null, only
        // supplies layout params.
        return ViewDataBinding.<ItemIntegralBinding>inflateInternal(inflater, R.layout.item_integral, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemIntegralBinding>inflateInternal(inflater, R.layout.item_integral, null, false, component);
    }
    public static ItemIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated item_integral layout.
        return (ItemIntegralBinding)bind(component, view, R.layout.item_integral);
    }
}

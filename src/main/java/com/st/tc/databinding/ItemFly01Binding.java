/*
 * Gives typed access to the three text views and the time view of the item_fly01 layout, with no
 * bindable variables. The inflate overloads build the view tree from R.layout.item_fly01,
 * optionally adding it to a parent, and the bind overloads wrap an existing view. The
 * non-deprecated forms delegate with DataBindingUtil's default component.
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

public abstract class ItemFly01Binding extends ViewDataBinding {
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView time;
    protected ItemFly01Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text02, TextView text03, TextView time
    ) {
        // The base class takes the root and the local field count; the four final view fields are
        // then set once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.time = time;
    }

    @NonNull
    public static ItemFly01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFly01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Uses the component passed in, which may be null, when creating the binding for
        // item_fly01.
        return ViewDataBinding.<ItemFly01Binding>inflateInternal(inflater, R.layout.item_fly01, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFly01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFly01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFly01Binding>inflateInternal(inflater, R.layout.item_fly01, null, false, component);
    }
    public static ItemFly01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFly01Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against item_fly01's layout id and casts the result to ItemFly01Binding.
        return (ItemFly01Binding)bind(component, view, R.layout.item_fly01);
    }
}

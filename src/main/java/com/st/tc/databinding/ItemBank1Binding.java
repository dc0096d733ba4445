/*
 * Declares item_bank1's three TextViews and its one bindable property, url, plus the static
 * factories that inflate the layout or bind an existing view. Overloads without a component
 * forward DataBindingUtil's default component to deprecated ones, which call inflateInternal or
 * ViewDataBinding.bind with this layout id. The concrete subclass stores url in setUrl, where it
 * also marks the value dirty and requests a rebind. getUrl returns the stored value, which is null
 * until set.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_bank1: a bank card: icon (url), bank, card number, unbind (id delete)
 */
public abstract class ItemBank1Binding extends ViewDataBinding {
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;

    @Bindable
    protected String mUrl;

    protected ItemBank1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text02, TextView text03
    ) {
        // The views are assigned once here, while mUrl stays null until setUrl runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * This is abstract so the subclass can store the value, flag it and rebind in one call.
     */
    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemBank1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBank1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the row to root and only borrowing root's layout
        // params.
        return ViewDataBinding.<ItemBank1Binding>inflateInternal(inflater, R.layout.item_bank1, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBank1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBank1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBank1Binding>inflateInternal(inflater, R.layout.item_bank1, null, false, component);
    }
    public static ItemBank1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBank1Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class built for the view.
        return (ItemBank1Binding)bind(component, view, R.layout.item_bank1);
    }
}

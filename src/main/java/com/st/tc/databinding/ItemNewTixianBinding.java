/*
 * Typed holder for a row with a single text view, exposed as the final field stText. Every static
 * inflate overload ends in inflateInternal with R.layout.item_new_tixian. The bind overloads wrap
 * an already inflated view of that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so callers need not pass one.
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
 * Binding for item_new_tixian: a cash-out amount choice
 */
public abstract class ItemNewTixianBinding extends ViewDataBinding {
    @NonNull
    public final TextView stText;

    /**
     * Called by the implementation once mapBindings has found the text view. _localFieldCount is
     * the number of observable fields tracked by the subclass.
     */
    protected ItemNewTixianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView stText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stText = stText;
    }

    @NonNull
    public static ItemNewTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component, so the result matches the four-argument overload given that
        // value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root is used for layout params. The row is added to it only when attachToRoot is true.
        return ViewDataBinding.<ItemNewTixianBinding>inflateInternal(inflater, R.layout.item_new_tixian, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewTixianBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row's root gets no parent layout params here. The caller must
        // add it to a container.
        return ViewDataBinding.<ItemNewTixianBinding>inflateInternal(inflater, R.layout.item_new_tixian, null, false, component);
    }
    public static ItemNewTixianBinding bind(@NonNull View view) {
        // Takes an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewTixianBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class. The cast assumes view came from item_new_tixian.
        return (ItemNewTixianBinding)bind(component, view, R.layout.item_new_tixian);
    }
}

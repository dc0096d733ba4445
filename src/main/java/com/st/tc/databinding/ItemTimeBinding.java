/*
 * Holds the check box and the time and week text views of the item_time layout, and creates them
 * by inflation or from an existing view. Overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemTimeBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final TextView time;
    public final TextView week;

    protected ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CheckBox checkbox, TextView time, TextView week) {
        // Views are assigned after the super call and never change.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkbox = checkbox;
        this.time = time;
        this.week = week;
    }

    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the view.
        return (ItemTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_time, null, false, component);
    }

    public static ItemTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimeBinding bind(View view, Object bindingComponent) {
        // Wraps a view that has already been inflated instead of creating one.
        return (ItemTimeBinding) bind(bindingComponent, view, R.layout.item_time);
    }
}

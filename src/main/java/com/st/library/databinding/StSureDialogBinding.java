/*
 * Abstract data-binding class for the sure/cancel dialog layout that exposes its four TextViews as
 * non-null fields and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.st_sure_dialog, which yields the concrete
 * StSureDialogBindingImpl filled with the views. The shorter overloads only add DataBindingUtil's
 * default component.
 */
package com.st.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.R;

/**
 * Binding for R.layout.st_sure_dialog: the title, message and the cancel / sure buttons of
 * StSureDialog. It has no variables.
 */
public abstract class StSureDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView title;

    /**
     * The views come from the Impl in the order of its casts, which is this parameter order.
     */
    protected StSureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel, TextView message, TextView sure, TextView title) {
        // _localFieldCount is how many observable fields the binding watches; the Impl passes 0
        // because the layout has no variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.message = message;
        this.sure = sure;
        this.title = title;
    }
    @NonNull
    public static StSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StSureDialogBinding>inflateInternal(inflater, R.layout.st_sure_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static StSureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return ViewDataBinding.<StSureDialogBinding>inflateInternal(inflater, R.layout.st_sure_dialog, null, false, component);
    }
    public static StSureDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StSureDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated st_sure_dialog layout.
        return (StSureDialogBinding)bind(component, view, R.layout.st_sure_dialog);
    }
}

/*
 * Gives typed access to fragment_f03 and holds one variable, a url string, for the layout to use.
 * Inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.fragment_f03, using
 * DataBindingUtil's default component unless a deprecated overload is given one. Writing the url
 * goes through the abstract setUrl, so the concrete binding decides how a change is stored and
 * rebound. Reading it returns the stored field directly.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.fragment_f03: the views of the layout that the code reaches, by id.
 */
public abstract class FragmentF03Binding extends ViewDataBinding {

    @Bindable
    protected String mUrl;

    /**
     * The local field count is how many observable fields the concrete binding watches.
     */
    protected FragmentF03Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: each concrete binding stores the new value and decides when the views are rebound.
     */
    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        // Returns null until a url has been set, and the value is never copied.
        return mUrl;
    }

    @NonNull
    public static FragmentF03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentF03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the view is returned
        // detached.
        return ViewDataBinding.<FragmentF03Binding>inflateInternal(inflater, R.layout.fragment_f03, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentF03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentF03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no parent layout params until it is added somewhere.
        return ViewDataBinding.<FragmentF03Binding>inflateInternal(inflater, R.layout.fragment_f03, null, false, component);
    }
    @NonNull
    public static FragmentF03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentF03Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_f03, since the layout id selects
        // which binding is built.
        return (FragmentF03Binding)bind(component, view, R.layout.fragment_f03);
    }
}

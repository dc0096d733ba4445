/*
 * Holds the four views of the activity_web layout and offers static factories that inflate or bind
 * that layout. The views are two TextViews, a RelativeLayout and a NestedScrollWebView. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to a deprecated
 * version. That version calls inflateInternal or bind with R.layout.activity_web. No bindable
 * property is declared.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView web01;
    @NonNull
    public final android.widget.TextView web02;
    @NonNull
    public final android.widget.RelativeLayout webLayout;
    @NonNull
    public final com.st.library.view.NestedScrollWebView webView;

    /**
     * Stores the four views a subclass found, each in its public final field, and passes the local
     * field count up to ViewDataBinding.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView web01, android.widget.TextView web02, android.widget.RelativeLayout webLayout
        , com.st.library.view.NestedScrollWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web01 = web01;
        this.web02 = web02;
        this.webLayout = webLayout;
        this.webView = webView;
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_web through the given component, which may be null.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, as with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }
    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        // Binds an already inflated activity_web tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding for R.layout.activity_web is an ActivityWebBinding.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}

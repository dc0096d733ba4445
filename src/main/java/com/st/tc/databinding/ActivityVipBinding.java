/*
 * Holds the two views of the activity_vip layout, a LinearLayout and a TextView, and offers static
 * factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated version. That version calls
 * inflateInternal or bind with R.layout.activity_vip. No bindable property is declared.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout stClick;
    @NonNull
    public final android.widget.TextView stImageView;

    /**
     * Stores the two views a subclass found; they stay fixed for the life of the binding.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout stClick, android.widget.TextView stImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stClick = stClick;
        this.stImageView = stImageView;
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, as with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull View view) {
        // Binds an already inflated activity_vip tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding for R.layout.activity_vip is an ActivityVipBinding.
        return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
    }
}

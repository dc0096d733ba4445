/*
 * Holds the two views of the activity_verify layout, an EditText and a TextView, and offers static
 * factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated version. That version calls
 * inflateInternal or bind with R.layout.activity_verify. No bindable property is declared, so a
 * subclass has no variable to store.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.TextView sure;

    /**
     * Stores the two views a subclass found; they stay fixed for the life of the binding.
     */
    protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode, android.widget.TextView sure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.sure = sure;
    }
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, as with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
    }
    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View view) {
        // Binds an already inflated activity_verify tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding for R.layout.activity_verify is an
        // ActivityVerifyBinding.
        return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
    }
}

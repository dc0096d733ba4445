/*
 * Typed handle to the item_main01 layout that exposes its image and two text views as final
 * fields, set once at construction. Every inflate overload ends in inflateInternal with
 * R.layout.item_main01. The forms without a component pass the default one, and the
 * single-argument forms inflate with no parent and without attaching. The bind pair wraps an
 * already inflated view of the same layout and casts the result to this type.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_main01: a group-buy goods: picture, name, subsidy
 */
public abstract class ItemMain01Binding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final AppCompatImageView image01;
    @NonNull
    public final TextView title;

    /**
     * Only subclasses create instances, and they pass views already located in the tree.
     */
    protected ItemMain01Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, AppCompatImageView image01, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.image01 = image01;
        this.title = title;
    }

    @NonNull
    public static ItemMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMain01Binding>inflateInternal(inflater, R.layout.item_main01, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMain01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMain01Binding>inflateInternal(inflater, R.layout.item_main01, null, false, component);
    }
    public static ItemMain01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMain01Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_main01.
        return (ItemMain01Binding)bind(component, view, R.layout.item_main01);
    }
}

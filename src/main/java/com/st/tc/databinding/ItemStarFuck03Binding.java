/*
 * Gives typed access to the one image view, smallIcon, in the item_star_fuck03 layout. It creates
 * instances either by inflating that layout or by attaching to a view already inflated from it.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the overloads that take one. Those pass R.layout.item_star_fuck03 to ViewDataBinding, so the
 * matching concrete subclass is built and hands over the mapped view through the protected
 * constructor.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_star_fuck03: a small lucky star
 */
public abstract class ItemStarFuck03Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView smallIcon;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The final field is
     * assigned once here, so the same image view is kept for the binding's whole life.
     */
    protected ItemStarFuck03Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView smallIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smallIcon = smallIcon;
    }

    @NonNull
    public static ItemStarFuck03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStarFuck03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStarFuck03Binding>inflateInternal(inflater, R.layout.item_star_fuck03, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStarFuck03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStarFuck03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and has no container layout
        // params until the caller adds it.
        return ViewDataBinding.<ItemStarFuck03Binding>inflateInternal(inflater, R.layout.item_star_fuck03, null, false, component);
    }
    public static ItemStarFuck03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStarFuck03Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStarFuck03Binding)bind(component, view, R.layout.item_star_fuck03);
    }
}

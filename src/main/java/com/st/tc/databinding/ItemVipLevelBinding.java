/*
 * Exposes three views of R.layout.item_vip_level, two TextViews and an AppCompatImageView, as
 * final fields set once by the protected constructor. Static inflate creates a new tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree already inflated. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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
 * Binding for item_vip_level: a level: badge, name, description
 */
public abstract class ItemVipLevelBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView name;

    /**
     * Views arrive in the order content, image, name; a subclass must pass the matching view in
     * each position.
     */
    protected ItemVipLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, AppCompatImageView image, TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.image = image;
        this.name = name;
    }

    @NonNull
    public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot adds the new tree to root when true; a non-null root lends its layout
        // params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVipLevelBinding>inflateInternal(inflater, R.layout.item_vip_level, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params that need one are not applied.
        return ViewDataBinding.<ItemVipLevelBinding>inflateInternal(inflater, R.layout.item_vip_level, null, false, component);
    }
    public static ItemVipLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVipLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // Only the root view of an item_vip_level tree can be bound; the cast relies on that.
        return (ItemVipLevelBinding)bind(component, view, R.layout.item_vip_level);
    }
}

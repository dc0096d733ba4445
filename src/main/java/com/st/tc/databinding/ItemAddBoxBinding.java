/*
 * Declares the views of item_add_box (an AppCompatImageView and two TextViews) and the static
 * factories that inflate that layout or bind an existing view to it. Overloads without a component
 * look up DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or ViewDataBinding.bind with this layout id. The concrete subclass supplies the
 * views through the protected constructor in the order clickBox, content, todayInviteNum.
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
 * Binding for item_add_box: a treasure box over the progress bar (looked up by id by its screens)
 */
public abstract class ItemAddBoxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView clickBox;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView todayInviteNum;

    protected ItemAddBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView clickBox, TextView content, TextView todayInviteNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickBox = clickBox;
        this.content = content;
        this.todayInviteNum = todayInviteNum;
    }

    @NonNull
    public static ItemAddBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The three-argument form becomes the four-argument one with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddBoxBinding>inflateInternal(inflater, R.layout.item_add_box, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns the root detached and without parent layout
        // params.
        return ViewDataBinding.<ItemAddBoxBinding>inflateInternal(inflater, R.layout.item_add_box, null, false, component);
    }
    public static ItemAddBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the binding type that the layout id selects.
        return (ItemAddBoxBinding)bind(component, view, R.layout.item_add_box);
    }
}

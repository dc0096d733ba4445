/*
 * Binds the item_place layout, which has a single TextView with an id, exposed as a final field.
 * The layout can be inflated fresh through the inflate overloads or wrapped after inflation
 * through bind. All of them pass the same layout id into the library, which creates the concrete
 * subclass that fills the field.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_place: a place name
 */
public abstract class ItemPlaceBinding extends ViewDataBinding {
    /**
     * Set once by the subclass; non-null for any view inflated from item_place.
     */
    @NonNull
    public final TextView content;

    /**
     * Only the subclass calls this, passing the single view it found in the tree and a local field
     * count of 0.
     */
    protected ItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the returned root has no container layout parameters until it is
     * added.
     */
    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, null, false, component);
    }
    /**
     * Reuses a view already inflated from item_place instead of inflating again, so the text view
     * is the same instance the caller holds.
     */
    public static ItemPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlaceBinding)bind(component, view, R.layout.item_place);
    }
}

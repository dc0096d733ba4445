/*
 * Gives typed handles to the six text views of the item_oli layout, plus static ways to obtain a
 * binding for it. inflate builds a new view tree from item_oli, and bind wraps a tree that already
 * exists. Either way the data binding library creates the concrete subclass, which fills these
 * final fields once through the protected constructor. The overloads without a component pass the
 * library's default component to the deprecated overloads, which do the work.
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
 * Binding for item_oli: a gas station: name, distance, address, prices
 */
public abstract class ItemOliBinding extends ViewDataBinding {
    @NonNull
    public final TextView oliAddress;
    @NonNull
    public final TextView oliCurPrice;
    @NonNull
    public final TextView oliDistance;
    @NonNull
    public final TextView oliEachPrice;
    @NonNull
    public final TextView oliName;
    @NonNull
    public final TextView oliPrePrice;

    /**
     * Only a subclass calls this, and it must pass the views in this parameter order, which is
     * alphabetical by field name rather than layout order. All six are TextViews, so swapped
     * arguments would compile and run but point a field at the wrong view.
     */
    protected ItemOliBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView oliAddress, TextView oliCurPrice, TextView oliDistance, TextView oliEachPrice, TextView oliName, TextView oliPrePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oliAddress = oliAddress;
        this.oliCurPrice = oliCurPrice;
        this.oliDistance = oliDistance;
        this.oliEachPrice = oliEachPrice;
        this.oliName = oliName;
        this.oliPrePrice = oliPrePrice;
    }

    @NonNull
    public static ItemOliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // getRoot() to a parent itself.
        return ViewDataBinding.<ItemOliBinding>inflateInternal(inflater, R.layout.item_oli, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is built without a parent's layout parameters and is never
        // attached.
        return ViewDataBinding.<ItemOliBinding>inflateInternal(inflater, R.layout.item_oli, null, false, component);
    }
    public static ItemOliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOliBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_oli, because the cast assumes the
        // binding the library finds for it belongs to that layout.
        return (ItemOliBinding)bind(component, view, R.layout.item_oli);
    }
}

/*
 * Gives typed handles to the title and content text views of the item_oli_buy layout, plus static
 * inflate and bind entry points. Inflating or binding lets the data binding library create the
 * concrete subclass, which sets both final fields once through the protected constructor. The
 * default-component overloads forward to the deprecated ones that take a component.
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
 * Binding for item_oli_buy: an oil choice: title, content
 */
public abstract class ItemOliBuyBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;

    /**
     * The subclass passes content before title, matching this parameter order; both are TextViews,
     * so a swap would not be caught at run time.
     */
    protected ItemOliBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static ItemOliBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOliBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only lends layout parameters, and the caller must attach
        // getRoot() itself.
        return ViewDataBinding.<ItemOliBuyBinding>inflateInternal(inflater, R.layout.item_oli_buy, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOliBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOliBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent and never attaches it.
        return ViewDataBinding.<ItemOliBuyBinding>inflateInternal(inflater, R.layout.item_oli_buy, null, false, component);
    }
    public static ItemOliBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOliBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_oli_buy tree for this cast to hold.
        return (ItemOliBuyBinding)bind(component, view, R.layout.item_oli_buy);
    }
}

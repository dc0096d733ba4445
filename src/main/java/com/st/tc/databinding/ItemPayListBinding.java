/*
 * Exposes the three views of the item_pay_list layout that carry ids as final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload leads into the library's inflateInternal or bind call with this one
 * layout id. The concrete subclass scans the view tree and fills the fields through the protected
 * constructor. Without the component argument, the default component is used.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_pay_list: a way to pay (StPayListDialog looks its views up by id)
 */
public abstract class ItemPayListBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; for a view inflated from this layout it is never
     * null, so callers can attach listeners without checks.
     */
    @NonNull
    public final LinearLayout payClick;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final TextView payTitle;

    /**
     * Only the subclass calls this, after the view tree has been scanned. The local field count
     * goes straight to the parent, and each view must arrive in its named position.
     */
    protected ItemPayListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout payClick, ImageView payIcon, TextView payTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payClick = payClick;
        this.payIcon = payIcon;
        this.payTitle = payTitle;
    }

    /**
     * A non-null root with attachToRoot false only supplies layout parameters, and the caller adds
     * the view itself later. With true, the view is added to root at once.
     */
    @NonNull
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPayListBinding>inflateInternal(inflater, R.layout.item_pay_list, root, attachToRoot, component);
    }
    /**
     * With no parent the inflated root gets no layout parameters from a container until it is
     * added somewhere.
     */
    @NonNull
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPayListBinding>inflateInternal(inflater, R.layout.item_pay_list, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating again, so it reuses the existing
     * tree. The cast expects the view to come from item_pay_list.
     */
    public static ItemPayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPayListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPayListBinding)bind(component, view, R.layout.item_pay_list);
    }
}

/*
 * Holds typed references to the views of the item_trade_list layout: two containers and four text
 * views. It is built by inflating the layout or by wrapping an existing view. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding and cast the result.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemTradeListBinding extends ViewDataBinding {

    public final LinearLayout addView;
    public final TextView all;
    public final LinearLayout content;
    public final TextView orderNo;
    public final TextView orderType;
    public final TextView typeButton;

    protected ItemTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout addView, TextView all, LinearLayout content, TextView orderNo, TextView orderType, TextView typeButton) {
        // The views are stored once and stay fixed for the life of the binding; subclasses pass
        // them in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.addView = addView;
        this.all = all;
        this.content = content;
        this.orderNo = orderNo;
        this.orderType = orderType;
        this.typeButton = typeButton;
    }

    @NonNull
    public static ItemTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTradeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTradeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTradeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned view.
        return (ItemTradeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_list, null, false, component);
    }

    public static ItemTradeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTradeListBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated view of this layout.
        return (ItemTradeListBinding) bind(bindingComponent, view, R.layout.item_trade_list);
    }
}

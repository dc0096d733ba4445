/*
 * Holds typed references to the views of the item_tc_main_new layout and builds them from a
 * LayoutInflater or from an already inflated view. The views run from a check box and two headers
 * to five text views. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding and cast the
 * result to this type. header02 is typed only as View, so callers get no widget-specific methods
 * on it.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemTcMainNewBinding extends ViewDataBinding {

    public final CheckBox checkbox;

    public final RelativeLayout header01;
    public final View header02;

    public final AppCompatImageView image;
    public final AppCompatImageView image01;

    public final TextView newSt01;

    public final LinearLayout rooClick;

    public final TextView text01;
    public final TextView text04;
    public final TextView text05;
    public final TextView text06;
    public final TextView text07;

    protected ItemTcMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CheckBox checkbox, RelativeLayout header01, View header02,
                                   AppCompatImageView image, AppCompatImageView image01,
                                   TextView newSt01,
                                   LinearLayout rooClick,
                                   TextView text01, TextView text04, TextView text05, TextView text06, TextView text07) {
        // The views after _localFieldCount must come in this order; subclasses pass them from
        // their bindings slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;

        this.header01 = header01;
        this.header02 = header02;

        this.image = image;
        this.image01 = image01;
        this.newSt01 = newSt01;
        this.rooClick = rooClick;

        this.text01 = text01;
        this.text04 = text04;
        this.text05 = text05;
        this.text06 = text06;
        this.text07 = text07;
    }

    @NonNull
    public static ItemTcMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTcMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTcMainNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tc_main_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTcMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTcMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller adds the returned root view itself.
        return (ItemTcMainNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tc_main_new, null, false, component);
    }

    public static ItemTcMainNewBinding bind(View view) {
        // Uses the default component and wraps a view inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTcMainNewBinding bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return (ItemTcMainNewBinding) bind(bindingComponent, view, R.layout.item_tc_main_new);
    }
}

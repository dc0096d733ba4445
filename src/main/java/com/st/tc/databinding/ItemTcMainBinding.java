/*
 * Holds typed references to the views of the item_tc_main layout and creates them from a
 * LayoutInflater or from an existing view. Each inflate and bind overload without a component
 * fills in DataBindingUtil's default component and forwards to its deprecated twin. That twin
 * hands the layout id to ViewDataBinding, and the object that comes back is cast to this type. The
 * view fields are final and are assigned once, by the constructor that subclasses call.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemTcMainBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final AppCompatImageView image;
    public final AppCompatImageView image01;
    public final LinearLayout rooClick;

    public final TextView text003;
    public final TextView text007;
    public final TextView text01;
    public final TextView text04;
    public final TextView text05;
    public final TextView text06;
    public final TextView text08;

    protected ItemTcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CheckBox checkbox, AppCompatImageView image, AppCompatImageView image01, LinearLayout rooClick,
                                TextView text003, TextView text007, TextView text01, TextView text04, TextView text05, TextView text06, TextView text08
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the views
        // passed after it must follow this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.image = image;
        this.image01 = image01;
        this.rooClick = rooClick;

        this.text003 = text003;
        this.text007 = text007;
        this.text01 = text01;
        this.text04 = text04;
        this.text05 = text05;
        this.text06 = text06;
        this.text08 = text08;
    }

    @NonNull
    public static ItemTcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTcMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tc_main, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTcMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view has no parent and no parent layout
        // parameters.
        return (ItemTcMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tc_main, null, false, component);
    }

    public static ItemTcMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTcMainBinding bind(View view, Object bindingComponent) {
        // Binds to a view that is already inflated rather than inflating a new one.
        return (ItemTcMainBinding) bind(bindingComponent, view, R.layout.item_tc_main);
    }
}

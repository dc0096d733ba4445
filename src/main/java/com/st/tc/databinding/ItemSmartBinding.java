/*
 * Holds the typed handle for item_smart: eight public views and one bindable string, the image
 * url. The views are a clickable LinearLayout and seven TextViews. The url is stored here in mUrl
 * with a getter, but setUrl is abstract so that the subclass can mark the binding dirty and
 * refresh the image whenever the url changes. All static inflate and bind overloads resolve to
 * R.layout.item_smart and return this type.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_smart: a credit card: icon (url), bank, number, limit, days, unbind (id delete), action (id rootOne)
 */
public abstract class ItemSmartBinding extends ViewDataBinding {
    /**
     * clickRoot and the seven TextViews are assigned once in the constructor. The subclass's id
     * table decides which layout id backs each field, so a field name need not match its view id.
     */
    @NonNull
    public final LinearLayout clickRoot;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;
    @NonNull
    public final TextView text05;
    @NonNull
    public final TextView text06;
    @NonNull
    public final TextView text07;

    /**
     * executeBindings reads this on every rebind. Writing it anywhere other than through setUrl
     * schedules no rebind, so the image would not change.
     */
    @Bindable
    protected String mUrl;

    protected ItemSmartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clickRoot, TextView text01, TextView text02, TextView text03, TextView text04, TextView text05, TextView text06, TextView text07
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickRoot = clickRoot;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
        this.text05 = text05;
        this.text06 = text06;
        this.text07 = text07;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Implementations must store the value, flag it dirty and request a rebind.
     */
    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSmartBinding>inflateInternal(inflater, R.layout.item_smart, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return ViewDataBinding.<ItemSmartBinding>inflateInternal(inflater, R.layout.item_smart, null, false, component);
    }
    public static ItemSmartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSmartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that was inflated from item_smart.
        return (ItemSmartBinding)bind(component, view, R.layout.item_smart);
    }
}

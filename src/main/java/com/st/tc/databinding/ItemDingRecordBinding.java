/*
 * Holds the two text views of the item_ding_record layout and a bindable url string, leaving
 * setUrl to the concrete subclass. Callers get an instance through the static methods: the inflate
 * forms create a new view tree from item_ding_record, and the bind forms wrap a view that is
 * already inflated. Each plain overload forwards DataBindingUtil's default component to its
 * deprecated twin.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemDingRecordBinding extends ViewDataBinding {
    @Bindable
    protected String mUrl;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    protected ItemDingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text02
    ) {
        // The base class receives the root and the local field count first; the final view fields
        // are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text02 = text02;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }
    public abstract void setUrl(@Nullable String Url);
    @NonNull
    public static ItemDingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component. root may be null, and attachToRoot decides whether
        // the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDingRecordBinding>inflateInternal(inflater, R.layout.item_ding_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root view is not
        // attached to any parent.
        return ViewDataBinding.<ItemDingRecordBinding>inflateInternal(inflater, R.layout.item_ding_record, null, false, component);
    }
    public static ItemDingRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDingRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDingRecordBinding)bind(component, view, R.layout.item_ding_record);
    }
}

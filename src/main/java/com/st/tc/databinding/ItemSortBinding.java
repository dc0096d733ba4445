/*
 * Holds the typed handle for item_sort: a RoundedImageView, a plain View, four TextViews and one
 * bindable string url for the image. The subclass constructor sets each field once. The url sits
 * in mUrl with a getter, while its setter is abstract so the subclass can flag the change and
 * reload the image. Every inflate and bind overload resolves to R.layout.item_sort and returns
 * this type.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;

/**
 * Binding for item_sort: a ranking: place, avatar (url), name, phone or state, amount
 */
public abstract class ItemSortBinding extends ViewDataBinding {
    /**
     * image is the only view the binding fills, from mUrl; the layout never writes to the other
     * views, so callers set them directly.
     */
    @NonNull
    public final RoundedImageView image;
    /**
     * stView is typed as a plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View stView;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;

    /**
     * executeBindings reads this on each rebind. Assigning it directly instead of through setUrl
     * schedules no rebind.
     */
    @Bindable
    protected String mUrl;

    protected ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView image, View stView, TextView text01, TextView text02, TextView text03, TextView text04
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.stView = stView;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind.
     */
    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, null, false, component);
    }
    public static ItemSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that was inflated from item_sort.
        return (ItemSortBinding)bind(component, view, R.layout.item_sort);
    }
}

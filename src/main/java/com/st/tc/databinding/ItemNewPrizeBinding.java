/*
 * Typed handle to the item_new_prize layout: a rounded image and three text views as final fields,
 * plus one bindable string, url, for the image source. getUrl returns the stored value, which is
 * null until set. setUrl is implemented by the concrete class, so setting it also schedules the
 * image load. The inflate and bind overloads all resolve to R.layout.item_new_prize, and those
 * without a component use the default one.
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
 * Binding for item_new_prize: a winner: avatar (url), name, goods and time
 */
public abstract class ItemNewPrizeBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView myImage;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;

    /**
     * Set through setUrl in the concrete class and read in its binding pass when loading myImage.
     */
    @Bindable
    protected String mUrl;

    /**
     * The views arrive already found. myImage must be the RoundedImageView the binding pass writes
     * to.
     */
    protected ItemNewPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView myImage, TextView text02, TextView text03, TextView text04
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myImage = myImage;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * An implementation that only assigns mUrl would update getUrl but leave the shown image
     * unchanged until the next full rebind.
     */
    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemNewPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewPrizeBinding>inflateInternal(inflater, R.layout.item_new_prize, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller adds the root view itself.
        return ViewDataBinding.<ItemNewPrizeBinding>inflateInternal(inflater, R.layout.item_new_prize, null, false, component);
    }
    public static ItemNewPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewPrizeBinding)bind(component, view, R.layout.item_new_prize);
    }
}

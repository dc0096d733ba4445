/*
 * Gives typed access to eight views of the item_tb layout: the rounded image, the tbImage icon,
 * four stText texts, the peopleNum text and a LinearLayout field named root. It also holds one
 * bindable variable, url. Instances come from inflating item_tb or from attaching to a view
 * inflated from it. Overloads without a component use DataBindingUtil's default and forward to
 * those that take one. setUrl is abstract, so the concrete subclass picked by the layout id
 * decides how a new url reaches the views.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;

/**
 * Binding for item_tb: a Taobao goods; only url drives view updates, the other views are filled by TbAdapter
 */
public abstract class ItemTbBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final TextView peopleNum;
    /**
     * The field shares its name with the root parameter of the inflate overloads. Inside those
     * static methods, root always means the parameter; this field is only reachable from an
     * instance.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView stText01;
    @NonNull
    public final TextView stText02;
    @NonNull
    public final TextView stText03;
    @NonNull
    public final TextView stText04;
    @NonNull
    public final AppCompatImageView tbImage;

    /**
     * getUrl returns it exactly as stored, including null.
     */
    @Bindable
    protected String mUrl;

    protected ItemTbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView image, TextView peopleNum, LinearLayout root, TextView stText01, TextView stText02, TextView stText03, TextView stText04, AppCompatImageView tbImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.peopleNum = peopleNum;
        this.root = root;
        this.stText01 = stText01;
        this.stText02 = stText02;
        this.stText03 = stText03;
        this.stText04 = stText04;
        this.tbImage = tbImage;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemTbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to the ViewGroup root; otherwise root
        // only supplies layout params.
        return ViewDataBinding.<ItemTbBinding>inflateInternal(inflater, R.layout.item_tb, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTbBinding>inflateInternal(inflater, R.layout.item_tb, null, false, component);
    }
    public static ItemTbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTbBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTbBinding)bind(component, view, R.layout.item_tb);
    }
}

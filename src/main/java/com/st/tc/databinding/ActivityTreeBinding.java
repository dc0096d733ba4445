/*
 * Declares the view fields and the bindable url property for the activity_tree layout, plus static
 * factories that inflate or bind that layout. The constructor only stores views that a subclass
 * has already found, and passes the local field count up to ViewDataBinding. setUrl is left
 * abstract, so the subclass records its own dirty bit when the value changes. Each factory without
 * a component argument hands DataBindingUtil.getDefaultComponent() to its deprecated twin. The
 * twins call the library's inflateInternal or bind with R.layout.activity_tree.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityTreeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView getMoney;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView inviteFriend;
    @NonNull
    public final com.st.tc.view.randomFlow.StKeywordsFlow keyFlow;
    @NonNull
    public final com.st.tc.view.randomFlow.StKeywordsFlow1 keyFlow1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lxF01;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lxF02;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lxF03;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lxJ;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lxJi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lxVip;
    @NonNull
    public final com.st.library.view.StLoadLayout mLoadLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myFriend;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView myImage;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView sbLevel;
    @NonNull
    public final android.widget.TextView str;
    @NonNull
    public final android.widget.TextView yuEStr;
    @NonNull
    public final android.widget.TextView yuEStr1;
    @Bindable
    protected String mUrl;

    /**
     * Each view argument is stored unchanged in its public final field, so the references stay
     * fixed for the life of the binding. _localFieldCount tells ViewDataBinding how many
     * observable slots to reserve.
     */
    protected ActivityTreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView getMoney, androidx.appcompat.widget.AppCompatImageView inviteFriend
        , com.st.tc.view.randomFlow.StKeywordsFlow keyFlow, com.st.tc.view.randomFlow.StKeywordsFlow1 keyFlow1
        , androidx.appcompat.widget.AppCompatImageView lxF01, androidx.appcompat.widget.AppCompatImageView lxF02
        , androidx.appcompat.widget.AppCompatImageView lxF03, androidx.appcompat.widget.AppCompatImageView lxJ
        , androidx.appcompat.widget.AppCompatImageView lxJi, androidx.appcompat.widget.AppCompatImageView lxVip
        , com.st.library.view.StLoadLayout mLoadLayout, androidx.appcompat.widget.AppCompatImageView myFriend
        , com.makeramen.roundedimageview.RoundedImageView myImage, android.widget.LinearLayout rootView
        , android.widget.TextView sbLevel, android.widget.TextView str, android.widget.TextView yuEStr
        , android.widget.TextView yuEStr1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getMoney = getMoney;
        this.inviteFriend = inviteFriend;
        this.keyFlow = keyFlow;
        this.keyFlow1 = keyFlow1;
        this.lxF01 = lxF01;
        this.lxF02 = lxF02;
        this.lxF03 = lxF03;
        this.lxJ = lxJ;
        this.lxJi = lxJi;
        this.lxVip = lxVip;
        this.mLoadLayout = mLoadLayout;
        this.myFriend = myFriend;
        this.myImage = myImage;
        this.rootView = rootView;
        this.sbLevel = sbLevel;
        this.str = str;
        this.yuEStr = yuEStr;
        this.yuEStr1 = yuEStr1;
    }
    /**
     * Abstract so the subclass can store the value together with its own dirty bit and rebind
     * request.
     */
    public abstract void setUrl(@Nullable String Url);
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    @NonNull
    public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_tree through the given component, which may be null.
        return ViewDataBinding.<ActivityTreeBinding>inflateInternal(inflater, R.layout.activity_tree, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTreeBinding>inflateInternal(inflater, R.layout.activity_tree, null, false, component);
    }
    @NonNull
    public static ActivityTreeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding returned for R.layout.activity_tree is an
        // ActivityTreeBinding.
        return (ActivityTreeBinding)bind(component, view, R.layout.activity_tree);
    }
}

/*
 * Declares the view references and the bindable url property for the activity_at_sign layout, and
 * the static factories that inflate it or wrap an existing root view. Besides a load layout, a
 * rounded image, a recycler view and several text views, the layout holds three numbered series:
 * stLayout01 to stLayout07, stText01 to stText07 and stt1 to stt7. A concrete subclass must
 * resolve all 29 views and implement setUrl. Callers get instances only through inflate or bind,
 * which use the default binding component unless one is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityAtSignBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout aa;
    @NonNull
    public final StLoadLayout mLoadLayout;
    @NonNull
    public final RoundedImageView myImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sign;
    /**
     * stLayout01 to stLayout07 are LinearLayouts, while the matching series stText01 to stText07
     * and stt1 to stt7 further down are TextViews.
     */
    @NonNull
    public final LinearLayout stLayout01;
    @NonNull
    public final LinearLayout stLayout02;
    @NonNull
    public final LinearLayout stLayout03;
    @NonNull
    public final LinearLayout stLayout04;
    @NonNull
    public final LinearLayout stLayout05;
    @NonNull
    public final LinearLayout stLayout06;
    @NonNull
    public final LinearLayout stLayout07;
    @NonNull
    public final TextView stText01;
    @NonNull
    public final TextView stText02;
    @NonNull
    public final TextView stText03;
    @NonNull
    public final TextView stText04;
    @NonNull
    public final TextView stText05;
    @NonNull
    public final TextView stText06;
    @NonNull
    public final TextView stText07;
    @NonNull
    public final TextView stTitle;
    @NonNull
    public final TextView stTitle1;
    @NonNull
    public final TextView stt1;
    @NonNull
    public final TextView stt2;
    @NonNull
    public final TextView stt3;
    @NonNull
    public final TextView stt4;
    @NonNull
    public final TextView stt5;
    @NonNull
    public final TextView stt6;
    @NonNull
    public final TextView stt7;
    @NonNull
    public final TextView visitFriend;
    /**
     * Holds the last value passed to the subclass's setUrl; getUrl returns it unchanged, and it is
     * null until set.
     */
    @Bindable
    protected String mUrl;

    /**
     * The 29 view parameters follow the declared field order, and each is stored once. A subclass
     * must pass the views in exactly this order, because views of the same type in the wrong
     * position would be stored in the wrong fields without any error.
     */
    protected ActivityAtSignBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aa,
                                    StLoadLayout mLoadLayout, RoundedImageView myImage, RecyclerView recyclerView, TextView sign, LinearLayout stLayout01,
                                    LinearLayout stLayout02, LinearLayout stLayout03, LinearLayout stLayout04, LinearLayout stLayout05, LinearLayout stLayout06,
                                    LinearLayout stLayout07, TextView stText01, TextView stText02, TextView stText03, TextView stText04, TextView stText05,
                                    TextView stText06, TextView stText07, TextView stTitle, TextView stTitle1, TextView stt1, TextView stt2, TextView stt3,
                                    TextView stt4, TextView stt5, TextView stt6, TextView stt7, TextView visitFriend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aa = aa;
        this.mLoadLayout = mLoadLayout;
        this.myImage = myImage;
        this.recyclerView = recyclerView;
        this.sign = sign;
        this.stLayout01 = stLayout01;
        this.stLayout02 = stLayout02;
        this.stLayout03 = stLayout03;
        this.stLayout04 = stLayout04;
        this.stLayout05 = stLayout05;
        this.stLayout06 = stLayout06;
        this.stLayout07 = stLayout07;
        this.stText01 = stText01;
        this.stText02 = stText02;
        this.stText03 = stText03;
        this.stText04 = stText04;
        this.stText05 = stText05;
        this.stText06 = stText06;
        this.stText07 = stText07;
        this.stTitle = stTitle;
        this.stTitle1 = stTitle1;
        this.stt1 = stt1;
        this.stt2 = stt2;
        this.stt3 = stt3;
        this.stt4 = stt4;
        this.stt5 = stt5;
        this.stt6 = stt6;
        this.stt7 = stt7;
        this.visitFriend = visitFriend;
    }

    /**
     * Abstract so the concrete binding decides how a new url is stored and whether it triggers a
     * rebind.
     */
    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ActivityAtSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAtSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the activity_at_sign layout producing this binding type.
        return (ActivityAtSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_at_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAtSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAtSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (ActivityAtSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_at_sign, null, false, component);
    }

    public static ActivityAtSignBinding bind(@NonNull View view) {
        // Binds an already inflated root view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAtSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout being activity_at_sign.
        return (ActivityAtSignBinding)bind(component, view, R.layout.activity_at_sign);
    }
}

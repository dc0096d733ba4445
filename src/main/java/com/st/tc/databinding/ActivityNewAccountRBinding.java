/*
 * Abstract binding that exposes eighteen views of R.layout.activity_new_account_r and one bindable
 * String, url. The fields are mostly TextViews, with two EditTexts, three LinearLayouts, a
 * RecyclerView and an StLoadLayout. The generated subclass fills them once through the constructor
 * and implements setUrl. All inflate and bind overloads delegate to ViewDataBinding with this
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityNewAccountRBinding extends ViewDataBinding {

    public final LinearLayout aa;

    public final StLoadLayout mLoadLayout;

    public final RecyclerView recyclerView;

    public final TextView sign;

    public final TextView st01;

    public final TextView st02;

    public final TextView stLayout01;

    public final TextView stLayout02;

    public final TextView stLayout03;

    public final TextView stLayout04;

    public final TextView stLayout05;

    /**
     * An EditText, as is stLayout09. The other stLayout0x fields are TextViews, so callers reading
     * input must use these two.
     */
    public final EditText stLayout06;

    public final TextView stLayout07;

    public final TextView stLayout08;

    public final EditText stLayout09;

    /**
     * stLayout1 and stLayout2 are LinearLayout containers, not TextViews, despite sharing the
     * stLayout prefix.
     */
    public final LinearLayout stLayout1;

    public final LinearLayout stLayout2;

    public final TextView text01;

    /**
     * Bindable String that only the subclass's setUrl writes. It remains null until set.
     */
    @Bindable
    protected String mUrl;

    /**
     * Each parameter is assigned to the field of the same name. The subclass must pass the
     * eighteen views in exactly this order or the casts there will put views into the wrong
     * fields.
     */
    protected ActivityNewAccountRBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aa, StLoadLayout mLoadLayout, RecyclerView recyclerView, TextView sign, TextView st01, TextView st02, TextView stLayout01, TextView stLayout02, TextView stLayout03, TextView stLayout04, TextView stLayout05, EditText stLayout06, TextView stLayout07, TextView stLayout08, EditText stLayout09, LinearLayout stLayout1, LinearLayout stLayout2, TextView text01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aa = aa;
        this.mLoadLayout = mLoadLayout;
        this.recyclerView = recyclerView;
        this.sign = sign;
        this.st01 = st01;
        this.st02 = st02;
        this.stLayout01 = stLayout01;
        this.stLayout02 = stLayout02;
        this.stLayout03 = stLayout03;
        this.stLayout04 = stLayout04;
        this.stLayout05 = stLayout05;
        this.stLayout06 = stLayout06;
        this.stLayout07 = stLayout07;
        this.stLayout08 = stLayout08;
        this.stLayout09 = stLayout09;
        this.stLayout1 = stLayout1;
        this.stLayout2 = stLayout2;
        this.text01 = text01;
    }

    /**
     * The subclass maps setVariable with id 3 to this method.
     */
    public abstract void setUrl(@Nullable String userData);

    @Nullable
    public String getUrl() {
        // Returns the last stored value, or null if never set.
        return mUrl;
    }

    
    public static ActivityNewAccountRBinding inflate(@NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAccountRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and may be null.
        return ViewDataBinding.<ActivityNewAccountRBinding>inflateInternal(inflater, R.layout.activity_new_account_r, root, attachToRoot, component);
    }

    
    public static ActivityNewAccountRBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAccountRBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the result is not attached anywhere.
        return ViewDataBinding.<ActivityNewAccountRBinding>inflateInternal(inflater, R.layout.activity_new_account_r, null, false, component);
    }

    
    public static ActivityNewAccountRBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewAccountRBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from activity_new_account_r.
        return (ActivityNewAccountRBinding)bind(component, view, R.layout.activity_new_account_r);
    }
}

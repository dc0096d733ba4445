/*
 * Abstract binding that exposes ten views of R.layout.activity_new_account_x and one bindable
 * String, url. It has two RecyclerViews, recycler and recyclerView, as separate fields. The
 * generated subclass fills the fields once through the constructor and implements setUrl. The
 * inflate and bind overloads delegate to ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ActivityNewAccountXBinding extends ViewDataBinding {

    public final LinearLayout aa;

    public final StLoadLayout mLoadLayout;

    /**
     * A second RecyclerView, distinct from recyclerView; each is bound to its own view in the
     * layout.
     */
    public final RecyclerView recycler;

    public final RecyclerView recyclerView;

    public final TextView sign;

    public final TextView st01;

    public final TextView st02;

    /**
     * The only EditText field, so it is the one view here that can return user-typed text.
     */
    public final EditText stLayout06;

    public final TextView stLayout07;

    public final TextView text01;

    /**
     * Bindable String that only the subclass's setUrl writes; it stays null until set.
     */
    @Bindable
    protected String mUrl;

    /**
     * Each parameter is stored in the field of the same name, so the subclass must pass the views
     * in exactly this order.
     */
    protected ActivityNewAccountXBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aa, StLoadLayout mLoadLayout, RecyclerView recycler, RecyclerView recyclerView, TextView sign, TextView st01, TextView st02, EditText stLayout06, TextView stLayout07, TextView text01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aa = aa;
        this.mLoadLayout = mLoadLayout;
        this.recycler = recycler;
        this.recyclerView = recyclerView;
        this.sign = sign;
        this.st01 = st01;
        this.st02 = st02;
        this.stLayout06 = stLayout06;
        this.stLayout07 = stLayout07;
        this.text01 = text01;
    }

    /**
     * Implemented by the generated subclass, which may also reach it through setVariable.
     */
    public abstract void setUrl(@Nullable String userData);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    
    public static ActivityNewAccountXBinding inflate(@NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAccountXBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and may be null.
        return ViewDataBinding.<ActivityNewAccountXBinding>inflateInternal(inflater, R.layout.activity_new_account_x, root, attachToRoot, component);
    }

    
    public static ActivityNewAccountXBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAccountXBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned layout is detached.
        return ViewDataBinding.<ActivityNewAccountXBinding>inflateInternal(inflater, R.layout.activity_new_account_x, null, false, component);
    }

    
    public static ActivityNewAccountXBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewAccountXBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_new_account_x.
        return (ActivityNewAccountXBinding)bind(component, view, R.layout.activity_new_account_x);
    }
}

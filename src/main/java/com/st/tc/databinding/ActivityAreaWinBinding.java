/*
 * Declares the view references and the bindable url property for the activity_area_win layout,
 * plus static factories that either inflate that layout or wrap an already inflated view. The
 * concrete subclass resolves the views and implements setUrl. Callers obtain instances only
 * through inflate or bind, which use the default binding component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityAreaWinBinding extends ViewDataBinding {

    @NonNull
    public final StLoadLayout mLoadLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout springView;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @Bindable
    protected String mUrl;

    /**
     * The view fields are final and set once here from the array the subclass resolved.
     * _localFieldCount is the number of observable objects the subclass tracks.
     */
    protected ActivityAreaWinBinding(Object _bindingComponent, View _root, int _localFieldCount, StLoadLayout mLoadLayout,
                                     RecyclerView recyclerView, SmartRefreshLayout springView, TextView text01, TextView text02, TextView text03) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLoadLayout = mLoadLayout;
        this.recyclerView = recyclerView;
        this.springView = springView;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
    }

    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ActivityAreaWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAreaWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the activity_area_win layout producing this binding type.
        return (ActivityAreaWinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_win, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAreaWinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAreaWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return (ActivityAreaWinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_win, null, false, component);
    }

    /**
     * view should be the root of an inflated activity_area_win layout; the cast on the result
     * relies on that.
     */
    public static ActivityAreaWinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAreaWinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAreaWinBinding)bind(component, view, R.layout.activity_area_win);
    }
}

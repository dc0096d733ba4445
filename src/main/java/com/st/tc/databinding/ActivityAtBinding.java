/*
 * Declares references to four views of the activity_at layout (a load layout, a refresh layout, a
 * recycler view and a text view) and static factories that inflate that layout or wrap an already
 * inflated root. No bindable variable is declared, so the concrete subclass only resolves views.
 * inflate and bind fall back to the default binding component when none is given.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityAtBinding extends ViewDataBinding {

    @NonNull
    public final StLoadLayout mLoadLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout springView;
    @NonNull
    public final TextView text01;

    /**
     * Each field is final and assigned once from the slot array the subclass resolved;
     * _localFieldCount is the number of observable objects the subclass tracks.
     */
    protected ActivityAtBinding(Object _bindingComponent, View _root, int _localFieldCount, StLoadLayout mLoadLayout,
                                RecyclerView recyclerView, SmartRefreshLayout springView, TextView text01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLoadLayout = mLoadLayout;
        this.recyclerView = recyclerView;
        this.springView = springView;
        this.text01 = text01;
    }

    @NonNull
    public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; when attachToRoot is
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_at, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached.
        return (ActivityAtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_at, null, false, component);
    }

    public static ActivityAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAtBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing root view; the cast relies on that view coming from activity_at.
        return (ActivityAtBinding)bind(component, view, R.layout.activity_at);
    }
}

/*
 * Gives typed access to the views of the activity_pay_02 layout and holds one bindable String, the
 * url. The static inflate methods build the view tree from that layout, and bind attaches to a
 * tree that already exists. Both paths go through ViewDataBinding, which creates the concrete
 * subclass and hands it the views. The views are fixed at construction, while mUrl changes only
 * through the subclass's setUrl.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityPay02Binding extends ViewDataBinding {

	/**
	 * Holds the last value given to setUrl, which getUrl returns; it stays null until something is
	 * set.
	 */
	@Bindable
	protected String mUrl;
	@NonNull
	public final StLoadLayout mLoadLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final LinearLayout root;
	@NonNull
	public final SmartRefreshLayout springView;

	/**
	 * The root parameter is the whole tree passed on to the base class, while root1 is the
	 * LinearLayout stored in the field named root, so the two are separate arguments even when
	 * they hold the same view.
	 */
	protected ActivityPay02Binding(@Nullable java.lang.Object component, @Nullable View root, int localFieldCount,
	StLoadLayout mLoadLayout, RecyclerView recyclerView, LinearLayout root1, SmartRefreshLayout springView) {
	super(component, root, localFieldCount);
	this.mLoadLayout = mLoadLayout;
	this.recyclerView = recyclerView;
	this.root = root1;
	this.springView = springView;
}

	public abstract void setUrl(@Nullable String Url);

	@Nullable
	public String getUrl() {
		return mUrl;
	}

	@NonNull
	public static ActivityPay02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPay02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPay02Binding>inflateInternal(inflater, R.layout.activity_pay_02, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityPay02Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPay02Binding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPay02Binding>inflateInternal(inflater, R.layout.activity_pay_02, null, false, component);
	}
	/**
	 * Uses the default component and expects the root of a tree inflated from activity_pay_02.
	 */
	public static ActivityPay02Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityPay02Binding bind(@NonNull View view, @Nullable java.lang.Object component) {
		return (ActivityPay02Binding)bind(component, view, R.layout.activity_pay_02);
	}
}

/*
 * Gives typed access to six views of the activity_ping layout and holds one bindable String, the
 * url. Inflate builds the tree from the layout, and bind wraps a tree that already exists. In both
 * cases ViewDataBinding constructs the concrete subclass, which supplies the views and implements
 * setUrl. The url is read back through getUrl; no method in this class passes it to a view.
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

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityPingBinding extends ViewDataBinding {

	/**
	 * Stays null until setUrl stores a value; getUrl returns it as stored.
	 */
	@Bindable
	protected String mUrl;
	@NonNull
	public final LinearLayout doIt;
	@NonNull
	public final StLoadLayout mLoadLayout;
	@NonNull
	public final LinearLayout manyMenu;
	@NonNull
	public final TextView text01;
	@NonNull
	public final TextView text02;
	@NonNull
	public final TextView text03;

	/**
	 * Views arrive in the order the fields are declared, and the subclass must match each
	 * position. doIt and manyMenu are both LinearLayouts and text01 to text03 are all TextViews,
	 * so a swap among them would still compile.
	 */
	protected ActivityPingBinding(@Nullable java.lang.Object component, @Nullable View root, int localFieldCount,
	LinearLayout doIt, StLoadLayout mLoadLayout, LinearLayout manyMenu, TextView text01, TextView text02,
	TextView text03) {
	super(component, root, localFieldCount);
	this.doIt = doIt;
	this.mLoadLayout = mLoadLayout;
	this.manyMenu = manyMenu;
	this.text01 = text01;
	this.text02 = text02;
	this.text03 = text03;
}

	/**
	 * ActivityPingBindingImpl implements this by storing the value in mUrl and nothing more.
	 */
	public abstract void setUrl(@Nullable String Url);

	@Nullable
	public String getUrl() {
		return mUrl;
	}

	@NonNull
	public static ActivityPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPingBinding>inflateInternal(inflater, R.layout.activity_ping, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityPingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPingBinding>inflateInternal(inflater, R.layout.activity_ping, null, false, component);
	}
	/**
	 * Uses the default component and expects the root of a tree inflated from activity_ping.
	 */
	public static ActivityPingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityPingBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
		return (ActivityPingBinding)bind(component, view, R.layout.activity_ping);
	}
}

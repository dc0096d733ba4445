/*
 * Gives typed access to the two views of the activity_pay_pw layout, an EditText and a TextView,
 * and declares no bindable variables. The static inflate methods create the tree from that layout,
 * while bind attaches to a tree that already exists. In both cases ViewDataBinding builds the
 * concrete subclass. That subclass passes the two views to the protected constructor, where they
 * stay fixed for the life of the binding.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityPayPwBinding extends ViewDataBinding {

	@NonNull
	public final EditText inputPw;
	@NonNull
	public final TextView register;

	/**
	 * localFieldCount goes to the base class unchanged, and the two views are stored as given, in
	 * the order the fields are declared.
	 */
	protected ActivityPayPwBinding(@Nullable java.lang.Object component, @Nullable View root, int localFieldCount,
	EditText inputPw, TextView register) {
	super(component, root, localFieldCount);
	this.inputPw = inputPw;
	this.register = register;
}

	@NonNull
	public static ActivityPayPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPayPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPayPwBinding>inflateInternal(inflater, R.layout.activity_pay_pw, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityPayPwBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPayPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPayPwBinding>inflateInternal(inflater, R.layout.activity_pay_pw, null, false, component);
	}
	/**
	 * Uses the default component; the view must be the root of a tree inflated from
	 * activity_pay_pw.
	 */
	public static ActivityPayPwBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityPayPwBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
		return (ActivityPayPwBinding)bind(component, view, R.layout.activity_pay_pw);
	}
}

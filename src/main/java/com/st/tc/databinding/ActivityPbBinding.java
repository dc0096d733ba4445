/*
 * Gives typed access to twelve views of the activity_pb layout: text views, an EditText, an
 * ImageView, two LinearLayouts and two Spinners. It declares no bindable variables, so it only
 * holds view references. The inflate methods create the tree from the layout, and bind attaches to
 * a tree that already exists. ViewDataBinding then builds the concrete subclass, which passes the
 * views to the protected constructor in a fixed parameter order.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityPbBinding extends ViewDataBinding {

	@NonNull
	public final TextView add;
	@NonNull
	public final TextView btnCalculate;
	@NonNull
	public final EditText etInputPayAmount;
	@NonNull
	public final ImageView ivTotalPriceTip;
	@NonNull
	public final LinearLayout llPayModel;
	@NonNull
	public final LinearLayout llPayNumber;
	@NonNull
	public final Spinner spinnerPay;
	@NonNull
	public final Spinner spinnerPayNumber;
	@NonNull
	public final TextView tvCity;
	@NonNull
	public final TextView tvDate;
	@NonNull
	public final TextView tvTotalPrice;
	@NonNull
	public final TextView tvTotalTitle;

	/**
	 * Parameters come in the order the fields are declared, not the order of the slots in the
	 * bindings array. The subclass must pass each view in the matching position. Several
	 * parameters share a type (two Spinners, two LinearLayouts and six TextViews), so a swap among
	 * them would still compile.
	 */
	protected ActivityPbBinding(@Nullable java.lang.Object component, @Nullable View root, int localFieldCount,
	TextView add, TextView btnCalculate, EditText etInputPayAmount, ImageView ivTotalPriceTip, LinearLayout llPayModel,
	LinearLayout llPayNumber, Spinner spinnerPay, Spinner spinnerPayNumber, TextView tvCity, TextView tvDate,
	TextView tvTotalPrice, TextView tvTotalTitle) {
	super(component, root, localFieldCount);
	this.add = add;
	this.btnCalculate = btnCalculate;
	this.etInputPayAmount = etInputPayAmount;
	this.ivTotalPriceTip = ivTotalPriceTip;
	this.llPayModel = llPayModel;
	this.llPayNumber = llPayNumber;
	this.spinnerPay = spinnerPay;
	this.spinnerPayNumber = spinnerPayNumber;
	this.tvCity = tvCity;
	this.tvDate = tvDate;
	this.tvTotalPrice = tvTotalPrice;
	this.tvTotalTitle = tvTotalTitle;
}

	@NonNull
	public static ActivityPbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPbBinding>inflateInternal(inflater, R.layout.activity_pb, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityPbBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPbBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPbBinding>inflateInternal(inflater, R.layout.activity_pb, null, false, component);
	}
	/**
	 * The view must be the root of a tree inflated from activity_pb; the default component is
	 * used.
	 */
	public static ActivityPbBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityPbBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
		return (ActivityPbBinding)bind(component, view, R.layout.activity_pb);
	}
}

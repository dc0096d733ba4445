/*
 * Gives typed access to nine views of the activity_ping_buy layout, among them a TabLayout, a
 * ViewPager, a ProgressBar, an StLoadLayout and an StMarqueeTextView, and declares no bindable
 * variables. The inflate methods create the tree from the layout, and bind wraps a tree that
 * already exists. ViewDataBinding builds the concrete subclass, which passes the views to the
 * protected constructor. Every view field is final, so the views a binding refers to cannot change
 * after construction.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;
import com.st.tc.view.StMarqueeTextView;

public abstract class ActivityPingBuyBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout addView;
	@NonNull
	public final StLoadLayout mLoadLayout;
	@NonNull
	public final TabLayout mTabLayout;
	@NonNull
	public final StMarqueeTextView marqueeTextView;
	@NonNull
	public final LinearLayout noticeClick;
	@NonNull
	public final ProgressBar progressbar;
	@NonNull
	public final TextView redList;
	@NonNull
	public final ViewPager tabPager;
	@NonNull
	public final TextView todayInviteNum;

	/**
	 * Views arrive in the order the fields are declared, so the subclass must pass each one in the
	 * matching position. addView and noticeClick are both LinearLayouts, and redList and
	 * todayInviteNum are both TextViews, so a swap between either pair would still compile.
	 */
	protected ActivityPingBuyBinding(@Nullable java.lang.Object component, @Nullable View root, int localFieldCount,
	LinearLayout addView, StLoadLayout mLoadLayout, TabLayout mTabLayout, StMarqueeTextView marqueeTextView,
	LinearLayout noticeClick, ProgressBar progressbar, TextView redList, ViewPager tabPager,
	TextView todayInviteNum) {
	super(component, root, localFieldCount);
	this.addView = addView;
	this.mLoadLayout = mLoadLayout;
	this.mTabLayout = mTabLayout;
	this.marqueeTextView = marqueeTextView;
	this.noticeClick = noticeClick;
	this.progressbar = progressbar;
	this.redList = redList;
	this.tabPager = tabPager;
	this.todayInviteNum = todayInviteNum;
}

	@NonNull
	public static ActivityPingBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPingBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPingBuyBinding>inflateInternal(inflater, R.layout.activity_ping_buy, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityPingBuyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityPingBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
		return ViewDataBinding.<ActivityPingBuyBinding>inflateInternal(inflater, R.layout.activity_ping_buy, null, false, component);
	}
	/**
	 * Uses the default component and expects the root of a tree inflated from activity_ping_buy.
	 */
	public static ActivityPingBuyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityPingBuyBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
		return (ActivityPingBuyBinding)bind(component, view, R.layout.activity_ping_buy);
	}
}

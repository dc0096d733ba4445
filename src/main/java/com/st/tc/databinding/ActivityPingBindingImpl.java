/*
 * Finds the eight activity_ping views by slot and passes the six named ones to the base class. It
 * keeps two unnamed LinearLayouts privately: the root and the view in slot 1. The constructor
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flags.
 * setVariable routes variable id 3 to setUrl, which stores the url without touching any view.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityPingBindingImpl extends ActivityPingBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Numbering starts at 2 because slot 0 is the root and slot 1 is a second LinearLayout;
		// both are found by their tags, not by ids listed here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mLoadLayout, 2);
		sViewsWithIds.put(R.id.text01, 3);
		sViewsWithIds.put(R.id.text02, 4);
		sViewsWithIds.put(R.id.text03, 5);
		sViewsWithIds.put(R.id.manyMenu, 6);
		sViewsWithIds.put(R.id.doIt, 7);
	}
	/**
	 * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 0x2;
	 * zero means nothing is pending.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;

	public ActivityPingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for eight slots, numbered 0 through 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ActivityPingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's field order, so bindings[7] becomes doIt,
		// bindings[2] becomes mLoadLayout and bindings[6] becomes manyMenu.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[7]
			, (com.st.library.view.StLoadLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		// Clears the lookup tag on slot 1, just as for the root.
		this.mboundView1.setTag(null);
		// Stores this binding on the root view so that bind and getBinding can find it later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the only dirty bit set here, and setUrl adds none.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only id 3 is handled; the value is cast to String, so a non-String value throws
		// ClassCastException. Any other id returns false and changes nothing.
		if (3 == variableId) {
			setUrl((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setUrl(@Nullable String Url) {
		this.mUrl = Url;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}

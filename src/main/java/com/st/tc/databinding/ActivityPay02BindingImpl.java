/*
 * Wires the activity_pay_02 views into the binding and tracks whether a rebind is pending. The
 * constructor looks up the views by the slot numbers in sViewsWithIds and passes them to the base
 * class. It then marks the binding dirty and asks for a rebind. executeBindings later only clears
 * the dirty flags, so no view is ever written from the url.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityPay02BindingImpl extends ActivityPay02Binding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array; slot 0, the root LinearLayout, is
		// found by its own tag and is not listed here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mLoadLayout, 1);
		sViewsWithIds.put(R.id.springView, 2);
		sViewsWithIds.put(R.id.recyclerView, 3);
	}
	/**
	 * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it;
	 * zero means nothing is pending.
	 */
	private long mDirtyFlags = -1L;

	public ActivityPay02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for four slots: the root at 0 plus the three ids mapped above at 1 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityPay02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.st.library.view.StLoadLayout) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.LinearLayout) bindings[0]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
			);
		// Here this.root is the LinearLayout field, not the constructor parameter; its lookup tag
		// is cleared once the view has been found.
		this.root.setTag(null);
		// Stores this binding on the root view so that bind and getBinding can find it later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the only bit this class sets, and setUrl sets no bit of its own.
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
		// Only variable id 3 is accepted; the value is cast to String and passed to setUrl. A
		// non-String value throws ClassCastException, and any other id returns false and changes
		// nothing.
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

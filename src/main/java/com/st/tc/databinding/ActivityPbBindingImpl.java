/*
 * Looks up the thirteen activity_pb views by slot number, hands twelve of them to the base class
 * and keeps the root LinearLayout privately. There are no variables, so the dirty flag only moves
 * between 0x1 after invalidateAll and zero after executeBindings. setVariable accepts any value.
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

public class ActivityPbBindingImpl extends ActivityPbBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot numbers follow this mapping order: slot 1 holds the view the constructor passes as
		// etInputPayAmount, and slot 12 holds add. Slot 0 is the root, which is found by its tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362358, 1);
		sViewsWithIds.put(R.id.tvDate, 2);
		sViewsWithIds.put(R.id.llPayModel, 3);
		sViewsWithIds.put(R.id.spinnerPay, 4);
		sViewsWithIds.put(R.id.llPayNumber, 5);
		sViewsWithIds.put(R.id.spinnerPayNumber, 6);
		sViewsWithIds.put(R.id.tvCity, 7);
		sViewsWithIds.put(R.id.tvTotalTitle, 8);
		sViewsWithIds.put(R.id.tvTotalPrice, 9);
		sViewsWithIds.put(R.id.ivTotalPriceTip, 10);
		sViewsWithIds.put(R.id.btnCalculate, 11);
		// The id for slot 12 is read from com.tb.mob.R instead of com.st.tc.R; mapBindings matches
		// it against the view ids in the inflated tree.
		sViewsWithIds.put(com.tb.mob.R.id.add, 12);
	}
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityPbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for thirteen slots, numbered 0 through 12.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private ActivityPbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's field order, so the slots are passed out of
		// sequence: for example, bindings[12] becomes add, bindings[1] becomes etInputPayAmount
		// and bindings[2] becomes tvDate.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[11]
			, (android.widget.EditText) bindings[1]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.Spinner) bindings[4]
			, (android.widget.Spinner) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[8]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's lookup tag once the view has been found.
		this.mboundView0.setTag(null);
		// Stores this binding on the root view so that bind and getBinding can find it later.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
		return true;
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

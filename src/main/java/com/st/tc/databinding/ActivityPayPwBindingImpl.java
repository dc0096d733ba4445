/*
 * Finds the activity_pay_pw views by slot number, hands the two named ones to the base class and
 * keeps the root LinearLayout privately. With no variables, a rebind only resets the dirty flags.
 * After the first rebind, hasPendingBindings reports false until invalidateAll runs again.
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

public class ActivityPayPwBindingImpl extends ActivityPayPwBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots 1 and 2 hold inputPw and register; slot 0 is the root, which is found by its tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.inputPw, 1);
		sViewsWithIds.put(R.id.register, 2);
	}
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityPayPwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for three slots: the root plus the two mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityPayPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's lookup tag once the view has been found.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only dirty bit; with no variables, no other bits are ever used.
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

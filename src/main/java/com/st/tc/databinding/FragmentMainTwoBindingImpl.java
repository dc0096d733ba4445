/*
 * Supplies fragment_main_two's views to the abstract binding. Three LinearLayouts without ids sit
 * in slots 0 to 2 and are kept privately, while slots 3 to 6 fill the public fields. mapBindings
 * fills a 7-slot array from the root, and the private constructor distributes it and clears the
 * tags on the three layouts. invalidateAll then sets the single dirty bit and requests a rebind,
 * and with no expressions executeBindings only clears mDirtyFlags.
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

public class FragmentMainTwoBindingImpl extends FragmentMainTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only views with ids are listed. Slot 0 is the root, and slots 1 and 2 are found through their
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mLoadLayout, 3);
    sViewsWithIds.put(R.id.recyclerViewStart, 4);
    sViewsWithIds.put(R.id.springView, 5);
    sViewsWithIds.put(R.id.recyclerViewEnd, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;

  public FragmentMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 goes to recyclerViewEnd and slot 4 to recyclerViewStart, in the superclass parameter
    // order rather than slot order.
    super(bindingComponent, root, 0
        , (com.st.library.view.StLoadLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        );
    // Initialize mDirtyFlags and allocate views
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These two layouts have no ids, so these private fields are the only references this binding
    // keeps to them.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Setup root view
    setRootTag(root);
    // invalidate variables and views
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

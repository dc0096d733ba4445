/*
 * Supplies fragment_main_two_new's views to the abstract binding. Three LinearLayouts without ids
 * occupy slots 0 to 2 and are held privately, while slots 3 to 6 fill the public fields.
 * mapBindings collects the views into a 7-slot array, and the private constructor distributes them
 * and clears the tags on the private layouts. invalidateAll then sets the only dirty bit and
 * requests a rebind, and since there are no expressions executeBindings just clears mDirtyFlags.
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

public class FragmentMainTwoNewBindingImpl extends FragmentMainTwoNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists only the views with ids; slot 0 is the root, and slots 1 and 2 are located through their
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tabRecyclerView, 3);
    sViewsWithIds.put(R.id.mBanner, 4);
    sViewsWithIds.put(R.id.springView, 5);
    sViewsWithIds.put(R.id.goodRecyclerView, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;

  public FragmentMainTwoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMainTwoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the superclass parameters: slot 6 becomes goodRecyclerView and slot 3
    // becomes tabRecyclerView.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Initialize mDirtyFlags and allocate views
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These layouts have no ids, so these private fields are the binding's only references to
    // them.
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

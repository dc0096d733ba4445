/*
 * Connects fragment_main05's views to the abstract binding's fields. The layout has no
 * expressions, so binding work reduces to clearing dirty bits. The public constructor has
 * mapBindings collect the views into an 11-slot array. The private constructor passes slots 1 to
 * 10 to the superclass and keeps slot 0 as the root LinearLayout, and invalidateAll then requests
 * the first rebind.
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

public class FragmentMain05BindingImpl extends FragmentMain05Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot number for each view id. Slot 0 is missing because mapBindings stores the root there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mLoadLayout, 1);
    sViewsWithIds.put(R.id.springView, 2);
    sViewsWithIds.put(R.id.mBanner, 3);
    sViewsWithIds.put(R.id.clickLocation, 4);
    sViewsWithIds.put(R.id.startClick, 5);
    sViewsWithIds.put(R.id.startText, 6);
    sViewsWithIds.put(R.id.endClick, 7);
    sViewsWithIds.put(R.id.endText, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.viewTransparent, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMain05BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers slots 0 through 10, where 10 is the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMain05BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: clickLocation is slot 4,
    // endClick slot 7, endText slot 8, and so on.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[3]
        , (com.st.library.view.StLoadLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[10]
        );
    // Initialize mDirtyFlags and allocate views
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root keeps its own private field, and its binding tag is cleared once mapBindings has
    // found it.
    this.mboundView0.setTag(null);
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

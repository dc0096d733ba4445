/*
 * Fills the abstract fragment_main04 binding with concrete views and applies its single
 * expression, which loads the url into myImage. The public constructor has mapBindings walk the
 * root into an 18-slot array. The private constructor then hands those slots to the superclass
 * fields, and invalidateAll sets the full-rebind bit and requests a rebind. setUrl and
 * invalidateAll only set bits in mDirtyFlags while holding the instance lock. executeBindings
 * later reads and clears those bits in one locked step and, if bit 0x1 or 0x2 was set, calls
 * StImageExtendKt.showImage with the current mUrl.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.library.stExtend.StImageExtendKt;
import com.st.tc.R;

public class FragmentMain04BindingImpl extends FragmentMain04Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1 (myImage,
   * located through its binding tag) are not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.springView, 2);
    sViewsWithIds.put(R.id.topLayout, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.vip, 5);
    // This id constant comes from com.tb.mob.R rather than the app's own R, so slot 6 is filled
    // only when that constant equals the id on the content view in the layout.
    sViewsWithIds.put(com.tb.mob.R.id.content, 6);
    sViewsWithIds.put(R.id.set, 7);
    sViewsWithIds.put(R.id.st01, 8);
    sViewsWithIds.put(R.id.st02, 9);
    sViewsWithIds.put(R.id.st03, 10);
    sViewsWithIds.put(R.id.vipClick, 11);
    sViewsWithIds.put(R.id.allOrder, 12);
    sViewsWithIds.put(R.id.gridMenu, 13);
    sViewsWithIds.put(R.id.vipClick01, 14);
    sViewsWithIds.put(R.id.manyMenu, 15);
    sViewsWithIds.put(R.id.manyMenu1, 16);
    sViewsWithIds.put(R.id.manyMenu2, 17);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMain04BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 covers slots 0 through 17, where 17 is the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentMain04BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example slot 12
    // (R.id.allOrder) is the first view argument. A view type in the layout that differs from its
    // cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (com.st.library.view.StGridMenuLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        );
    // Initialize mDirtyFlags and allocate views
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these two views.
    this.mboundView0.setTag(null);
    this.myImage.setTag(null);
    // Setup root view
    setRootTag(root);
    // invalidate variables and views
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setUrl arriving during this pass
    // sets a fresh bit and triggers another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String gather = mUrl;
    // Worked case: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so showImage
    // runs even though mUrl is still null. After a lone setUrl the flags are 0x1, so it runs with
    // the new url. The four trailing nulls pass no value for showImage's remaining parameters.
    if ((dirtyFlags & 0x3L) != 0) {
      StImageExtendKt.showImage(this.myImage, gather, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType) null, (java.lang.Boolean) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): url
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Base binding type for the activity_new_plan layout. It holds the layout's views as public final
 * fields and declares a url variable that subclasses must apply. The protected constructor only
 * stores the views it is handed, so the subclass that pulls them out of the inflated tree decides
 * which view lands in which field. getUrl returns the last value stored by setUrl. The static
 * inflate and bind overloads all end in the base inflateInternal or bind with this layout's id,
 * and they use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityNewPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView text05;

  @NonNull
  public final TextView text06;

  @Bindable
  protected String mUrl;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked; the views
   * are stored exactly as given.
   */
  protected ActivityNewPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, StLoadLayout mLoadLayout, RecyclerView recyclerView, SmartRefreshLayout springView, TextView text01, TextView text03, TextView text04, TextView text05, TextView text06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.text01 = text01;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
    this.text06 = text06;
  }

  /**
   * The subclass implementation stores the value, sets its dirty bit and requests a rebind, so the
   * change reaches the image on the next binding pass.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Returns the stored value even if it has not yet been applied to the image.
    return mUrl;
  }

  @NonNull
  public static ActivityNewPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityNewPlanBinding>inflateInternal(inflater, R.layout.activity_new_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tree comes back detached.
    return ViewDataBinding.<ActivityNewPlanBinding>inflateInternal(inflater, R.layout.activity_new_plan, null, false, component);
  }

  public static ActivityNewPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewPlanBinding)bind(component, view, R.layout.activity_new_plan);
  }
}

/*
 * Gives typed access to thirteen views of the activity_tc_main layout and holds one bindable
 * string, mUrl, which the concrete subclass shows in the image view. Callers set it through
 * setUrl, or through setVariable in the subclass, and read it back with getUrl. The inflate and
 * bind overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones. Those pass R.layout.activity_tc_main to ViewDataBinding.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ActivityTcMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final TextView submit;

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

  @NonNull
  public final TextView text08;

  @NonNull
  public final TextView text09;

  @Bindable
  protected String mUrl;

  /**
   * Views arrive already found in the tree, in field order, which differs from their slot numbers
   * in the subclass.
   */
  protected ActivityTcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, StLoadLayout mLoadLayout, RecyclerView recyclerView,
      LinearLayout root, SmartRefreshLayout springView, TextView submit, TextView text01,
      TextView text03, TextView text04, TextView text05, TextView text06, TextView text08,
      TextView text09) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.springView = springView;
    this.submit = submit;
    this.text01 = text01;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
    this.text06 = text06;
    this.text08 = text08;
    this.text09 = text09;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind that loads it into image.
   */
  public abstract void setUrl(@Nullable String url);

  /**
   * Returns the stored value without triggering any binding work.
   */
  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * attachToRoot false means the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityTcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTcMainBinding>inflateInternal(inflater, R.layout.activity_tc_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityTcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTcMainBinding>inflateInternal(inflater, R.layout.activity_tc_main, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_tc_main.
   */
  public static ActivityTcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTcMainBinding)bind(component, view, R.layout.activity_tc_main);
  }
}

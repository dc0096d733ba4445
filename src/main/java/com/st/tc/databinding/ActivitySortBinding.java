/*
 * Holds typed references to the views of the activity_sort layout and three nullable image URL
 * properties. It also offers static factories that either inflate that layout or attach to an
 * already inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_sort, and the constructor only stores the views it is handed. The URL setters
 * are abstract so the subclass can mark the change dirty and schedule a rebind, while the getters
 * just read the protected fields those setters write.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivitySortBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount01;

  @NonNull
  public final TextView amount02;

  @NonNull
  public final TextView amount03;

  @NonNull
  public final TextView click01;

  @NonNull
  public final TextView click02;

  @NonNull
  public final RoundedImageView image01;

  @NonNull
  public final RoundedImageView image02;

  @NonNull
  public final RoundedImageView image03;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView name01;

  @NonNull
  public final TextView name02;

  @NonNull
  public final TextView name03;

  @NonNull
  public final TextView phone01;

  @NonNull
  public final TextView phone02;

  @NonNull
  public final TextView phone03;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout springView;

  /**
   * Backs getUrl1 and is written through setUrl1 in the subclass; assigning it directly sets no
   * dirty bit, so image01 would not update from that change alone.
   */
  @Bindable
  protected String mUrl1;

  @Bindable
  protected String mUrl2;

  @Bindable
  protected String mUrl3;

  /**
   * Each view argument is stored in the field of the same name. Callers must pass them in exactly
   * this order, because the subclass supplies them by casting slots of its bindings array by
   * position, and a swapped pair would put the wrong view behind a field or fail a cast.
   */
  protected ActivitySortBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amount01, TextView amount02, TextView amount03, TextView click01, TextView click02, RoundedImageView image01, RoundedImageView image02, RoundedImageView image03, StLoadLayout mLoadLayout, TextView name01, TextView name02, TextView name03, TextView phone01, TextView phone02, TextView phone03, RecyclerView recyclerView, SmartRefreshLayout springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount01 = amount01;
    this.amount02 = amount02;
    this.amount03 = amount03;
    this.click01 = click01;
    this.click02 = click02;
    this.image01 = image01;
    this.image02 = image02;
    this.image03 = image03;
    this.mLoadLayout = mLoadLayout;
    this.name01 = name01;
    this.name02 = name02;
    this.name03 = name03;
    this.phone01 = phone01;
    this.phone02 = phone02;
    this.phone03 = phone03;
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  /**
   * The subclass implementation also sets a dirty bit and requests a rebind, which is how a new
   * URL reaches image01.
   */
  public abstract void setUrl1(@Nullable String url1);

  @Nullable
  public String getUrl1() {
    return mUrl1;
  }

  public abstract void setUrl2(@Nullable String url2);

  @Nullable
  public String getUrl2() {
    return mUrl2;
  }

  public abstract void setUrl3(@Nullable String url3);

  @Nullable
  public String getUrl3() {
    return mUrl3;
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivitySortBinding>inflateInternal(inflater, R.layout.activity_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivitySortBinding>inflateInternal(inflater, R.layout.activity_sort, null, false, component);
  }

  public static ActivitySortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_sort layout.
    return (ActivitySortBinding)bind(component, view, R.layout.activity_sort);
  }
}

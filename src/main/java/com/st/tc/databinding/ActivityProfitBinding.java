/*
 * Typed view holder for the activity_profit layout that also carries three nullable String
 * variables, url1 to url3, marked @Bindable so observers can watch them. The view fields are final
 * and are filled once by the subclass constructor. The setters are abstract so the concrete
 * subclass can record a dirty bit and schedule a rebind, while the getters here just read the
 * protected fields. The inflate and bind overloads mirror each other, and the forms without a
 * component default to DataBindingUtil.getDefaultComponent().
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ActivityProfitBinding extends ViewDataBinding {
  /**
   * This field is written only through setUrl1 in the subclass. Assigning it directly would skip
   * the dirty bit, so no rebind would follow.
   */
  @Bindable
  protected String mUrl1;

  @Bindable
  protected String mUrl2;

  @Bindable
  protected String mUrl3;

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

  @NonNull
  public final LinearLayout st01;

  /**
   * Declared as a plain View, so any method of a subtype needs a cast.
   */
  @NonNull
  public final View st02;

  /**
   * The nineteen view arguments are in alphabetical order of their field names. Many of them share
   * the type TextView, so the subclass must keep this exact order, because a swapped pair would
   * still compile.
   */
  protected ActivityProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount01, TextView amount02, TextView amount03, TextView click01, TextView click02,
      RoundedImageView image01, RoundedImageView image02, RoundedImageView image03,
      StLoadLayout mLoadLayout, TextView name01, TextView name02, TextView name03, TextView phone01,
      TextView phone02, TextView phone03, RecyclerView recyclerView, SmartRefreshLayout springView,
      LinearLayout st01, View st02) {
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
    this.st01 = st01;
    this.st02 = st02;
  }

  /**
   * ActivityProfitBindingImpl implements this: it stores the value, marks url1 dirty and requests
   * a rebind that loads the value into image01.
   */
  public abstract void setUrl1(@Nullable String url1);

  @Nullable
  public String getUrl1() {
    // Returns the last value passed to setUrl1, or null if setUrl1 has not been called.
    return mUrl1;
  }

  public abstract void setUrl2(@Nullable String url2);

  @Nullable
  public String getUrl2() {
    return mUrl2;
  }

  /**
   * In the subclass, url3 drives image03 and url2 drives image02.
   */
  public abstract void setUrl3(@Nullable String url3);

  @Nullable
  public String getUrl3() {
    return mUrl3;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends either here or in the two-argument form below, and both use
    // R.layout.activity_profit.
    return ViewDataBinding.<ActivityProfitBinding>inflateInternal(inflater, R.layout.activity_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityProfitBinding>inflateInternal(inflater, R.layout.activity_profit, null, false, component);
  }

  public static ActivityProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ActivityProfitBinding)bind(component, view, R.layout.activity_profit);
  }
}

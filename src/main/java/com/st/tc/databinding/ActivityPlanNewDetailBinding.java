/*
 * Exposes the views of the activity_plan_new_detail layout as typed fields, together with a
 * bindable url. Instances come from the static inflate methods, which create the view tree, or
 * from bind, which attaches to a tree that already exists. The concrete subclass implements setUrl
 * and pushes the url into the image view. Every other field is a direct view handle that callers
 * update themselves.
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

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityPlanNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content01;

  @NonNull
  public final TextView content02;

  @NonNull
  public final TextView content03;

  @NonNull
  public final TextView content04;

  @NonNull
  public final TextView content05;

  @NonNull
  public final TextView content06;

  @NonNull
  public final TextView content07;

  @NonNull
  public final TextView content08;

  @NonNull
  public final TextView expand;

  @NonNull
  public final LinearLayout goneLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView st02;

  @NonNull
  public final LinearLayout stopLayout;

  @NonNull
  public final TextView stopPlan;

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
   * Takes the views in a fixed order and stores each in its final field. The subclass must pass
   * its casted bindings in exactly this order, or a field would refer to a different view than its
   * name says.
   */
  protected ActivityPlanNewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content01, TextView content02, TextView content03,
      TextView content04, TextView content05, TextView content06, TextView content07,
      TextView content08, TextView expand, LinearLayout goneLayout, AppCompatImageView image,
      StLoadLayout mLoadLayout, RecyclerView recyclerView, TextView st02, LinearLayout stopLayout,
      TextView stopPlan, TextView text01, TextView text03, TextView text04, TextView text05,
      TextView text06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content01 = content01;
    this.content02 = content02;
    this.content03 = content03;
    this.content04 = content04;
    this.content05 = content05;
    this.content06 = content06;
    this.content07 = content07;
    this.content08 = content08;
    this.expand = expand;
    this.goneLayout = goneLayout;
    this.image = image;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.st02 = st02;
    this.stopLayout = stopLayout;
    this.stopPlan = stopPlan;
    this.text01 = text01;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
    this.text06 = text06;
  }

  /**
   * Implemented by the subclass, which records the value, flags it dirty and schedules a rebind,
   * so the image changes on the next binding pass.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityPlanNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component. The result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_plan_new_detail without a parent, so no container's layout params
    // apply and nothing is attached.
    return ViewDataBinding.<ActivityPlanNewDetailBinding>inflateInternal(inflater, R.layout.activity_plan_new_detail, null, false, component);
  }

  @NonNull
  public static ActivityPlanNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true the inflated tree is also
    // added to it.
    return ViewDataBinding.<ActivityPlanNewDetailBinding>inflateInternal(inflater, R.layout.activity_plan_new_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanNewDetailBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under the activity_plan_new_detail layout id and
    // casts it to this type.
    return (ActivityPlanNewDetailBinding)bind(component, view, R.layout.activity_plan_new_detail);
  }
}

/*
 * Binding for activity_new_friend_d, with typed references to fourteen views and one bindable
 * String, mUrl, that the layout uses. Callers set the url through setUrl, which the subclass
 * implements to record the value and schedule a rebind. getUrl reads back the last value stored.
 * The inflate overloads build the tree from the layout and bind attaches to an existing one, all
 * through ViewDataBinding with R.layout.activity_new_friend_d. The views stay fixed in final
 * fields, and only mUrl changes over the binding's life.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.tc.R;
import com.st.tc.view.stProgress.MyProgressView;
import com.st.tc.view.stProgress.NodeProgressBar;

public abstract class ActivityNewFriendDBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final NodeProgressBar nodeProgressBar1;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final LinearLayout stClick01;

  @NonNull
  public final LinearLayout stClick02;

  @NonNull
  public final LinearLayout stClick03;

  @NonNull
  public final LinearLayout stClick04;

  @NonNull
  public final MyProgressView stProgress;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @Bindable
  protected String mUrl;

  /**
   * The four LinearLayouts stClick01 to stClick04 share a type, and so do the TextViews text01 to
   * text04. The subclass must keep this argument order exactly, or it binds the wrong views.
   */
  protected ActivityNewFriendDBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backImg, RoundedImageView image, TextView name, NodeProgressBar nodeProgressBar1, SmartRefreshLayout springView, LinearLayout stClick01, LinearLayout stClick02, LinearLayout stClick03, LinearLayout stClick04, MyProgressView stProgress, TextView text01, TextView text02, TextView text03, TextView text04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.image = image;
    this.name = name;
    this.nodeProgressBar1 = nodeProgressBar1;
    this.springView = springView;
    this.stClick01 = stClick01;
    this.stClick02 = stClick02;
    this.stClick03 = stClick03;
    this.stClick04 = stClick04;
    this.stProgress = stProgress;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
  }

  /**
   * Implementations store the value in mUrl and request a rebind so the new url reaches the image
   * view.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Returns the stored reference only; the view may not show it yet while a rebind is pending.
    return mUrl;
  }

  @NonNull
  public static ActivityNewFriendDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFriendDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library builds the matching subclass.
    return ViewDataBinding.<ActivityNewFriendDBinding>inflateInternal(inflater, R.layout.activity_new_friend_d, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFriendDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFriendDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ActivityNewFriendDBinding>inflateInternal(inflater, R.layout.activity_new_friend_d, null, false, component);
  }

  public static ActivityNewFriendDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFriendDBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_new_friend_d.
    return (ActivityNewFriendDBinding)bind(component, view, R.layout.activity_new_friend_d);
  }
}

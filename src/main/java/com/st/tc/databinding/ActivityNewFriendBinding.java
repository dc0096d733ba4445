/*
 * Holds typed references to the views of activity_new_friend in six fields: a RecyclerView, three
 * TextViews and two AppCompatImageViews. inflate creates the tree from the layout, and bind adopts
 * a tree already inflated; both end in ViewDataBinding with R.layout.activity_new_friend. The
 * subclass supplies the located views to the protected constructor, which stores them in final
 * fields.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.tc.R;

public abstract class ActivityNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView st01;

  @NonNull
  public final TextView st02;

  @NonNull
  public final AppCompatImageView tabIn;

  @NonNull
  public final AppCompatImageView tabIn1;

  @NonNull
  public final TextView text01;

  /**
   * tabIn and tabIn1 share a type, as do st01, st02 and text01, so the caller must pass them in
   * exactly this order or views land in the wrong fields.
   */
  protected ActivityNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView st01, TextView st02, AppCompatImageView tabIn, AppCompatImageView tabIn1, TextView text01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.st01 = st01;
    this.st02 = st02;
    this.tabIn = tabIn;
    this.tabIn1 = tabIn1;
    this.text01 = text01;
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the tree stays detached.
    return ViewDataBinding.<ActivityNewFriendBinding>inflateInternal(inflater, R.layout.activity_new_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<ActivityNewFriendBinding>inflateInternal(inflater, R.layout.activity_new_friend, null, false, component);
  }

  public static ActivityNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view from activity_new_friend and casts it to this type.
    return (ActivityNewFriendBinding)bind(component, view, R.layout.activity_new_friend);
  }
}

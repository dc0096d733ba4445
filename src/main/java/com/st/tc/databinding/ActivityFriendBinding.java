/*
 * Typed binding for the activity_friend layout. It exposes two views, flContent and mtBN, for
 * callers to use directly. Inflation goes through inflateInternal with the layout id, and bind
 * casts the result of the library lookup. The subclass must supply both views when it calls the
 * constructor.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StBottomNavigation;
import com.st.tc.R;

/**
 * Abstract binding for R.layout.activity_friend; the generated Impl class fills the fields.
 */
public abstract class ActivityFriendBinding extends ViewDataBinding {
  /**
   * The FrameLayout in activity_friend, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * The StBottomNavigation view from activity_friend. It is final and set only by the constructor.
   */
  @NonNull
  public final StBottomNavigation mtBN;

  /**
   * Stores the two views after calling the superclass constructor. The subclass supplies them from
   * its own lookup.
   */
  protected ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, StBottomNavigation mtBN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.mtBN = mtBN;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, null, false, component);
  }

  public static ActivityFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_friend.
    return (ActivityFriendBinding)bind(component, view, R.layout.activity_friend);
  }
}

/*
 * Typed view holder for the activity_red layout, with nine final view fields and no bindable
 * variables. The fields include a tab strip, a pager, a progress bar, a marquee text view and two
 * LinearLayouts. Instances come from the static inflate overloads, which build a new hierarchy
 * from R.layout.activity_red, or from bind, which wraps a hierarchy that already exists. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;
import com.st.tc.view.StMarqueeTextView;

public abstract class ActivityRedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Typed to StMarqueeTextView from the app's own view package, so that class's methods are
   * reachable without a cast.
   */
  @NonNull
  public final StMarqueeTextView marqueeTextView;

  @NonNull
  public final LinearLayout noticeClick;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView redList;

  @NonNull
  public final ViewPager tabPager;

  @NonNull
  public final TextView todayInviteNum;

  /**
   * Only the subclass fills this, taking each view from its slot in the mapped array. The nine
   * view parameters are in alphabetical order of field name, and callers must keep that order.
   */
  protected ActivityRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addView, StLoadLayout mLoadLayout, TabLayout mTabLayout,
      StMarqueeTextView marqueeTextView, LinearLayout noticeClick, ProgressBar progressbar,
      TextView redList, ViewPager tabPager, TextView todayInviteNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.mLoadLayout = mLoadLayout;
    this.mTabLayout = mTabLayout;
    this.marqueeTextView = marqueeTextView;
    this.noticeClick = noticeClick;
    this.progressbar = progressbar;
    this.redList = redList;
    this.tabPager = tabPager;
    this.todayInviteNum = todayInviteNum;
  }

  @NonNull
  public static ActivityRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRedBinding>inflateInternal(inflater, R.layout.activity_red, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout with no parent, so the caller must add the root view to a container or
    // set it as content.
    return ViewDataBinding.<ActivityRedBinding>inflateInternal(inflater, R.layout.activity_red, null, false, component);
  }

  public static ActivityRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_red instead of inflating a new one.
    return (ActivityRedBinding)bind(component, view, R.layout.activity_red);
  }
}

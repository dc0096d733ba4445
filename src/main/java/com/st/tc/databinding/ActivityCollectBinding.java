/*
 * Declares typed fields for the views of the activity_collect layout, plus its static inflate and
 * bind entry points. The views include a banner, a marquee text view, two lists and a refresh
 * layout. Each entry point reaches inflateInternal or the superclass bind with this layout's id,
 * and the overloads without a component pass the default one from DataBindingUtil. A subclass
 * fills the fields through the protected constructor, and the binding declares no variables.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;
import com.st.tc.view.StMarqueeTextView;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final StMarqueeTextView marqueeTextView;

  @NonNull
  public final LinearLayout noticeClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewEnd;

  @NonNull
  public final SmartRefreshLayout springView;

  /**
   * Each view is stored as given; _localFieldCount tells the superclass how many observable fields
   * it must track.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner mBanner, StLoadLayout mLoadLayout, StMarqueeTextView marqueeTextView,
      LinearLayout noticeClick, RecyclerView recyclerView, RecyclerView recyclerViewEnd,
      SmartRefreshLayout springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.mLoadLayout = mLoadLayout;
    this.marqueeTextView = marqueeTextView;
    this.noticeClick = noticeClick;
    this.recyclerView = recyclerView;
    this.recyclerViewEnd = recyclerViewEnd;
    this.springView = springView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_collect, attaching it to root only when attachToRoot is true.
    return (ActivityCollectBinding)ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is not attached, so the caller must add it.
    return (ActivityCollectBinding)ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds for this view.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}

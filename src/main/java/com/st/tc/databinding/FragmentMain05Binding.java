/*
 * Exposes the ten views of the fragment_main05 layout as public final fields and builds instances
 * from that layout. The layout declares no variables, so the class has no setter or getter. The
 * inflate overloads that take no component fetch DataBindingUtil's default one and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with R.layout.fragment_main05.
 * bind wraps an already inflated view through ViewDataBinding.bind using the same layout id and
 * casts the result.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class FragmentMain05Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLocation;

  @NonNull
  public final RelativeLayout endClick;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final RelativeLayout startClick;

  @NonNull
  public final TextView startText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTransparent;

  /**
   * The subclass calls this with views taken from its bindings array in this parameter order; each
   * view is stored unchanged.
   */
  protected FragmentMain05Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickLocation, RelativeLayout endClick, TextView endText,
      ConvenientBanner mBanner, StLoadLayout mLoadLayout, RecyclerView recyclerView,
      SmartRefreshLayout springView, RelativeLayout startClick, TextView startText,
      View viewTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLocation = clickLocation;
    this.endClick = endClick;
    this.endText = endText;
    this.mBanner = mBanner;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.startClick = startClick;
    this.startText = startText;
    this.viewTransparent = viewTransparent;
  }

  /**
   * With attachToRoot false, root still provides layout parameters for the inflated root view, but
   * the tree is not added to it.
   */
  @NonNull
  public static FragmentMain05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call with a parent ends here; the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMain05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMain05Binding>inflateInternal(inflater, R.layout.fragment_main05, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragmentMain05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMain05Binding>inflateInternal(inflater, R.layout.fragment_main05, null, false, component);
  }

  /**
   * For a fragment_main05 view that was inflated elsewhere; the returned binding refers to the
   * views under it.
   */
  public static FragmentMain05Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime returning the binding type registered for
   * R.layout.fragment_main05.
   */
  @Deprecated
  public static FragmentMain05Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMain05Binding)bind(component, view, R.layout.fragment_main05);
  }
}

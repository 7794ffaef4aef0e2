package com.jalvivan.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarLayout;
import com.jalvivan.module_host.R;

/**
 * Binding for R.layout.activity_main: the page pager and the bottom bar that follows it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarLayout bbl;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarLayout bbl, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbl = bbl;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload, which passes the default component. The overloads that take a
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_main for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

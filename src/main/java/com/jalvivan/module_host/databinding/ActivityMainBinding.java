/*
 * Binding base for the main layout, exposing its bottom bar and view pager as final fields. The
 * subclass finds both views by id and passes them into the constructor.
 */
package com.jalvivan.module_host.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.chaychan.library.BottomBarLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BottomBarLayout bbl;
  public final ViewPager viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarLayout bbl, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbl = bbl;
    this.viewPager = viewPager;
  }
}

/*
 * Base type for the home page fragment binding: it exposes its layouts, image views and labels as
 * public final fields, and keeps the HomePageFragment in the @Bindable mView that the subclass's
 * setView writes.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.module_home.fragment.HomePageFragment;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  public final LinearLayout btnLayout, countLayout, readLayout;
  public final ImageView center, full;
  public final TextView end, qiaomuyuTitle, start, time, timeUnit, totalCount, tvTitle;
  @Bindable
  protected HomePageFragment mView;

  /**
   * The subclass supplies these from fixed slots (full 1, center 3, start 4, end 5), so any change
   * of order must be mirrored there.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, ImageView center, LinearLayout countLayout, TextView end,
      ImageView full, TextView qiaomuyuTitle, LinearLayout readLayout, TextView start,
      TextView time, TextView timeUnit, TextView totalCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.center = center;
    this.countLayout = countLayout;
    this.end = end;
    this.full = full;
    this.qiaomuyuTitle = qiaomuyuTitle;
    this.readLayout = readLayout;
    this.start = start;
    this.time = time;
    this.timeUnit = timeUnit;
    this.totalCount = totalCount;
    this.tvTitle = tvTitle;
  }

  /**
   * FragmentHomePageBindingImpl stores the fragment and requests a rebind.
   */
  public abstract void setView(HomePageFragment view);
}

/*
 * Turns a layout id and its inflated root into the matching binding, for the launcher and main
 * layouts only. The root's tag must name the layout, or the lookup throws.
 */
package com.jalvivan.module_host;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.module_host.databinding.ActivityLauncherBindingImpl;
import com.jalvivan.module_host.databinding.ActivityMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    boolean launcher = layoutId == R.layout.activity_launcher;
    // Any other layout id yields null without the view being looked at.
    if (!launcher && layoutId != R.layout.activity_main) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name = launcher ? "activity_launcher" : "activity_main";
    // For example, activity_main needs the tag "layout/activity_main_0", and a root tagged any
    // other way throws.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    return launcher ? new ActivityLauncherBindingImpl(component, view) : new ActivityMainBindingImpl(component, view);
  }
}

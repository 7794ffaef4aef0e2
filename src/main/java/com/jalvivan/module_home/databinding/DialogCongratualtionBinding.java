/*
 * Abstract binding for the dialog_congratualtion layout. It exposes six views by id: the
 * breathTime, breathToday, duration and total TextViews, the RelativeLayout main and the
 * LinearLayout mainItem. It also holds a bindable CongratulationDialog as its view variable, so
 * click handlers in the concrete subclass can call back into that dialog. Static inflate overloads
 * build the layout, attached to a parent or detached, and bind wraps a view already inflated from
 * it. Overloads without a component use DataBindingUtil's default.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.CongratulationDialog;

public abstract class DialogCongratualtionBinding extends ViewDataBinding {
  @NonNull
  public final TextView breathTime;

  @NonNull
  public final TextView breathToday;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainItem;

  @NonNull
  public final TextView total;

  /**
   * Dialog that receives click callbacks. In the concrete subclass, clicks are ignored while this
   * is null.
   */
  @Bindable
  protected CongratulationDialog mView;

  protected DialogCongratualtionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breathTime, TextView breathToday, TextView duration, RelativeLayout main,
      LinearLayout mainItem, TextView total) {
    // The views are stored once in final fields, so a binding cannot later be pointed at other
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.breathTime = breathTime;
    this.breathToday = breathToday;
    this.duration = duration;
    this.main = main;
    this.mainItem = mainItem;
    this.total = total;
  }

  /**
   * The concrete subclass stores the dialog and requests a rebind.
   */
  public abstract void setView(@Nullable CongratulationDialog view);

  @Nullable
  public CongratulationDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogCongratualtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratualtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_congratualtion and returns the binding tied to its root.
    return ViewDataBinding.<DialogCongratualtionBinding>inflateInternal(inflater, R.layout.dialog_congratualtion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCongratualtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratualtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: the caller is responsible for attaching the returned root.
    return ViewDataBinding.<DialogCongratualtionBinding>inflateInternal(inflater, R.layout.dialog_congratualtion, null, false, component);
  }

  public static DialogCongratualtionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCongratualtionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_congratualtion.
    return (DialogCongratualtionBinding)bind(component, view, R.layout.dialog_congratualtion);
  }
}

/*
 * Base type for the tip dialog binding: it has no view fields, only the @Bindable TipDialog in
 * mView that the subclass sets.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.module_home.dialog.TipDialog;

public abstract class DialogTipBinding extends ViewDataBinding {
  @Bindable
  protected TipDialog mView;

  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DialogTipBindingImpl stores the dialog and requests a rebind.
   */
  public abstract void setView(TipDialog view);
}

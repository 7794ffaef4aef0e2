/*
 * Base binding for the mine-page layout: each view with an id is a public final field, and a
 * bindable MinePageView variable is set through setView. The abstract setView means a subclass
 * must supply the variable logic. Screens read the views straight from these fields.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.allen.library.CircleImageView;
import com.jalvivan.module_home.view.MinePageView;

public abstract class FragmentMinePageBinding extends ViewDataBinding {
  public final ConstraintLayout containerLogin;
  public final TextView fuwu, tvLevel, tvName, yjfkText;
  public final CircleImageView ivAvatar;
  public final ImageView switcher, tvTitle;
  public final RelativeLayout yjfk;
  /**
   * Layout expressions read this variable. It stays null until a subclass's setView stores a view.
   */
  @Bindable
  protected MinePageView mView;

  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLogin, TextView fuwu, CircleImageView ivAvatar, ImageView switcher,
      TextView tvLevel, TextView tvName, ImageView tvTitle, RelativeLayout yjfk,
      TextView yjfkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLogin = containerLogin;
    this.fuwu = fuwu;
    this.ivAvatar = ivAvatar;
    this.switcher = switcher;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.yjfk = yjfk;
    this.yjfkText = yjfkText;
  }

  public abstract void setView(MinePageView view);
}

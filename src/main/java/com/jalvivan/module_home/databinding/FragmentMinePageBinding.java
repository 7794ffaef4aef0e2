package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.view.MinePageView;

/**
 * Binding for R.layout.fragment_mine_page. Its nine clickable rows call back into the
 * MinePageView set as view.
 */
public abstract class FragmentMinePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLogin;

  @NonNull
  public final TextView fuwu;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final RelativeLayout yjfk;

  @NonNull
  public final TextView yjfkText;

  /**
   * Read when a click happens, not when binding. Clicks while it is null do nothing.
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

  public abstract void setView(@Nullable MinePageView view);

  @Nullable
  public MinePageView getView() {
    return mView;
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload, which passes the default component. The overloads that take a
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, null, false, component);
  }

  public static FragmentMinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_mine_page for the cast to hold.
    return (FragmentMinePageBinding)bind(component, view, R.layout.fragment_mine_page);
  }
}

package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.setting.PlayDialog;
import com.xw.repo.BubbleSeekBar;

/**
 * Binding for R.layout.dialog_setting_play: tone grid, play type, stop type with count and
 * interval. The finish text calls onFinish on the PlayDialog set as view.
 */
public abstract class DialogSettingPlayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton jishi;

  @NonNull
  public final LinearLayout jishiLayout;

  @NonNull
  public final EditText jishicount;

  @NonNull
  public final TextView jishijisuanjiange;

  @NonNull
  public final BubbleSeekBar jishiseekBar;

  @NonNull
  public final RadioButton jishu;

  @NonNull
  public final LinearLayout jishuLayout;

  @NonNull
  public final EditText jishucount;

  @NonNull
  public final TextView jishujisuanjiange;

  @NonNull
  public final RadioGroup jishupeizhi;

  @NonNull
  public final BubbleSeekBar jishuseekBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sdjsLayout;

  @NonNull
  public final RadioButton shoudongjishu;

  @NonNull
  public final TextView stopFlag;

  @NonNull
  public final RadioGroup tingzhipeizhi;

  @NonNull
  public final LinearLayout zdjsLayout;

  @NonNull
  public final RadioButton zidingjishu;

  /**
   * Read when a click happens, not when binding. Clicks while it is null do nothing.
   */
  @Bindable
  protected PlayDialog mView;

  protected DialogSettingPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton jishi, LinearLayout jishiLayout, EditText jishicount, TextView jishijisuanjiange,
      BubbleSeekBar jishiseekBar, RadioButton jishu, LinearLayout jishuLayout, EditText jishucount,
      TextView jishujisuanjiange, RadioGroup jishupeizhi, BubbleSeekBar jishuseekBar,
      RecyclerView recyclerView, LinearLayout sdjsLayout, RadioButton shoudongjishu,
      TextView stopFlag, RadioGroup tingzhipeizhi, LinearLayout zdjsLayout,
      RadioButton zidingjishu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jishi = jishi;
    this.jishiLayout = jishiLayout;
    this.jishicount = jishicount;
    this.jishijisuanjiange = jishijisuanjiange;
    this.jishiseekBar = jishiseekBar;
    this.jishu = jishu;
    this.jishuLayout = jishuLayout;
    this.jishucount = jishucount;
    this.jishujisuanjiange = jishujisuanjiange;
    this.jishupeizhi = jishupeizhi;
    this.jishuseekBar = jishuseekBar;
    this.recyclerView = recyclerView;
    this.sdjsLayout = sdjsLayout;
    this.shoudongjishu = shoudongjishu;
    this.stopFlag = stopFlag;
    this.tingzhipeizhi = tingzhipeizhi;
    this.zdjsLayout = zdjsLayout;
    this.zidingjishu = zidingjishu;
  }

  public abstract void setView(@Nullable PlayDialog view);

  @Nullable
  public PlayDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload, which passes the default component. The overloads that take a
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingPlayBinding>inflateInternal(inflater, R.layout.dialog_setting_play, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<DialogSettingPlayBinding>inflateInternal(inflater, R.layout.dialog_setting_play, null, false, component);
  }

  public static DialogSettingPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_setting_play for the cast to hold.
    return (DialogSettingPlayBinding)bind(component, view, R.layout.dialog_setting_play);
  }
}

/*
 * Base type for the scene-setting dialog binding: it exposes the play icon, the RecyclerView and
 * the sound SeekBar as public final fields, and keeps the current SceneDialog in the @Bindable
 * mView that the subclass's setView writes.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivan.module_home.dialog.setting.SceneDialog;

public abstract class DialogSettingSceneBinding extends ViewDataBinding {
  public final ImageView playIcon;
  public final RecyclerView recyclerView;
  public final SeekBar sound;
  @Bindable
  protected SceneDialog mView;

  /**
   * The subclass passes slots 3, 2 and 4 here in this order, so each argument must line up with
   * its slot.
   */
  protected DialogSettingSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon, RecyclerView recyclerView, SeekBar sound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.recyclerView = recyclerView;
    this.sound = sound;
  }

  public abstract void setView(SceneDialog view);
}

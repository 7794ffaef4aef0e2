/*
 * Base type for the breath page fragment binding: it exposes the page's layouts, labels, start and
 * stop TextViews and a WheelView as public final fields, and keeps the BreathPageFragment in the
 * @Bindable mView that the subclass's setView writes.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.contrarywind.view.WheelView;
import com.jalvivan.module_home.fragment.BreathPageFragment;

public abstract class FragmentBreathPageBinding extends ViewDataBinding {
  public final RelativeLayout breathLayout, breathLayout2;
  public final LinearLayout minutesLayout;
  public final TextView breathText, modelSetting, sceneModel, setting, start, stop, text;
  public final WheelView wheelView;
  @Bindable
  protected BreathPageFragment mView;

  /**
   * Arguments are in name order. The subclass maps slots to them (start is slot 1, stop is slot
   * 2), so reordering parameters means reordering those casts too.
   */
  protected FragmentBreathPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout breathLayout, RelativeLayout breathLayout2, TextView breathText,
      LinearLayout minutesLayout, TextView modelSetting, TextView sceneModel, TextView setting,
      TextView start, TextView stop, TextView text, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breathLayout = breathLayout;
    this.breathLayout2 = breathLayout2;
    this.breathText = breathText;
    this.minutesLayout = minutesLayout;
    this.modelSetting = modelSetting;
    this.sceneModel = sceneModel;
    this.setting = setting;
    this.start = start;
    this.stop = stop;
    this.text = text;
    this.wheelView = wheelView;
  }

  /**
   * Implemented by FragmentBreathPageBindingImpl, which marks bit 0x1 and requests a rebind.
   */
  public abstract void setView(BreathPageFragment view);
}

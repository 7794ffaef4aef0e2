/*
 * Base type for the play-setting dialog binding. It holds public final references to the layout's
 * radio buttons, radio groups, layouts, edit fields, labels, two BubbleSeekBar controls and a
 * RecyclerView, so callers can use them directly. It also holds the current PlayDialog in the
 * @Bindable mView. The views are fixed once the constructor finishes; only mView changes, through
 * the abstract setView that DialogSettingPlayBindingImpl implements.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivan.module_home.dialog.setting.PlayDialog;
import com.xw.repo.BubbleSeekBar;

public abstract class DialogSettingPlayBinding extends ViewDataBinding {
  public final RadioButton jishi, jishu, shoudongjishu, zidingjishu;
  public final LinearLayout jishiLayout, jishuLayout, sdjsLayout, zdjsLayout;
  public final EditText jishicount, jishucount;
  public final TextView jishijisuanjiange, jishujisuanjiange, stopFlag;
  public final BubbleSeekBar jishiseekBar, jishuseekBar;
  public final RadioGroup jishupeizhi, tingzhipeizhi;
  public final RecyclerView recyclerView;
  @Bindable
  protected PlayDialog mView;

  /**
   * Parameters are in name order, and the subclass passes each array slot in the matching
   * position. Swapping two of the same type would still compile but bind the wrong view:
   * jishiLayout and jishuLayout, for example, are both LinearLayout.
   */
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

  /**
   * DialogSettingPlayBindingImpl stores the dialog, marks bit 0x1 and requests a rebind.
   */
  public abstract void setView(PlayDialog view);
}

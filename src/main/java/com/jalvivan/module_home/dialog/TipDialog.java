/*
 * Shows the dialog_tip layout anchored to the bottom of the screen. It has no data or event setup,
 * and only passes itself to the binding so the layout can call back into it.
 */
package com.jalvivan.module_home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogTipBinding;
import com.tank.libdialogfragment.BaseDialogFragment;

public class TipDialog extends BaseDialogFragment<DialogTipBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_tip;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);
    }
}

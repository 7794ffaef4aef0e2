package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * 呼吸页面 - MVVM
 */
public interface BreathPageView extends BaseMVVMView {

}

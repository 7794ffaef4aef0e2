package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.BreathPageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * 呼吸界面 - MVVM
 */
public class BreathPageModel extends BaseViewModel<BreathPageView> {
}

package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * 木鱼页面 - MVVM
 */
public interface HomePageView extends BaseMVVMView {

}

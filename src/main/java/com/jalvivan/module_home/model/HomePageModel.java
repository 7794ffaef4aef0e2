package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.HomePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * 木鱼界面 - MVVM
 */
public class HomePageModel extends BaseViewModel<HomePageView> {
}

/*
 * View model for HomePageView that adds nothing to BaseViewModel.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.HomePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class HomePageModel extends BaseViewModel<HomePageView> {
}

/*
 * View model for MinePageView that adds nothing to BaseViewModel.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.MinePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class MinePageModel extends BaseViewModel<MinePageView> {
}

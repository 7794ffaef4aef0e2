/*
 * Callbacks through which MainModel delivers the scene and drum resource lists to the main screen.
 */
package com.jalvivan.module_host.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.ResExtBean;

import java.util.List;

public interface MainView extends BaseMVVMView {

    void setSceneShowModel(List<ResExtBean> list);

    void setSceneShowScene(List<ResExtBean> list);

    void setDrum(List<ResExtBean> list);
}

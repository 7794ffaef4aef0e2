/*
 * Loads sound resource lists for the main screen and hands each result to a MainView setter. Each
 * method builds a body of the form {param: {type: ...}} and subscribes through a ProgressObserver
 * tied to the view's lifecycle owner and activity. getSceneShowModel and getSceneShowScene send
 * the same SOUND_SCENE request to getResExtListid; they differ only in which setter receives the
 * list. getDrum sends SOUND_DRUM to getResExtList.
 */
package com.jalvivan.module_host.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.module_host.view.MainView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;

public class MainModel extends BaseViewModel<MainView> {

    public void getSceneShowModel(){
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> param = new HashMap<>();
        // The type sits one level down under param, giving {param: {type: SOUND_SCENE}}.
        param.put("type",ConstantKt.SOUND_SCENE);
        map.put("param",param);
        RepositoryManager.getInstance().getUserRepository().getResExtListid(mView.getLifecycleOwner(),map).subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(),false) {
            @Override
            public void _onNext(List<ResExtBean> result) {
                mView.setSceneShowModel(result);
            }
        });
    }

    public void getSceneShowScene(){
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> param = new HashMap<>();
        param.put("type",ConstantKt.SOUND_SCENE);
        map.put("param",param);
        RepositoryManager.getInstance().getUserRepository().getResExtListid(mView.getLifecycleOwner(),map).subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(),false) {
            @Override
            public void _onNext(List<ResExtBean> result) {
                // Same request as getSceneShowModel; only the receiving setter differs.
                mView.setSceneShowScene(result);
            }
        });
    }

    public void getDrum(){
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> param = new HashMap<>();
        param.put("type",ConstantKt.SOUND_DRUM);
        map.put("param",param);
        // Calls getResExtList, not the getResExtListid used by the two scene methods.
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(),map).subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(),false) {
            @Override
            public void _onNext(List<ResExtBean> result) {
                mView.setDrum(result);
            }
        });

    }

}

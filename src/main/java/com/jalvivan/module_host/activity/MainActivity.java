/*
 * Hosts the three main tabs and the setting dialogs. initView seeds default play and model
 * settings in MMKV when none are stored. It then builds the home, breath and mine fragments
 * through ARouter in that order and attaches them to the view pager and bottom bar. OperationEvent
 * messages hide or show the bottom bar, open a tip dialog, or ask the view model for a resource
 * list. The view model's answer arrives at setDrum, setSceneShowModel or setSceneShowScene, which
 * open the matching dialog, and dialog callbacks reach back into the home and breath fragments
 * kept as fields.
 */
package com.jalvivan.module_host.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.bean.ModelSetting;
import com.jalvivan.module_home.bean.PlaySetting;
import com.jalvivan.module_home.bean.eventbus.OperationEvent;
import com.jalvivan.module_home.dialog.TipDialog;
import com.jalvivan.module_home.dialog.setting.ModelDialog;
import com.jalvivan.module_home.dialog.setting.PlayDialog;
import com.jalvivan.module_home.dialog.setting.SceneDialog;
import com.jalvivan.module_home.fragment.BreathPageFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_host.R;
import com.jalvivan.module_host.databinding.ActivityMainBinding;
import com.jalvivan.module_host.model.MainModel;
import com.jalvivan.module_host.view.MainView;
import com.jalvivan.module_route.HomeModuleRoute;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.ResExtBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */

@Route(path = "/route/common/MainActivity")
@CreateViewModel(MainModel.class)
public class MainActivity extends BaseMVVMActivity<MainModel, ActivityMainBinding> implements MainView {

    /**
     * Kept as typed fields so dialog callbacks can call checkModel and refreshScene on the
     * instances shown in the pager.
     */
    private HomePageFragment homeFragment;
    private BreathPageFragment breathFragment;
    private PlayDialog playDialog;
    private ModelDialog modelDialog;
    private SceneDialog sceneDialog;

    @Override
    public void initView() {
        super.initView();
        // Seeding defaults when nothing is stored keeps later reads non-null, such as setDrum
        // reading musicId.
        if (MmkvUtils.get(ConstantKt.MMKV_PLAY_SETTING, PlaySetting.class) == null) {
            MmkvUtils.save(ConstantKt.MMKV_PLAY_SETTING, new PlaySetting(2, 1, 2, 100, "http://cdn.example/01_1665461921457.mp4", ConstantKt.MUSIC_ID,0));
        }
        if (MmkvUtils.get(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.class) == null) {
            MmkvUtils.save(ConstantKt.MMKV_MODEL_SETTING, ModelSetting.newCommonInstance());
        }

        homeFragment = (HomePageFragment) ARouter.getInstance().build(HomeModuleRoute.HOME_PAGE).navigation();
        breathFragment = (BreathPageFragment) ARouter.getInstance().build(HomeModuleRoute.BREATH_PAGE).navigation();
        Fragment mineFragment = (Fragment) ARouter.getInstance().build(HomeModuleRoute.MINE_PAGE).navigation();

        // List order sets the page order: home is page 0, breath page 1 and mine page 2.
        List<Fragment> list = new ArrayList<>();
        list.add(homeFragment);
        list.add(breathFragment);
        list.add(mineFragment);

        DefaultViewPagerAdapter adapter = new DefaultViewPagerAdapter(getSupportFragmentManager(), list);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.bbl.setViewPager(mBinding.viewPager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OperationEvent event) {
        // Types other than "1" to "6" match no case and are ignored.
        switch (event.type) {
            case "1"://隐藏底部导航
                mBinding.bbl.setVisibility(View.GONE);
                break;
            case "2"://显示底部导航
                mBinding.bbl.setVisibility(View.VISIBLE);
                break;
            case "3"://显示打击音模式选择
                mViewModel.getDrum();
                break;
            case "4"://显示模式选择
                mViewModel.getSceneShowModel();
                break;
            case "5"://显示场景选择
                mViewModel.getSceneShowScene();
                break;
            case "6"://显示提示语
                new TipDialog().show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        playDialog = null;
        modelDialog = null;
        sceneDialog = null;
        super.onDestroy();
    }

    @Override
    public void setSceneShowModel(List<ResExtBean> list) {
        modelDialog = new ModelDialog(this);
        modelDialog.setBeans(list);
        modelDialog.show(getSupportFragmentManager());
    }

    @Override
    public void setDrum(List<ResExtBean> list) {
        // Reverses the list in place before marking, so [a, b, c] is shown as [c, b, a]. Every
        // bean whose id equals the saved musicId is marked selected, and none is marked when no id
        // matches.
        Collections.reverse(list);
        PlaySetting play = MmkvUtils.get(ConstantKt.MMKV_PLAY_SETTING, PlaySetting.class);
        for (ResExtBean bean : list) {
            if (Objects.equals(bean.id, play.musicId)) {
                bean.isSelected = true;
            }
        }
        playDialog = new PlayDialog(list);
        playDialog.show(getSupportFragmentManager());
        // When the dialog finishes, the home fragment runs checkModel so it picks up the new play
        // setting.
        playDialog.setListener(new PlayDialog.PlayDialogListener() {
            @Override
            public void onFinish() {
                homeFragment.checkModel();
            }
        });
    }

    @Override
    public void setSceneShowScene(List<ResExtBean> list) {
        sceneDialog = new SceneDialog(list);
        sceneDialog.show(getSupportFragmentManager());
        // A scene change calls refreshScene on the breath fragment so it shows the new selection.
        sceneDialog.setListener(new SceneDialog.SceneDialogListener() {
            @Override
            public void onChange() {
                breathFragment.refreshScene();
            }
        });
    }

}

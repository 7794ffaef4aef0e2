/*
 * Base activity for screens that pair a bound layout with a view model. Subclasses supply the
 * layout id and override the three init hooks, which run with mBinding and mViewModel already set.
 * onDestroy undoes the event registration and detaches the model so it stops holding the activity.
 */
package com.tank.libcore.mvvm.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tank.libcore.mvvm.factory.ViewModelFactory;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the layout, creates the @CreateViewModel model, fills @Autowired extras and registers on
 * EventBus when asked, then runs initView, initData and initEvent.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends FragmentActivity implements BaseMVVMView {
    protected VM mViewModel;
    protected B mBinding;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so routed extras are in their fields before the layout or the hooks
        // read them.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // This is null when the class carries no @CreateViewModel, so hooks must not assume a
        // model exists.
        mViewModel = ViewModelFactory.create(this);
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initEvent();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in onCreate, so isRegisterEvent must give the same answer for
        // the whole life of the activity.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        super.onDestroy();
    }
}

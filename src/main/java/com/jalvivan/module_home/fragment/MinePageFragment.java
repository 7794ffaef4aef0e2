/*
 * Builds the personal tab: initView hands the fragment to the layout binding, fills the name and
 * level labels from the current user, and sets the toggle icon from a stored flag. The
 * MinePageView callbacks open the profile, VIP, feedback, about and protocol pages and customer
 * service, and send users who are not logged in to the login route instead. event receives
 * EventEntity messages on the main thread and redraws the user labels after login, logout, payment
 * or profile updates. The key_pay flag that controls whether the level label is shown is written
 * by LauncherActivity at startup.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.AppUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentMinePageBinding;
import com.jalvivan.module_home.model.MinePageModel;
import com.jalvivan.module_home.view.MinePageView;
import com.jalvivan.module_route.HomeModuleRoute;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = HomeModuleRoute.MINE_PAGE)
@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding> implements MinePageView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    protected boolean isRegisterEvent() {
        // Must stay true for event below to receive bus messages.
        return true;
    }

    @Override
    public void initView() {
        // Gives the layout binding this fragment as its MinePageView, so the layout can reach the
        // callbacks below.
        mBinding.setView(this);
        initUserInfo();
        refreshGXHTJ();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onLogin() {
        // Logged-in users open their profile, and anyone else is sent to the login route first.
        // onVip follows the same rule.
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    @Override
    public void onVip() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    @Override
    public void onFeedback() {
        startActivity(new Intent(mActivity, FeedBackActivity.class));
    }

    @Override
    public void onYszc() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    @Override
    public void onYhxy() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    @Override
    public void onCjwt() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL);
    }

    @Override
    public void onAboutAs() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    @Override
    public void onLxkf() {
        AppUtil.INSTANCE.openCustomerService();
    }

    /**
     * Redraws the labels from the current state. tvLevel is visible only when key_pay is true. A
     * missing user, or one of type "2", shows the guest label. Any other user shows the nickname,
     * or the account when the nickname is empty. The level text is rewritten only when user info
     * exists, so with no user it keeps its previous value.
     */
    private void initUserInfo() {
        if (MmkvUtils.get("key_pay", false)) {
            mBinding.tvLevel.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLevel.setVisibility(View.GONE);
        }
        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getUserInfo();
        if (userInfoBean == null) {
            mBinding.tvName.setText("游客");
        } else {
            if ("2".equals(userInfoBean.type)) {
                mBinding.tvName.setText("游客");
            } else {
                if (TextUtils.isEmpty(userInfoBean.nickName)) {
                    mBinding.tvName.setText(userInfoBean.account);
                } else {
                    mBinding.tvName.setText(userInfoBean.nickName);
                }
            }
            // For example, a level of 0 or -1 shows the ordinary-user label, 9 shows the
            // permanent-member label, and 3 shows the expiry text built from dueTime.
            if (userInfoBean.level <= 0) {
                mBinding.tvLevel.setText("普通用户");
            } else if (userInfoBean.level == 9) {
                mBinding.tvLevel.setText("永久会员");
            } else {
                mBinding.tvLevel.setText("会员到期时间: " + userInfoBean.dueTime);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // Each listed code reruns initUserInfo so the labels match the new login or pay state. Any
        // other code is ignored.
        if (event.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            //登录成功
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.LOGIN_OUT) {
            //退出登录
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo();
        }
    }

    private void refreshGXHTJ() {
        // The stored flag defaults to false, so the off icon shows until the user first toggles
        // it.
        if (MmkvUtils.get(ConstantKt.SETTING_GXHTJ, false)) {
            mBinding.switcher.setImageResource(R.mipmap.on);
        } else {
            mBinding.switcher.setImageResource(R.mipmap.off);
        }
    }

    @Override
    public void onGxhtj() {
        // Reads the current flag, stores its negation and then redraws, so the icon always matches
        // storage. For example, a stored true becomes false and the off icon is shown.
        MmkvUtils.save(ConstantKt.SETTING_GXHTJ, !MmkvUtils.get(ConstantKt.SETTING_GXHTJ, false));
        refreshGXHTJ();
    }
}

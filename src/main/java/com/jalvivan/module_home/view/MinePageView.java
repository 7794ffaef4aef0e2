package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * 我的页面
 */
public interface MinePageView extends BaseMVVMView {
    //登录
    void onLogin();

    //VIP
    void onVip();

    //关于我们
    void onAboutAs();

    //客服反馈
    void onFeedback();

    //常见问题
    void onCjwt();

    //用户协议
    void onYhxy();

    //隐私条款
    void onYszc();

    //联系客服
    void onLxkf();

    //切换设置开关
    void onGxhtj();
}

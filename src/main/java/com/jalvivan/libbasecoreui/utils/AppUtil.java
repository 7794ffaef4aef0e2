package com.jalvivan.libbasecoreui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.constants.ConstantKt;

/**
 * Singleton holding a customer-service helper that reads its settings from MMKV on every call, so
 * changes stored at runtime apply the next time it runs.
 */
public final class AppUtil {
    public static final AppUtil INSTANCE = new AppUtil();

    private AppUtil() {
    }

    /** KEY_KEFU 1 copies the WeChat id kf_wx; otherwise opens a QQ chat with kf_qq. */
    public void openCustomerService() {
        Context app = Utils.getApp();
        // The flag defaults to 0 when nothing is stored, which leads to the QQ branch.
        if (MmkvUtils.get(ConstantKt.KEY_KEFU, 0) == 1) {
            String wx = MmkvUtils.get(ConstantKt.KF_WX, "");
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard may be unavailable; the toast still names the id either way.
            if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("kf_wx", wx));
            ToastUtils.showShort("客服微信号" + wx + "已复制，请前往微信添加");
            return;
        }
        // The uin comes from KF_QQ and is empty when unset.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + MmkvUtils.get(ConstantKt.KF_QQ, "")));
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : app;
        // The top activity is used when there is one; the application context can only start
        // activities in a new task.
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Null means no installed app handles the scheme; throwing joins the same catch as a
            // failed start, so both show one toast.
            if (intent.resolveActivity(context.getPackageManager()) == null) throw new ActivityNotFoundException();
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请先安装QQ客户端");
        }
    }
}

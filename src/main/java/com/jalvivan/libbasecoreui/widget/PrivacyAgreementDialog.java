package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig;

/**
 * First-run dialog summarising the user agreement and privacy policy, with links to both. 同意
 * records the consent (so later runs skip the dialog) and calls confirm(); 不同意 calls cancel().
 */
public class PrivacyAgreementDialog extends Dialog {
    private final Activity activity;
    private final PrivacyDialogConfig config;

    public PrivacyAgreementDialog(Activity activity, PrivacyDialogConfig config) {
        super(activity);
        this.activity = activity;
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_dialog_privacy);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        String appName = config.appName == null ? "" : config.appName;
        String companyName = config.companyName == null ? "" : config.companyName;
        ((TextView) findViewById(R.id.lib_privacy_content)).setText("感谢您使用" + appName + "！"
                + companyName + "非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读《用户协议》和《隐私政策》，"
                + "我们将严格按照协议收集、使用和保护您的信息。如您同意，请点击“同意”开始使用我们的服务。");

        findViewById(R.id.lib_privacy_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.customJump) {
                    if (config.listener != null) {
                        config.listener.clickAgreementText();
                    }
                } else {
                    PrivacyWebActivity.start(activity, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
                }
            }
        });
        findViewById(R.id.lib_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.customJump) {
                    if (config.listener != null) {
                        config.listener.clickPrivacyText();
                    }
                } else {
                    PrivacyWebActivity.start(activity, PrivacyConstantsUtils.ProtocolType.PRIVACY);
                }
            }
        });
        findViewById(R.id.lib_privacy_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (config.listener != null) {
                    config.listener.cancel();
                }
            }
        });
        findViewById(R.id.lib_privacy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
                dismiss();
                if (config.listener != null) {
                    config.listener.confirm();
                }
            }
        });
    }
}

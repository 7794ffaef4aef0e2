/*
 * Consent dialog showing a text that names the app and company, two protocol links and two
 * buttons. The window is transparent and 85% of the screen width. Agreeing stores the
 * privacyDialogIsShow flag that BaseApplication checks before starting third-party SDKs.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig;

/** 同意 records the consent (later runs skip the dialog) and calls confirm(); 不同意 calls cancel(). */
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
        // Must come before setContentView, since Android rejects window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_dialog_privacy);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // For example, a 1080 px wide screen gives a 918 px wide dialog.
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) findViewById(R.id.lib_privacy_content)).setText("感谢您使用" + (config.appName == null ? "" : config.appName) + "！"
                + (config.companyName == null ? "" : config.companyName) + "非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读《用户协议》和《隐私政策》，"
                + "我们将严格按照协议收集、使用和保护您的信息。如您同意，请点击“同意”开始使用我们的服务。");
        // The listener is captured once here, so a later change to config.listener is not seen;
        // customJump, by contrast, is read at each click.
        PrivacyDialogConfig.PrivacyDialogListener listener = config.listener;
        findViewById(R.id.lib_privacy_agreement).setOnClickListener(v -> {
            // With customJump true and no listener, the click does nothing.
            if (!config.customJump) PrivacyWebActivity.start(activity, ProtocolType.USER_PROTOCOL);
            else if (listener != null) listener.clickAgreementText();
        });
        findViewById(R.id.lib_privacy_policy).setOnClickListener(v -> {
            if (!config.customJump) PrivacyWebActivity.start(activity, ProtocolType.PRIVACY);
            else if (listener != null) listener.clickPrivacyText();
        });
        findViewById(R.id.lib_privacy_disagree).setOnClickListener(v -> {
            dismiss();
            // Refusing stores nothing, so the dialog can appear again on the next start.
            if (listener != null) listener.cancel();
        });
        findViewById(R.id.lib_privacy_agree).setOnClickListener(v -> {
            // Saved before dismiss and before the callback, so confirm already finds consent
            // recorded.
            MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
            dismiss();
            if (listener != null) listener.confirm();
        });
    }
}

package com.jalvivan.libbasecoreui.utils;

public class PrivacyDialogConfig {
    public String appName;
    public String companyName;
    /** true: the protocol links call the listener instead of opening PrivacyWebActivity */
    public boolean customJump;
    public PrivacyDialogListener listener;

    public interface PrivacyDialogListener {
        void clickPrivacyText();

        void clickAgreementText();

        void cancel();

        void confirm();
    }
}

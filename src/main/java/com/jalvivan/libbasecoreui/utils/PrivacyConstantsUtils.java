/*
 * Builds the protocol titles and texts on each call from two static names, so a change to appName
 * or companyName shows up on the next call. PrivacyDialogBuilder, however, copies the names once
 * when it is created. PrivacyWebActivity reads both getters.
 */
package com.jalvivan.libbasecoreui.utils;

/** Names used in the privacy texts, and the texts of the protocol pages. */
public class PrivacyConstantsUtils {
    /**
     * Empty until the app assigns them; texts built before that contain empty names.
     */
    public static String appName = "";
    public static String companyName = "";

    public enum ProtocolType {
        PRIVACY, USER_PROTOCOL, FAQ_PROTOCOL
    }

    public static String getTitle(ProtocolType type) {
        // Every type other than PRIVACY and USER_PROTOCOL, which means FAQ_PROTOCOL, gets the FAQ
        // title.
        return type == ProtocolType.PRIVACY ? "隐私政策" : type == ProtocolType.USER_PROTOCOL ? "用户协议" : "常见问题";
    }

    public static String getContent(ProtocolType type) {
        // Switching on a null enum throws NullPointerException; PrivacyWebActivity never passes
        // null because it defaults to PRIVACY.
        switch (type) {
            case PRIVACY: return "《" + appName + "》隐私政策\n\n"
                    + companyName + "（以下简称“我们”）重视您的个人信息保护。\n\n"
                    + "1. 我们收集的信息：设备标识（用于游客登录）、您注册或绑定的手机号、您提交的反馈内容。\n"
                    + "2. 信息的使用：仅用于提供登录、账号管理、会员服务和改进产品。\n"
                    + "3. 信息的存储与保护：信息保存在您的设备和我们的服务器上，我们不会向第三方出售您的个人信息。\n"
                    + "4. 您的权利：您可以在“个人信息”页面退出登录或注销账号，注销后我们将删除您的账号数据。\n\n"
                    + "如有疑问，请通过“意见反馈”联系" + companyName + "。";
            case USER_PROTOCOL: return "《" + appName + "》用户协议\n\n"
                    + "欢迎使用" + appName + "。本应用由" + companyName + "提供。\n\n"
                    + "1. 您可以游客身份使用本应用，也可以注册账号使用。\n"
                    + "2. 请妥善保管您的账号和密码，因您保管不善造成的损失由您自行承担。\n"
                    + "3. 请勿利用本应用从事违反法律法规的活动。\n"
                    + "4. " + companyName + "可能更新本协议，更新后继续使用即视为接受。\n\n"
                    + "使用本应用即表示您已阅读并同意本协议。";
            // FAQ_PROTOCOL falls through to this branch.
            default: return appName + "常见问题\n\n"
                    + "1. 如何敲木鱼？在首页点击木鱼即可，计数会一直保存。\n"
                    + "2. 如何自动敲击？点击首页标题打开设置，选择自动模式。\n"
                    + "3. 如何进行呼吸训练？在呼吸页面选择时长后点击开始。\n"
                    + "4. 其他问题请通过“意见反馈”联系" + companyName + "。";
        }
    }
}

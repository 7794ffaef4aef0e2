/*
 * Robolectric tests for the "mine" tab of MainActivity. openMain builds the main activity and
 * turns its pager to index 2, and view, text and row look up widgets in that fragment's view. post
 * stores a user in UserInfoUtils and then posts an EventBus event; the tests check how the name
 * and level lines change after each event. Other tests click rows found by their label and build
 * the activity that was started with nextStarted. They then check MMKV settings, toasts, the
 * clipboard and the feedback that the StandInServer received.
 */
package com.jalvivan.module_home;

import static com.woodendrum.beat.AppTestSupport.imageRes;
import static com.woodendrum.beat.AppTestSupport.latestToast;
import static com.woodendrum.beat.AppTestSupport.nextStarted;
import static com.woodendrum.beat.AppTestSupport.page;
import static com.woodendrum.beat.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.galtalio.module_user.activity.LoginActivity;
import com.galtalio.module_user.activity.UserInfoActivity;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_host.activity.MainActivity;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.woodendrum.beat.AppTestSupport;
import com.woodendrum.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    private Application app;
    private MinePageFragment mine;

    @Before
    public void setUp() {
        app = AppTestSupport.setUp();
    }

    private void openMain() {
        // Index 2 is MinePageFragment, as the launcher test checks through getItem(2). page waits
        // until the fragment has a view, so view() can call getView() at once.
        mine = page(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
    }

    private View view(int id) {
        return mine.getView().findViewById(id);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The click goes to the parent of the TextView that shows exactly this label, not to the label
     * itself.
     */
    private View row(String label) {
        return (View) AppTestSupport.findText(mine.getView(), label).getParent();
    }

    /**
     * The account is always "acc01". The user is set in memory and saved locally before the event
     * is posted, so the fragment handling the event sees this user either way.
     */
    private static void post(String type, String nick, int level, String due, int event) {
        UserInfoBean user = new UserInfoBean();
        user.type = type;
        user.nickName = nick;
        user.account = "acc01";
        user.level = level;
        user.dueTime = due;
        UserInfoUtils.getInstance().setUserInfo(user);
        UserInfoUtils.getInstance().saveUserInfoToLocal(user);
        EventBus.getDefault().post(new EventEntity(event));
    }

    @Test
    public void nameAndLevelFollowTheUserOnEachRefreshEvent() {
        // With "key_pay" stored the level line is visible; levelLineHiddenWithoutThePayFlag covers
        // the GONE case without it.
        MmkvUtils.save("key_pay", true);
        openMain();
        assertEquals("游客", text(R.id.tvName));
        assertEquals(View.VISIBLE, view(R.id.tvLevel).getVisibility());
        // Type "2" counts as a guest: the name stays 游客 despite the nickname, and level 0 reads
        // 普通用户.
        post("2", "小木", 0, null, EventBusConstants.LOGIN_SUCCESS);
        assertEquals("游客", text(R.id.tvName));
        assertEquals("普通用户", text(R.id.tvLevel));
        // Type "0" with level 3 and a due date shows the nickname and "会员到期时间: " followed by the
        // date.
        post("0", "小木", 3, "2030-01-01", EventBusConstants.PAY_SUCCESS);
        assertEquals("小木", text(R.id.tvName));
        assertEquals("会员到期时间: 2030-01-01", text(R.id.tvLevel));
        // With a null nickname the account "acc01" is shown, and level 9 reads 永久会员 with no due
        // date.
        post("0", null, 9, null, EventBusConstants.UPDATE_USER_INFO);
        assertEquals("acc01", text(R.id.tvName));
        assertEquals("永久会员", text(R.id.tvLevel));
        // Login info is cleared before LOGIN_OUT is posted, so the name falls back to 游客.
        UserInfoUtils.getInstance().clearLoginInfo();
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        assertEquals("游客", text(R.id.tvName));
    }

    @Test
    public void levelLineHiddenWithoutThePayFlag() {
        // The user is stored before the main activity exists, so the name shown comes from the
        // stored user when the page is first built.
        post("0", "小木", 9, null, EventBusConstants.LOGIN_SUCCESS);
        openMain();
        assertEquals("小木", text(R.id.tvName));
        assertEquals(View.GONE, view(R.id.tvLevel).getVisibility());
    }

    @Test
    public void recommendationSwitchFlipsTheSettingAndItsIcon() {
        openMain();
        assertEquals(R.mipmap.off, imageRes(mine.getView().findViewById(R.id.switcher)));
        row("个性化推荐").performClick();
        // The get default is the opposite of the expected value, so a missing key would fail the
        // assertion instead of passing it.
        assertTrue(MmkvUtils.get("setting_gxhtj", false));
        assertEquals(R.mipmap.on, imageRes(mine.getView().findViewById(R.id.switcher)));
        row("个性化推荐").performClick();
        assertFalse(MmkvUtils.get("setting_gxhtj", true));
        assertEquals(R.mipmap.off, imageRes(mine.getView().findViewById(R.id.switcher)));
    }

    @Test
    public void loginTargetsOpenLoginForAGuestAndTheProfileForAnAccount() {
        post("2", null, 0, null, EventBusConstants.LOGIN_SUCCESS);
        openMain();
        // Each nextStarted consumes one started intent, so a leftover intent from the previous
        // click cannot satisfy the next check.
        for (View target : new View[]{view(R.id.tvTitle), view(R.id.containerLogin), row("个人信息")}) {
            target.performClick();
            nextStarted(LoginActivity.class);
        }
        // The same live page switches its login target to the profile once a non-guest user is
        // posted.
        post("0", "小木", 0, null, EventBusConstants.LOGIN_SUCCESS);
        view(R.id.containerLogin).performClick();
        nextStarted(UserInfoActivity.class);
    }

    @Test
    public void feedbackRowsOpenFeedbackWhichSendsItsTextToTheServer() {
        // Clears any feedback an earlier test left on the server.
        StandInServer.reset();
        openMain();
        view(R.id.yjfk).performClick();
        assertEquals("意见反馈", text(nextStarted(FeedBackActivity.class), R.id.lib_title));
        row("意见反馈").performClick();
        FeedBackActivity page = nextStarted(FeedBackActivity.class);
        // Empty content only raises a toast; the null check shows nothing was sent.
        page.findViewById(R.id.lib_feedback_submit).performClick();
        assertEquals("请输入反馈内容", latestToast());
        assertNull(StandInServer.latestFeedback());

        ((TextView) page.findViewById(R.id.lib_feedback_content)).setText(" 木鱼声音太小 ");
        ((TextView) page.findViewById(R.id.lib_feedback_contact)).setText("13800000001");
        page.findViewById(R.id.lib_feedback_submit).performClick();
        // waitUntil keeps idling the main looper, for up to 10 s, until the page is finishing;
        // only then are the server record and the toast checked.
        waitUntil(page::isFinishing);
        // The content reaches the server trimmed of its surrounding spaces, while the contact is
        // sent as typed.
        assertEquals("木鱼声音太小", StandInServer.latestFeedback()[0]);
        assertEquals("13800000001", StandInServer.latestFeedback()[1]);
        assertEquals("提交成功", latestToast());
    }

    @Test
    public void agreementPrivacyAndFaqPagesShowTheirTexts() {
        openMain();
        row("用户协议").performClick();
        PrivacyWebActivity page = nextStarted(PrivacyWebActivity.class);
        assertEquals("用户协议", text(page, R.id.lib_title));
        // The long texts are checked only by prefix or substring.
        assertTrue(text(page, R.id.lib_privacy_web_content).startsWith("《解压木鱼》用户协议"));
        row("隐私政策").performClick();
        page = nextStarted(PrivacyWebActivity.class);
        assertEquals("隐私政策", text(page, R.id.lib_title));
        assertTrue(text(page, R.id.lib_privacy_web_content).contains("示例软件工作室（以下简称“我们”）"));
        // The FAQ page is opened by calling onCjwt directly, not by clicking a row.
        mine.onCjwt();
        page = nextStarted(PrivacyWebActivity.class);
        assertEquals("常见问题", text(page, R.id.lib_title));
        assertTrue(text(page, R.id.lib_privacy_web_content).startsWith("解压木鱼常见问题"));
    }

    @Test
    public void aboutUsShowsNameVersionAndCompany() {
        openMain();
        row("关于我们").performClick();
        AboutUsActivity page = nextStarted(AboutUsActivity.class);
        assertEquals("关于我们", text(page, R.id.lib_title));
        assertEquals("解压木鱼", text(page, R.id.lib_about_app_name));
        assertEquals("版本号：V1.0.0", text(page, R.id.lib_about_version));
        assertEquals("示例软件工作室", text(page, R.id.lib_about_company));
    }

    @Test
    public void customerServiceCopiesTheWechatIdOrOpensQq() {
        openMain();
        // KEY_KEFU 1 takes the WeChat path: the kf_wx id goes to the clipboard and a toast names
        // it.
        MmkvUtils.save("KEY_KEFU", 1);
        MmkvUtils.save("kf_wx", "woodendrum_kf");
        mine.onLxkf();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("woodendrum_kf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast is awaited rather than read at once, since it may be posted to the main looper
        // later.
        waitUntil(() -> "客服微信号woodendrum_kf已复制，请前往微信添加".equals(latestToast()));

        // KEY_KEFU 0 takes the QQ path; while nothing resolves the mqqwpa intent, the only result
        // is the install toast.
        MmkvUtils.save("KEY_KEFU", 0);
        MmkvUtils.save("kf_qq", "800123456");
        mine.onLxkf();
        waitUntil(() -> "请先安装QQ客户端".equals(latestToast()));
        Uri chat = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=800123456");
        ResolveInfo qq = new ResolveInfo();
        qq.activityInfo = new ActivityInfo();
        qq.activityInfo.packageName = "com.tencent.mobileqq";
        qq.activityInfo.name = "com.tencent.mobileqq.Chat";
        // Registering a ResolveInfo for exactly this VIEW intent makes the package manager report
        // QQ as installed.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, chat), qq);
        // Dropping earlier started intents makes getNextStartedActivity return the chat intent
        // itself.
        shadowOf(app).clearNextStartedActivities();
        mine.onLxkf();
        // The chat URI carries the kf_qq number 800123456 as its uin.
        assertEquals(chat, shadowOf(app).getNextStartedActivity().getData());
    }
}

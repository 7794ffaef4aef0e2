/*
 * Robolectric tests of the user screens against StandInServer: login, registration, password
 * reset, phone binding, logout and account deletion. Each test drives activities through their
 * views and public handlers, then checks toasts, closed screens, stored user data and the EventBus
 * codes this class collects. Server calls still run off the main thread, so tests poll with
 * waitUntil. The computation scheduler is replaced by a TestScheduler, so countdowns move only
 * when a test advances the clock.
 */
package com.galtalio.module_user;

import static com.jalvivan.lib_data.constants.EventBusConstants.*;
import static com.woodendrum.beat.AppTestSupport.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtalio.module_user.activity.*;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.woodendrum.beat.AppTestSupport;
import com.woodendrum.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class UserModuleTest {
    private static final String PHONE = "13800000001", PHONE2 = "13900000002", PWD = "secret1";
    /**
     * From setUp on this replaces the computation scheduler, so timers such as the code countdown
     * move only on advanceTimeBy or triggerActions.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Codes of every EventEntity posted while this test is registered, in posting order.
     */
    private final List<Integer> events = new ArrayList<>();
    /**
     * Kept so tearDown can destroy a login screen that a test left open.
     */
    private ActivityController<LoginActivity> loginCtl;

    @Before
    public void setUp() {
        ((BaseApplication) AppTestSupport.setUp()).initThirdSdk(); // after consent: device id
        StandInServer.reset();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (loginCtl != null) loginCtl.destroy();
        // Restores RxJava's default schedulers for the next test.
        RxJavaPlugins.reset();
    }

    @Subscribe
    public void onEvent(EventEntity e) {
        events.add(e.getCode());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void fill(Activity a, String phone, String pwd) {
        type(a, R.id.etInputPhone, phone);
        type(a, R.id.etInputPwd, pwd);
    }

    private static Runnable click(Activity a, int id) {
        return () -> a.findViewById(id).performClick();
    }

    /** Runs the action and waits for the toast. */
    private static void check(Runnable action, String msg) {
        ShadowToast.reset();
        action.run();
        try {
            // If the wait gives up with an AssertionError, assertEquals fails in its place so the
            // report shows the expected and the last toast.
            waitUntil(() -> msg.equals(latestToast()));
        } catch (AssertionError e) {
            assertEquals(msg, latestToast());
        }
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static UserInfoBean user() {
        return UserInfoUtils.getInstance().getLocalUserInfo();
    }

    private static String token() {
        return UserInfoUtils.getInstance().getToken();
    }

    private LoginActivity openLogin(boolean agree) {
        loginCtl = Robolectric.buildActivity(LoginActivity.class).setup();
        // Clicking ivCheck ticks the agreement that every login action checks first.
        if (agree) loginCtl.get().findViewById(R.id.ivCheck).performClick();
        return loginCtl.get();
    }

    private UserInfoBean register() {
        RegisterActivity r = open(RegisterActivity.class);
        fill(r, PHONE, PWD);
        r.onRegister();
        // Waits for the screen to close on success. events is then cleared, so each test sees only
        // the codes from its own actions.
        waitUntil(r::isFinishing);
        events.clear();
        return user();
    }

    private static String requestCode(Activity a, String phone) {
        type(a, R.id.etInputPhone, phone);
        TextView button = a.findViewById(R.id.tvVerifyCode);
        button.performClick();
        // Waits for the button to disable, then reads the code the server recorded for that phone.
        waitUntil(() -> !button.isEnabled());
        return StandInServer.latestCode(phone);
    }

    private static void phoneChecks(Activity a, Runnable submit) {
        // Tries an empty phone and a ten-digit one. The code button and the submit action must
        // each refuse both with the matching toast.
        for (String phone : new String[]{"", "2380000000"}) {
            type(a, R.id.etInputPhone, phone);
            String msg = phone.isEmpty() ? "请输入手机号" : "请输入正确的手机号";
            check(click(a, R.id.tvVerifyCode), msg);
            check(submit, msg);
        }
    }

    private static String pwd() {
        // The default "x" lets an absent entry be told apart from a stored empty string.
        return MmkvUtils.get("user_pwd", "x");
    }

    @Test
    public void loginNeedsTheAgreementThenBothFields() {
        LoginActivity a = openLogin(false);
        // Without the agreement, the login button, onToRegister, onPwdSet and onWxLogin each stop
        // at the same toast and start no activity.
        for (Runnable r : new Runnable[]{click(a, R.id.login), a::onToRegister, a::onPwdSet, a::onWxLogin}) {
            check(r, "请先阅读并同意相关协议");
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        a.findViewById(R.id.ivCheck).performClick();
        assertTrue(a.findViewById(R.id.ivCheck).isSelected());
        // Fields are checked in order, phone first and then password.
        check(click(a, R.id.login), "请输入手机号");
        type(a, R.id.etInputPhone, PHONE);
        check(click(a, R.id.login), "请输入密码");
        assertFalse(a.isFinishing());
    }

    @Test
    public void goodPasswordLogsInStoresUserAndTokenAndCloses() {
        register();
        String old = token();
        // With the login and the stored password cleared, whatever is saved below must come from
        // this login.
        UserInfoUtils.getInstance().clearLoginInfo();
        MmkvUtils.save("user_pwd", "");
        LoginActivity a = openLogin(true);
        fill(a, PHONE, PWD);
        a.findViewById(R.id.login).performClick();
        waitUntil(a::isFinishing);
        assertEquals("登录成功", latestToast());
        assertEquals(PWD, pwd());
        assertEquals(PHONE, user().phone);
        assertEquals("0", user().type);
        assertNotEquals(old, token());
        // Only LOGIN_SUCCESS, because register() already cleared the codes from registering.
        assertEquals(List.of(LOGIN_SUCCESS), events);
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        register();
        LoginActivity a = openLogin(true);
        fill(a, PHONE, "wrong-pwd");
        check(click(a, R.id.login), "账号或密码错误");
        assertFalse(a.isFinishing());
        assertTrue(events.isEmpty());
    }

    @Test
    public void loginButtonLookFollowsFieldLengths() {
        LoginActivity a = openLogin(false);
        // An 11-digit phone with a 5-character password keeps bg_dfdad2_r_10, and 6 characters
        // switch it to btn_orange_r_10. A 10-digit phone keeps bg_dfdad2_r_10 even with 7
        // characters.
        fill(a, PHONE, "12345");
        assertEquals(R.drawable.bg_dfdad2_r_10, look(a));
        type(a, R.id.etInputPwd, "123456");
        assertEquals(R.drawable.btn_orange_r_10, look(a));
        fill(a, "1380000000", "1234567");
        assertEquals(R.drawable.bg_dfdad2_r_10, look(a));
    }

    private static int look(LoginActivity a) {
        return shadowOf(a.findViewById(R.id.login).getBackground()).getCreatedFromResId();
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        LoginActivity a = openLogin(false);
        a.onYhxy();
        assertEquals("用户协议", title(nextStarted(PrivacyWebActivity.class)));
        a.onYszc();
        assertEquals("隐私政策", title(nextStarted(PrivacyWebActivity.class)));
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.lib_title)).getText().toString();
    }

    @Test
    public void weChatLoginStopsWithoutTheApp() {
        // With the agreement ticked, onWxLogin ends at a toast in this environment.
        check(openLogin(true)::onWxLogin, "请先安装微信客户端！");
    }

    @Test
    public void registerFromLoginLogsInAndClosesBoth() {
        LoginActivity login = openLogin(true);
        login.onToRegister();
        RegisterActivity r = nextStarted(RegisterActivity.class);
        fill(r, PHONE, PWD);
        r.onRegister();
        waitUntil(r::isFinishing);
        // Registering from login also finishes the login screen, and posts REGISTER_SUCCESS before
        // LOGIN_SUCCESS.
        assertTrue(login.isFinishing());
        assertEquals(PHONE, user().phone);
        assertEquals("0", user().type);
        assertFalse(token().isEmpty());
        assertEquals(PWD, pwd());
        assertEquals(List.of(REGISTER_SUCCESS, LOGIN_SUCCESS), events);
    }

    @Test
    public void registerChecksFieldsAndRefusesATakenPhone() {
        register();
        RegisterActivity r = open(RegisterActivity.class);
        // Local checks run in order: empty phone, malformed phone, empty password, then a password
        // that is too short. Only after those does the server refuse the phone registered above.
        check(r::onRegister, "请输入手机号");
        type(r, R.id.etInputPhone, "2380000000");
        check(r::onRegister, "请输入正确的手机号");
        type(r, R.id.etInputPhone, PHONE);
        check(r::onRegister, "请输入密码");
        type(r, R.id.etInputPwd, "12345");
        check(r::onRegister, "密码必须大于6位");
        type(r, R.id.etInputPwd, PWD);
        check(r::onRegister, "账号已存在");
        assertFalse(r.isFinishing());
    }

    @Test
    public void forgotPasswordResetsItByCodeAfterA60sCountdown() {
        register();
        LoginActivity login = openLogin(true);
        login.onPwdSet();
        PwdSetActivity p = nextStarted(PwdSetActivity.class);
        String code = requestCode(p, PHONE);
        TextView button = p.findViewById(R.id.tvVerifyCode);
        // triggerActions runs the countdown's first tick at time zero, which shows 60.
        clock.triggerActions();
        waitUntil(() -> "60".equals(button.getText().toString()));
        clock.advanceTimeBy(1, SECONDS);
        waitUntil(() -> "59".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
        // After sixty seconds in all, the button re-enables and gets its first label back.
        clock.advanceTimeBy(59, SECONDS);
        waitUntil(button::isEnabled);
        assertEquals("获取验证码", button.getText().toString());
        type(p, R.id.etVerifyCode, code);
        type(p, R.id.etInputPwd, "newpass");
        p.onChangePassword();
        waitUntil(p::isFinishing);
        assertEquals("修改成功", latestToast());
        // The login screen opened earlier is still running, so the new password is tried there.
        fill(login, PHONE, "newpass");
        login.findViewById(R.id.login).performClick();
        waitUntil(login::isFinishing);
    }

    @Test
    public void pwdSetChecksFieldsAndRefusesAWrongCode() {
        register();
        PwdSetActivity p = open(PwdSetActivity.class);
        phoneChecks(p, p::onChangePassword);
        type(p, R.id.etInputPhone, PHONE);
        check(p::onChangePassword, "请输入验证码");
        // A code the server never issued, so it passes the local checks and is refused by the
        // server last.
        type(p, R.id.etVerifyCode, "000000");
        check(p::onChangePassword, "请输入密码");
        type(p, R.id.etInputPwd, "12345");
        check(p::onChangePassword, "密码必须大于6位");
        type(p, R.id.etInputPwd, "newpass");
        check(p::onChangePassword, "验证码错误");
        assertFalse(p.isFinishing());
    }

    @Test
    public void bindPhoneBindsTheLoggedInUserAndCloses() {
        UserInfoBean before = register();
        BindPhoneActivity b = open(BindPhoneActivity.class);
        type(b, R.id.etVerifyCode, requestCode(b, PHONE2));
        b.onBindPhone();
        waitUntil(b::isFinishing);
        assertEquals(PHONE2, user().phone);
        // Same account id with a new phone, so binding changes the logged-in user rather than
        // creating one.
        assertEquals(before.id, user().id);
        assertEquals(List.of(LOGIN_SUCCESS), events);
    }

    @Test
    public void bindPhoneChecksFieldsAndRefusesAWrongCode() {
        register();
        BindPhoneActivity b = open(BindPhoneActivity.class);
        phoneChecks(b, b::onBindPhone);
        type(b, R.id.etInputPhone, PHONE2);
        check(b::onBindPhone, "请输入验证码");
        type(b, R.id.etVerifyCode, "000000");
        check(b::onBindPhone, "验证码错误");
        assertFalse(b.isFinishing());
        // A refused code leaves the stored phone unchanged.
        assertEquals(PHONE, user().phone);
    }

    @Test
    public void logoutGoesBackToAGuest() {
        register();
        String oldToken = token();
        UserInfoActivity a = open(UserInfoActivity.class);
        a.onLogout();
        // Checked before any wait, because onLogout clears the password and posts LOGIN_OUT
        // itself.
        assertEquals("", pwd());
        assertEquals(List.of(LOGIN_OUT), events);
        waitUntil(a::isFinishing);
        // The guest login that follows runs asynchronously. It posts LOGIN_SUCCESS and leaves a
        // type "2" user with a new token.
        assertEquals("2", user().type);
        assertNotEquals(oldToken, token());
        assertEquals(List.of(LOGIN_OUT, LOGIN_SUCCESS), events);
    }

    @Test
    public void guestIsToldToLogInFirst() {
        UserInfoBean guest = new UserInfoBean();
        guest.type = "2";
        // Stores the guest locally only.
        UserInfoUtils.getInstance().setUserInfo(guest);
        UserInfoActivity a = open(UserInfoActivity.class);
        check(a::onLogout, "您还未登录");
        check(() -> confirmDelete(a), "您还未登录");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    private static void confirmDelete(UserInfoActivity a) {
        a.onDeleteAccount();
        // The confirm button sits in the dialog rather than the activity, so it is found through
        // the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.lib_close_account_confirm).performClick();
    }

    @Test
    public void deleteAccountAfterConfirmOpensItsScreenFilledIn() {
        UserInfoBean u = register();
        confirmDelete(open(UserInfoActivity.class));
        DeleteAccountActivity d = nextStarted(DeleteAccountActivity.class);
        assertEquals(PHONE, ((EditText) d.findViewById(R.id.etInputPhone)).getText().toString());
        // field comes from AppTestSupport and reads userId, which is not shown on screen.
        assertEquals(u.id, field(d, "userId"));
    }

    @Test
    public void deleteAccountLogsOffThenLogsInAsAGuestAndCloses() {
        UserInfoBean u = register();
        String accountToken = token();
        // Started directly with phone and id extras, skipping the screen and dialog that come
        // before it.
        DeleteAccountActivity d = Robolectric.buildActivity(DeleteAccountActivity.class,
                new Intent().putExtra("phone", PHONE).putExtra("id", u.id)).setup().get();
        type(d, R.id.etVerifyCode, requestCode(d, PHONE));
        type(d, R.id.etInputPwd, PWD);
        d.onDeleteAccount();
        waitUntil(d::isFinishing);
        assertNull(user()); // only the guest token is kept, no user info is read
        assertFalse(token().isEmpty());
        assertNotEquals(accountToken, token());
        assertEquals("", pwd());
        // Event code 1008 comes before LOGIN_OUT, and the guest login adds no LOGIN_SUCCESS here.
        assertEquals(List.of(1008, LOGIN_OUT), events);
        register(); // the phone is free again
    }

    @Test
    public void deleteAccountChecksFieldsAndRefusesAWrongPasswordWithoutSpendingTheCode() {
        register();
        DeleteAccountActivity d = open(DeleteAccountActivity.class);
        phoneChecks(d, d::onDeleteAccount);
        type(d, R.id.etInputPhone, PHONE);
        check(d::onDeleteAccount, "请输入验证码");
        type(d, R.id.etVerifyCode, requestCode(d, PHONE));
        check(d::onDeleteAccount, "请输入密码");
        type(d, R.id.etInputPwd, "wrong-pwd");
        // The server refuses the wrong password. The code just requested is kept and used again
        // below.
        check(d::onDeleteAccount, "密码错误");
        assertFalse(d.isFinishing());
        type(d, R.id.etInputPwd, PWD);
        d.onDeleteAccount();
        // Closing shows that the failed attempt did not use up the code.
        waitUntil(d::isFinishing);
    }
}

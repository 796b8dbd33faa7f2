/*
 * Robolectric tests that drive the account screens end to end against a StubServer started for
 * each test. They cover registering, logging in, resetting a password, editing the nickname,
 * logging out, feedback, the text screens and the VIP purchase flow. Each test starts with the
 * preference, login and event-bus singletons cleared, then subscribes itself, so the type of every
 * posted Event lands in events; several tests compare that as an ordered list. Helpers type into
 * EditTexts, click and then idle the main looper, and wait for work that finishes on background
 * threads. Toasts are checked by scanning every toast shown so far.
 */
package com.dordevio.android.lib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.common.android.utils.storage.PrefHelper;
import com.dordevio.android.lib.event.Event;
import com.dordevio.android.lib.mine.AboutUsActivity;
import com.dordevio.android.lib.mine.BuyNeedKnownActivity;
import com.dordevio.android.lib.mine.FeedbackActivity;
import com.dordevio.android.lib.mine.ForgetPwdActivity;
import com.dordevio.android.lib.mine.LoginActivity;
import com.dordevio.android.lib.mine.ModNickActivity;
import com.dordevio.android.lib.mine.PersonalInfoActivity;
import com.dordevio.android.lib.mine.RegistActivity;
import com.dordevio.android.lib.mine.UserProtocolActivity;
import com.dordevio.android.lib.user.LoginManager;
import com.dordevio.android.lib.user.entity.UserInfo;
import com.google.gson.Gson;
import com.sellemex.threedbody.TestUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private StubServer server;
    /**
     * Event types in the order they were posted; loginWithTheRightPasswordOnly clears this after
     * its setup registration.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Static singletons outlive a single test, so without these clears a login or subscription
        // from one test would carry into the next. The bus is cleared before register, so this
        // object subscribes to a fresh default bus.
        TestUtil.clearStatic(PrefHelper.class, "sDefault");
        TestUtil.clearStatic(LoginManager.class, "instance");
        TestUtil.clearStatic(EventBus.class, "defaultInstance");
        EventBus.getDefault().register(this);
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        // Runs even when the test failed, so every test gets its own server.
        server.stop();
    }

    @Subscribe
    public void onEvent(Event event) {
        events.add(event.getType());
    }

    @Test
    public void loginWithTheRightPasswordOnly() throws Exception {
        // Registering also logs in, as the register test shows. The logout and clear leave only
        // the login attempts under test.
        register("anna", "pw1");
        LoginManager.getInstance().logout();
        events.clear();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_account, "anna");
        type(login, R.id.login_pwd, "nope");
        click(login, R.id.login_submit);
        // The wrong password is rejected with a toast, and the activity stays open with no token
        // stored.
        TestUtil.waitFor(() -> toasted("wrong password"));
        assertFalse(login.isFinishing());
        assertNull(token());

        type(login, R.id.login_pwd, "pw1");
        click(login, R.id.login_submit);
        // The login activity finishes only on success, and by then exactly one type-1 event must
        // have been posted.
        TestUtil.waitFor(login::isFinishing);
        assertEquals(Arrays.asList(1), events);
        // Dropping the instance makes the next getInstance build a new one, so the token and
        // nickname checked below must come from persisted state, not from the old object.
        TestUtil.clearStatic(LoginManager.class, "instance");
        assertTrue(token() != null);
        assertEquals("anna", LoginManager.getInstance().getUserInfo().getNick_name());
    }

    @Test
    public void registerLogsInAsTheNewAccount() throws Exception {
        RegistActivity regist = start(RegistActivity.class);
        assertEquals(View.GONE, regist.findViewById(R.id.title_bar).getVisibility());
        // Submitting the empty form toasts the account prompt at once; click already idled the
        // main looper, so no wait is needed.
        click(regist, R.id.regist_submit);
        assertTrue(toasted(s(R.string.input_account_tip)));
        register("ben", "pw");
        // The second registration replaces the first as the logged-in account: two type-1 events,
        // and the stored and shown nickname is the newer one.
        register("bea", "pw");
        assertTrue(token() != null);
        assertEquals(Arrays.asList(1, 1), events);
        assertEquals("bea", LoginManager.getInstance().getUserInfo().getNick_name());
        assertEquals("bea", text(start(PersonalInfoActivity.class), R.id.per_info_nick_name));
    }

    @Test
    public void forgottenPasswordThenLoginWithTheNewOne() throws Exception {
        register("cleo", "old");
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        type(forget, R.id.forget_account, "cleo");
        type(forget, R.id.forget_new_pwd, "new");
        click(forget, R.id.forget_submit);
        // The login helper waits for a finish that comes only on success, so this fails unless the
        // new password took effect.
        TestUtil.waitFor(forget::isFinishing);
        login("cleo", "new");
    }

    @Test
    public void personalInfoShowsAndRefreshesTheNicknameAndLogsOut() throws Exception {
        register("dora", "pw");
        login("dora", "pw");
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        assertEquals("dora", text(info, R.id.per_info_nick_name));
        click(info, R.id.per_info_nick_container);
        // Robolectric only records the started intent, so ModNickActivity is built directly below.
        assertEquals(ModNickActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        ModNickActivity nick = start(ModNickActivity.class);
        type(nick, R.id.mod_nick_name, "Dora D.");
        click(nick, R.id.mod_nick_submit);
        TestUtil.waitFor(nick::isFinishing);
        // The info screen, left open, shows the new nickname without being restarted.
        assertEquals("Dora D.", text(info, R.id.per_info_nick_name));

        click(info, R.id.per_info_exit_account);
        assertTrue(info.isFinishing());
        assertNull(token());
        assertNull(LoginManager.getInstance().getUserInfo().getNick_name());
        // Register and login each post type 1; the 3 and the 2 follow from the nickname change and
        // the logout, in that order.
        assertEquals(Arrays.asList(1, 1, 3, 2), events);
    }

    @Test
    public void feedbackNeedsContent() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        click(feedback, R.id.fback_submit);
        assertTrue(toasted(s(R.string.input_feedback_content_tip)));
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.fback_content, "Nice");
        // The counter follows the typed text: four characters typed give "4 characters".
        assertEquals("4 characters", text(feedback, R.id.fback_text_count));
        click(feedback, R.id.fback_submit);
        // Submitting with content needs no wait, because the success toast and the finish both
        // happen within the click's idle.
        assertTrue(toasted(s(R.string.submit_success)));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndTheTextsComeFromAssets() {
        // The two protocol screens load their text from assets, so only the opening of each text
        // is checked.
        assertEquals("Version 1.0", text(start(AboutUsActivity.class), R.id.ver_code));
        assertTrue(text(start(UserProtocolActivity.class), R.id.protocol_content).startsWith("User protocol\n\n1."));
        assertTrue(text(start(BuyNeedKnownActivity.class), R.id.protocol_content).startsWith("Before you buy\n\n1."));
    }

    @Test
    public void vipThroughTheExample() throws Exception {
        register("eva", "pw");
        ExampleVipActivity vip = start(ExampleVipActivity.class);
        // There are two function rows because ExampleVipActivity supplies two items; the goods
        // arrive from the server later, hence the wait for four.
        assertEquals(2, ((RecyclerView) vip.findViewById(R.id.vip_func_list)).getChildCount());
        RecyclerView goods = vip.findViewById(R.id.vip_goods_list);
        TestUtil.waitFor(() -> goods.getAdapter().getItemCount() == 4);
        assertEquals("Quarter VIP", text(goods.getChildAt(1), R.id.goods_name));

        // Confirm checks in order: first a product must be selected, then a payment method.
        click(vip, R.id.vip_pay_confirm);
        assertTrue(toasted(s(R.string.select_vip_product_tip)));
        goods.getChildAt(1).performClick();
        assertEquals("\uffe545.00", text(vip, R.id.vip_pay_price));
        click(vip, R.id.vip_pay_confirm);
        assertTrue(toasted(s(R.string.select_pay_method)));

        RecyclerView methods = vip.findViewById(R.id.vip_pay_method_list);
        // The first payment method ends in the pay_failure toast after a background request; the
        // second ends in an install prompt instead.
        methods.getChildAt(0).performClick();
        click(vip, R.id.vip_pay_confirm);
        TestUtil.waitFor(() -> toasted(s(R.string.pay_failure)));
        methods.getChildAt(1).performClick();
        click(vip, R.id.vip_pay_confirm);
        TestUtil.waitFor(() -> toasted(s(R.string.install_wechat_tip)));

        click(vip, R.id.buy_need_known);
        assertEquals(BuyNeedKnownActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipLabelTellsAnExpiredVip() {
        // Gson reads the unquoted keys leniently and fills only vip_info. vip_type 2 with
        // expire_time 1 gives the Year label marked expired, while vip_type 5 with expire_time
        // 9e12 gives an unmarked Month label.
        LoginManager.getInstance().setUserInfo(new Gson().fromJson("{vip_info:{vip_type:2,expire_time:1}}", UserInfo.class));
        assertEquals("Year VIP(expired)", text(start(ExampleVipActivity.class), R.id.vip_level));
        LoginManager.getInstance().setUserInfo(new Gson().fromJson("{vip_info:{vip_type:5,expire_time:9e12}}", UserInfo.class));
        assertEquals("Month VIP", text(start(ExampleVipActivity.class), R.id.vip_level));
    }

    @Test
    public void failedRequestsTellWhy() throws Exception {
        // Requests now go under a /none path on the running server, which ends in the server-error
        // toast.
        System.setProperty("server.base", server.base() + "/none");
        start(ExampleVipActivity.class);
        TestUtil.waitFor(() -> toasted(s(R.string.net_server_error)));
        // Binding port 0 picks a free port, and closing the socket at the end of the block leaves
        // nothing listening there. The next request then fails to connect and shows the net_unused
        // toast.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("server.base", "http://127.0.0.1:" + closed.getLocalPort());
        }
        start(ExampleVipActivity.class);
        TestUtil.waitFor(() -> toasted(s(R.string.net_unused)));
    }

    /**
     * Waits for the finish that only a successful registration brings.
     */
    private void register(String account, String password) throws Exception {
        RegistActivity regist = start(RegistActivity.class);
        type(regist, R.id.regist_account, account);
        type(regist, R.id.regist_pwd, password);
        click(regist, R.id.regist_submit);
        TestUtil.waitFor(regist::isFinishing);
    }

    private void login(String account, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_account, account);
        type(login, R.id.login_pwd, password);
        click(login, R.id.login_submit);
        TestUtil.waitFor(login::isFinishing);
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup() runs the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String token() {
        return LoginManager.getInstance().getLoginInfo().getToken();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the test reads the result.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // Searches from the decor view, so any view in the window is found.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Whether a toast (utilcode's custom-view one) with this text has been shown. */
    private static boolean toasted(String text) {
        // Scans every toast shown since the test began, not only the latest, so an earlier toast
        // with the same text also counts. Toasts without a custom view are skipped.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (message != null && text.equals(message.getText().toString())) {
                return true;
            }
        }
        return false;
    }
}

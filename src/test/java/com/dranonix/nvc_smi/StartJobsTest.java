/*
 * Runs each user journey from a cold launch against the local server that setUp starts and
 * tearDown stops. Each test judges the outcome by the activity phone returns after a wait, the
 * texts shown, the last toast, or rows in the server's tables. Journeys that pass the login screen
 * wait up to 10 s for it, because the splash ads come first.
 */
package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.libbase.utils.GSON;
import com.dranonix.login.AuditActivity;
import com.dranonix.login.LevelListActivity;
import com.dranonix.login.LoginActivity;
import com.dranonix.login.PwdActivity;
import com.dranonix.login.R;
import com.dranonix.login.RegisterActivity;
import com.dranonix.main.MainActivity;
import com.dranonix.mine.activity.MineActivity;
import com.dranonix.main.SplashActivity;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.lorrolia.product2.Product2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start jobs, each run from the launcher against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * Phone.
     */
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    /**
     * Returns the login activity, so a test can later tell a newly opened login screen apart from
     * this one.
     */
    private Activity toLogin() throws InterruptedException {
        phone.launch();
        return phone.runUntil(LoginActivity.class, 10000);
    }

    private Activity logIn(String phoneNumber, String password) throws InterruptedException {
        return phone.logIn(phoneNumber, password);
    }

    /** Welcome fetches the ads, Splash shows the two phone ads for 2 s each, then the login gate. */
    @Test
    public void launchAdsCountDownThenOpenTheApp() throws Exception {
        phone.launch();
        assertTrue(phone.runUntil(SplashActivity.class, 2000) instanceof SplashActivity);
        // Two ads of 2 s each run about 4 s from Splash: after 3 s Splash must still be on top,
        // and 2 s later, at 5 s, the login screen must be.
        assertTrue(phone.run(3000) instanceof SplashActivity);
        assertTrue(phone.run(2000) instanceof LoginActivity);
    }

    /** The user leaves the app while the ads count down and comes back after the end: the app opens. */
    @Test
    public void returningAfterTheAdsCountDownOpensTheApp() throws Exception {
        phone.launch();
        assertTrue(phone.runUntil(SplashActivity.class, 2000) instanceof SplashActivity);
        // Staying away 5 s, longer than the ads' 4 s, makes the count-down end while the app is in
        // the background; after return the login screen must come within 1 s.
        phone.leaveFor(5000);
        assertTrue(phone.runUntil(LoginActivity.class, 1000) instanceof LoginActivity);
    }

    /** With the backend unreachable, Welcome goes to the product centre. */
    @Test
    public void launchWithoutBackendOpensTheProductCentre() throws Exception {
        // A saved user is set before launch, and the baseUrl system property points at phone's
        // unreachable address, so Welcome cannot reach the backend.
        LoginManager.get().setLoginBean(GSON.get().fromJson("{\"user_id\":\"1\",\"realname\":\"陈明\",\"access_user_token\":\"t\"}", LoginBean.class));
        System.setProperty("baseUrl", Phone.unreachableUrl());
        phone.launch();
        assertTrue(phone.runUntil(Product2Activity.class, 3000) instanceof Product2Activity);
    }

    /** A seeded user logs in and the home screen shows who it is. */
    @Test
    public void logInShowsTheUserOnTheHomeScreen() throws Exception {
        assertTrue(logIn("13800000001", "abc123") instanceof MainActivity);
        assertTrue(phone.texts().contains("陈明"));
        assertTrue(phone.texts().contains("天河旗舰店"));
    }

    /** A wrong password shows the server's message and stays on the login screen. */
    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        assertTrue(logIn("13800000001", "nope") instanceof LoginActivity);
        assertEquals("密码错误", Phone.lastToast());
    }

    /** Register with the code the server sent, a job and a shop: the account waits for review. */
    @Test
    public void registerWithSmsCodeWaitsForReview() throws Exception {
        toLogin();
        phone.click(R.id.tv_register);
        phone.runUntil(RegisterActivity.class, 1000);
        phone.type(R.id.edt_phone_num, "13900000009");
        phone.click(R.id.tv_get_code);
        // The server records each code it sends; the test waits for it and types it as a user
        // reading the SMS would.
        phone.until(() -> StubServer.smsCode("13900000009") != null);
        phone.type(R.id.edt_code, StubServer.smsCode("13900000009"));
        phone.type(R.id.edt_pwd, "pass123");
        phone.type(R.id.edt_user_name, "王芳");
        phone.click(R.id.tv_job);
        // The job picker's confirm button comes from the common module's resources, so its id
        // comes from that R.
        phone.until(() -> phone.find(com.dranonix.common.R.id.tv_ok) != null);
        phone.click(com.dranonix.common.R.id.tv_ok);
        phone.click(R.id.tv_shop);
        phone.runUntil(LevelListActivity.class, 1000);
        // Each level's list loads after the previous tap, so the test waits for the level's text
        // before tapping the first row.
        phone.until(() -> phone.texts().contains("华南大区"));
        phone.clickItem(R.id.recyclerView, 0); // 华南大区
        phone.until(() -> phone.texts().contains("广州分公司"));
        phone.clickItem(R.id.recyclerView, 0); // 广州分公司
        phone.until(() -> phone.texts().contains("天河旗舰店"));
        phone.clickItem(R.id.recyclerView, 0); // 天河旗舰店
        // Back on the register screen, the consent box is ticked directly with setChecked, not by
        // a tap.
        phone.runUntil(RegisterActivity.class, 1000);
        ((CheckBox) phone.find(R.id.cb_record)).setChecked(true);
        phone.click(R.id.btn_register);
        assertTrue(phone.runUntil(AuditActivity.class, 2000) instanceof AuditActivity);
        // Checks the stored row as well as the screen: a user with that phone number must exist,
        // or get() throws, and its level_id must be "3".
        JsonObject user = StubServer.table("users").stream()
                .filter(u -> "13900000009".equals(u.get("tel").getAsString())).findFirst().get();
        assertEquals("3", user.get("level_id").getAsString());
    }

    /** A new password set with the SMS code logs in. */
    @Test
    public void resetPasswordBySmsThenLogIn() throws Exception {
        Activity login = toLogin();
        phone.click(R.id.tv_forget_pwd);
        phone.runUntil(PwdActivity.class, 1000);
        phone.type(R.id.edt_phone_num, "13800000002");
        phone.click(R.id.tv_get_code);
        phone.until(() -> StubServer.smsCode("13800000002") != null);
        phone.type(R.id.edt_code, StubServer.smsCode("13800000002"));
        phone.type(R.id.edt_pwd, "newpass1");
        phone.type(R.id.edt_pwd2, "newpass1");
        phone.click(R.id.btn_next);
        // the login screen opens anew, in a new task
        assertTrue(phone.until(() -> phone.top() instanceof LoginActivity && phone.top() != login));
        // Logging in on the new login screen with the new password must reach MainActivity.
        assertTrue(phone.submitLogin("13800000002", "newpass1") instanceof MainActivity);
    }

    /**
     * The home grid and header, the event pop-up, the update dialog when a newer version is out,
     * and the unread count in the side menu.
     */
    @Test
    public void homeShowsGridEventPopUpAndUpdate() throws Exception {
        // A version row is added to the server's versions table before login, so it is already
        // there when the home screen loads.
        JsonObject version = new JsonObject();
        version.addProperty("id", "9");
        version.addProperty("type", "3");
        version.addProperty("version_num", "1.9.80");
        version.addProperty("is_force", "1");
        version.addProperty("content", "新版本");
        StubServer.table("versions").add(version);
        logIn("13800000001", "abc123");
        // Waits on the version text first because the dialog comes after login; toString lets
        // 1.9.80 match inside a longer text.
        phone.until(() -> phone.texts().toString().contains("1.9.80"));
        assertTrue(phone.texts().contains("快速报价"));
        assertTrue(phone.texts().contains("夏季焕新节,时间2024.06.01-2099.12.31"));
        assertTrue(phone.texts().toString().contains("1.9.80"));
        // back on the home screen after the personal centre, the side menu shows the unread count
        phone.click(com.dranonix.main.R.id.iv_home_head);
        // Opening and leaving the personal centre brings the home screen back to the front before
        // the side menu is read.
        phone.runUntil(MineActivity.class, 2000).onBackPressed();
        phone.run(1000);
        // The drawer is taken as the content view's first child and opened without animation, so
        // it is open at once.
        ViewGroup content = phone.top().findViewById(android.R.id.content);
        ((DrawerLayout) content.getChildAt(0)).openDrawer(GravityCompat.START, false);
        // The unread count is the text right after the menu entry in phone.texts; the >= 0 test
        // comes first, because a missing entry gives -1 and get would then read index 0.
        phone.until(() -> phone.texts().indexOf("消息中心") >= 0
                && "2".equals(phone.texts().get(phone.texts().indexOf("消息中心") + 1)));
        List<String> menu = phone.texts();
        assertEquals("2", menu.get(menu.indexOf("消息中心") + 1));
    }
}

/*
 * Drives the app's personal-centre screens end to end under Robolectric: each test logs in through
 * the shared Phone helper, walks screens by tapping texts and view ids, waits for the stub
 * server's answers, and then checks both what the screen shows and the server's stored rows
 * through Phone.record or StubServer.table. The private helpers build on one another: tapText
 * waits through shows before clicking, while toast, text and names wait on a condition and then
 * read the value again so that a failed assertion reports what was actually there. setUp and
 * tearDown bracket every test with a server start and stop and a reset of the location singleton.
 */
package com.dranonix.nvc_smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.LocationUtils;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.login.LoginActivity;
import com.dranonix.main.MainActivity;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.MineActivity;
import com.dranonix.mine.activity.SettingActivity;
import com.dranonix.mine.activity.AccountSecurityActivity;
import com.dranonix.mine.activity.ExplainActivity;
import com.dranonix.mine.activity.ScoreRankActivity;
import com.dranonix.mine.activity.ScoreRecordActivity;
import com.dranonix.mine.activity.AddKjlActivity;
import com.dranonix.mine.activity.AddWeChatActivity;
import com.dranonix.mine.activity.DesignerEditActivity;
import com.dranonix.mine.activity.UserInfoActivity;
import com.dranonix.mine.activity.member.MemberActivity;
import com.dranonix.mine.activity.visitor.AddVisitorFollowActivity;
import com.dranonix.mine.activity.visitor.EditVisitorFollowActivity;
import com.dranonix.mine.activity.visitor.VisitorActivity;
import com.dranonix.mine.activity.visitor.VisitorCardActivity;
import com.dranonix.mine.activity.visitor.VisitorCardEditActivity;
import com.dranonix.mine.activity.visitor.VisitorCardShareActivity;
import com.dranonix.mine.activity.visitor.VisitorDetailsActivity;
import com.dranonix.mine.activity.visitor.VisitorFollowActivity;
import com.dranonix.mine.activity.visitor.VisitorListActivity;
import com.dranonix.mine.activity.member.MemberInfoActivity;
import com.dranonix.mine.activity.member.MemberSearchActivity;
import com.dranonix.mine.activity.member.VerifyActivity;
import com.dranonix.mine.activity.member.VerifyInfoActivity;
import com.dranonix.mine.activity.message.MessageActivity;
import com.dranonix.mine.activity.message.MessageContentActivity;
import com.dranonix.mine.activity.message.MessageInfoActivity;
import com.dranonix.nvc_smi.wxapi.WXEntryActivity;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.ImagePickerActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.contrarywind.view.WheelView;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The personal centre's jobs, each run from the logged-in home screen against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {

    /**
     * JUnit 4 creates a new instance of the test class for every test method, so each test drives
     * its own Phone.
     */
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        // The server must be running before any test logs in, because every screen used here loads
        // its data from it.
        Phone.startServer();
        // the app's location helper is a singleton on the first test's application: each test's app gets its own
        Field location = LocationUtils.class.getDeclaredField("instance");
        // getDeclaredField also finds private fields, and setAccessible lets reflection write the
        // field even when it is not public; the null target in set is accepted because the field
        // is static.
        location.setAccessible(true);
        location.set(null, null);
    }

    @After
    public void tearDown() {
        // Pairs with startServer in setUp, so a server run never outlives its test.
        Phone.stopServer();
    }

    /** Logs in as the shop manager and opens the personal centre from the header's avatar. */
    private void openMine() throws InterruptedException {
        // This is the account that the other helpers and the assertions on user_id "1" expect; the
        // avatar tapped next belongs to the home screen's header.
        phone.logIn("13800000001", "abc123");
        phone.click(com.dranonix.main.R.id.iv_home_head);
        phone.runUntil(MineActivity.class, 10000);
    }

    /** Opens the visitors (商机管理) from the personal centre. */
    private void openVisitors() throws InterruptedException {
        openMine();
        tapText("商机管理");
        phone.runUntil(VisitorActivity.class, 10000);
        // The visitor totals arrive from the server, and the all-visitors button counts as the
        // sign that they have loaded, so callers can click it straight away.
        await(() -> phone.find(R.id.btn_all_visitor) != null); // shown once the visitors have come
    }

    /** Opens the home screen's side menu and gives the texts it shows. */
    private List<String> drawer() throws InterruptedException {
        // The first child of the window's content view is taken to be the home screen's
        // DrawerLayout; the cast fails on any other screen.
        ViewGroup content = phone.top().findViewById(android.R.id.content);
        ((DrawerLayout) content.getChildAt(0)).openDrawer(GravityCompat.START, false);
        // Opening without animation (false) leaves the menu fully open right away, and the pause
        // lets it lay out before its texts are read.
        phone.run(500);
        return phone.texts();
    }

    /** Taps the view in that row that shows this text (or the clickable view it sits in). */
    private void tap(View row, String text) throws InterruptedException {
        // The text must exist somewhere in the row; the walk up the parents then reaches the
        // nearest clickable ancestor, so a label inside a clickable row or menu item still
        // triggers that row's handler.
        View view = find(row, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        phone.run(500);
    }

    private static View find(View view, String text) {
        // The match is on the whole text, so a view showing "删除成功" does not match "删除"; the search
        // is depth-first, and the first match in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        // The loop runs only for ViewGroups, so a leaf that does not match falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Every wait in this class goes through this single call, which keeps the polling rule in
        // one place.
        phone.until(done);
    }

    /** Taps the view showing this text, once the screen shows it. */
    private void tapText(String text) throws InterruptedException {
        shows(text);
        phone.clickText(text);
    }

    /** Whether the screen comes to show all these texts (waiting for the server, in real time). */
    private boolean shows(String... texts) throws InterruptedException {
        // containsAll ignores order and extra texts, so the screen may show more than was asked
        // for.
        await(() -> phone.texts().containsAll(List.of(texts)));
        // await returns nothing, so the condition is checked again here to give the caller a true
        // or false value to assert.
        return phone.texts().containsAll(List.of(texts));
    }

    /** Whether the text comes to leave the screen. */
    private boolean hides(String text) throws InterruptedException {
        await(() -> !phone.texts().contains(text));
        return !phone.texts().contains(text);
    }

    /** The last toast, once it is the one expected (or the wait is over). */
    private String toast(String expected) throws InterruptedException {
        // If the wait runs out, the return value is whatever toast came last, which lets
        // assertEquals report the actual message.
        await(() -> expected.equals(Phone.lastToast()));
        return Phone.lastToast();
    }

    /** The text of that view, once it is the one expected (or the wait is over). */
    private String text(int id, String expected) throws InterruptedException {
        // The null check covers a view that is not inflated yet; the text is only compared once
        // the view exists.
        await(() -> phone.find(id) != null && expected.equals(((TextView) phone.find(id)).getText().toString()));
        return ((TextView) phone.find(id)).getText().toString();
    }


    /** Clearing the cache keeps the login, the version is checked, logging out clears it and shows the login screen. */
    @Test
    public void settingsClearCacheCheckVersionAndLogOut() throws Exception {
        openMine();
        tapText("系统设置");
        phone.runUntil(SettingActivity.class, 10000);
        tapText("清除缓存");
        // The clearing is delayed, so this waits on the toast itself instead of a fixed pause.
        await(() -> "缓存清除完毕".equals(Phone.lastToast())); // clearing starts a second later
        assertEquals("缓存清除完毕", toast("缓存清除完毕"));
        // The login token has to survive the cache clearing; only logging out empties it, as the
        // last assertion checks.
        assertFalse(Preferences.getString("sp_user_token", "").isEmpty());
        tapText("检查更新");
        phone.run(500);
        assertEquals("已经是最新版本", toast("已经是最新版本"));
        tapText("退出登录");
        // runUntil returns the activity it reached, so the instanceof check shows that logging out
        // actually landed on the login screen.
        assertTrue(phone.runUntil(LoginActivity.class, 10000) instanceof LoginActivity);
        assertEquals("", Preferences.getString("sp_user_token", ""));
    }

    /** Opening a message reads it (the count drops, on the list and in the home menu); a swiped row is deleted. */
    @Test
    public void readAndDeleteMessages() throws Exception {
        phone.logIn("13800000001", "abc123");
        // The message centre is reached from the home screen's side menu, not from the personal
        // centre.
        drawer();
        tapText("消息中心");
        phone.runUntil(MessageActivity.class, 10000);
        phone.run(500);
        assertTrue(shows("门店月度盘点将于周五进行。"));
        // The unread badge on the first category shows one message before anything is read.
        assertEquals("1", text(R.id.tv_count_1, "1"));
        phone.click(R.id.ll_1);
        phone.runUntil(MessageContentActivity.class, 10000);
        phone.run(500);
        assertTrue(shows("端午节门店营业时间调整。"));
        RecyclerView list = (RecyclerView) phone.find(R.id.swipeRecyclerView);
        // Row 0 is the message that gets read; tap climbs from its text to the clickable row.
        tap(list.getChildAt(0), "门店月度盘点将于周五进行。");
        phone.runUntil(MessageInfoActivity.class, 10000);
        phone.run(500);
        assertTrue(shows("门店月度盘点将于周五进行。"));
        // Opening the message is enough for the server to mark it read, and the server keeps the
        // flag as the string "1".
        assertEquals("1", Phone.record("messages", "id", "1").get("isreaded").getAsString());
        phone.top().onBackPressed();
        phone.runUntil(MessageContentActivity.class, 10000);
        // the second row's swipe menu: delete
        list = (RecyclerView) phone.find(R.id.swipeRecyclerView);
        // The delete text already sits in the second row's view tree, so tap clicks it without a
        // swipe gesture.
        tap(list.getChildAt(1), "删除");
        assertEquals("删除成功", toast("删除成功"));
        // A null record means the server removed row 6001 itself, not just the list entry.
        assertNull(Phone.record("messages", "id", "6001"));
        assertTrue(hides("端午节门店营业时间调整。"));
        phone.top().onBackPressed();
        phone.runUntil(MessageActivity.class, 10000);
        // Once nothing unread is left in the category, its count view is hidden (GONE) instead of
        // showing zero.
        await(() -> phone.top().findViewById(R.id.tv_count_1).getVisibility() == View.GONE);
        assertEquals(View.GONE, phone.top().findViewById(R.id.tv_count_1).getVisibility());
        phone.top().onBackPressed();
        phone.runUntil(MainActivity.class, 10000);
        drawer();
        // The menu's badge is the text that follows the "消息中心" label in the screen's text order;
        // the drawer is reopened to reload it.
        await(() -> "1".equals(phone.texts().get(phone.texts().indexOf("消息中心") + 1)));
        List<String> menu = phone.texts();
        assertEquals("1", menu.get(menu.indexOf("消息中心") + 1));
    }

    /**
     * A waiting registration of the manager's shop is approved, the staff list and badge follow,
     * a member leaves the team, and the approved user logs in.
     */
    @Test
    public void approveRegistrationThenTheUserLogsIn() throws Exception {
        openMine();
        tapText("员工管理");
        phone.runUntil(MemberActivity.class, 10000);
        phone.run(500);
        assertTrue(shows("张伟"));
        // The applicant is not on the staff list until approved.
        assertTrue(hides("赵敏"));
        // The pending-approvals badge starts at two.
        assertEquals("2", text(R.id.tv_verify_num, "2"));
        phone.click(R.id.ll_verify);
        phone.runUntil(VerifyActivity.class, 10000);
        phone.run(500);
        tapText("赵敏的注册申请");
        phone.runUntil(VerifyInfoActivity.class, 10000);
        phone.run(500);
        assertTrue(shows("13800006002", "天河旗舰店", "设计师", "状态：待审核"));
        tapText("审核通过");
        // The approval goes through a confirmation dialog, and the list screen comes back after
        // it.
        tapText("确定");
        phone.runUntil(VerifyActivity.class, 10000);
        phone.run(500);
        assertEquals("审核提交成功", toast("审核提交成功"));
        assertTrue(hides("赵敏的注册申请"));
        phone.top().onBackPressed();
        phone.runUntil(MemberActivity.class, 10000);
        // With one application approved, the badge on the staff screen drops from 2 to 1.
        assertEquals("1", text(R.id.tv_verify_num, "1"));
        phone.click(R.id.ll_search);
        phone.runUntil(MemberSearchActivity.class, 10000);
        phone.type(R.id.edt_search, "赵敏"); // now one of the staff
        assertTrue(shows("赵敏", "设计师"));
        // Typing into the search field again replaces the query, so the results now show the
        // second member's role.
        phone.type(R.id.edt_search, "张伟");
        assertTrue(shows("导购"));
        // The first search result opens the member's details, where leaving the team is carried
        // out.
        phone.clickItem(R.id.recyclerView, 0);
        phone.runUntil(MemberInfoActivity.class, 10000);
        tapText("办理离职");
        tapText("确定");
        phone.runUntil(MemberSearchActivity.class, 10000);
        assertEquals("离职成功", toast("离职成功"));
        // The server stores the member's status as "3" after leaving; the assertion reads it from
        // the users table.
        assertEquals("3", Phone.record("users", "user_id", "6001").get("status").getAsString());
        phone.top().onBackPressed();
        phone.runUntil(MemberActivity.class, 10000);
        phone.top().onBackPressed();
        phone.runUntil(MineActivity.class, 10000);
        tapText("系统设置");
        phone.runUntil(SettingActivity.class, 10000);
        tapText("退出登录");
        phone.runUntil(LoginActivity.class, 10000);
        // submitLogin returns the screen that the login reached, so reaching the main screen
        // proves the approved account can sign in.
        assertTrue(phone.submitLogin("13800006002", "abc123") instanceof MainActivity);
    }

    /** Ticks the first photo of the gallery picker (cell 0 is the camera) and confirms. */
    private void pickPhoto() throws InterruptedException {
        // The short pause gives the picker's grid time to fill before its cells are read.
        phone.runUntil(ImagePickerActivity.class, 10000);
        phone.run(200);
        GridView grid = grid(phone.top().getWindow().getDecorView());
        // Position 1 is passed as both the position and the id, which picks the first real photo,
        // because cell 0 holds the camera.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        tapText("确定(1/1)");
    }

    private static GridView grid(View view) {
        // The loop condition stops descending as soon as the view itself is a GridView, and the
        // first grid found depth-first is returned.
        for (int i = 0; !(view instanceof GridView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        // This line returns the view itself when it is the grid, and null for a leaf or a subtree
        // without one.
        return view instanceof GridView ? (GridView) view : null;
    }

    /**
     * A photo from the gallery, cropped and uploaded to object storage, becomes the avatar,
     * in the personal centre too; the WeChat id is bound (an empty one is refused).
     */
    @Test
    public void profileAvatarFromGalleryAndWeChatId() throws Exception {
        // The gallery is filled before the picker opens, so the picker has a photo in cell 1.
        Phone.putPhotos(0xFF3366CC);
        openMine();
        phone.click(R.id.ll_info);
        phone.runUntil(UserInfoActivity.class, 10000);
        phone.click(R.id.ll_head);
        // The permission explanation dialog must be confirmed before the picker starts.
        tapText("确定"); // the permission explanation
        pickPhoto();
        phone.runUntil(UCropActivity.class, 10000);
        phone.run(1000);
        // The crop screen's menu item is clicked through its shadow, because the test has no
        // toolbar to tap.
        shadowOf(phone.top()).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        // cropping and uploading run in the background
        await(() -> "头像上传成功".equals(Phone.lastToast()));
        assertEquals("头像上传成功", toast("头像上传成功"));
        assertTrue(phone.top() instanceof UserInfoActivity);
        String head = Phone.record("users", "user_id", "1").get("headimg").getAsString();
        // The stored path is passed as the assertion message, so a failure shows the actual key.
        assertTrue(head, head.startsWith("headimg/") && head.endsWith(".jpg"));
        phone.click(R.id.ll_wx);
        phone.runUntil(AddWeChatActivity.class, 10000);
        // Confirming with the field still empty must be refused by a toast, and nothing is sent.
        phone.click(R.id.btn_confirm);
        phone.run(300);
        assertEquals("请输入微信号", toast("请输入微信号"));
        phone.type(R.id.et_account, "chenming_88");
        phone.click(R.id.btn_confirm);
        phone.runUntil(UserInfoActivity.class, 10000);
        phone.run(500);
        assertEquals("绑定成功", toast("绑定成功"));
        assertEquals("chenming_88", text(R.id.tv_wx_account, "chenming_88"));
        phone.top().onBackPressed();
        phone.runUntil(MineActivity.class, 10000);
        // The login bean that the personal centre reads has picked up the new avatar path,
        // matching the server's row.
        assertEquals(head, LoginManager.get().getLoginBean().getHeadimg());
    }

    /** A designer edits the page's intro, and binds a Kujiale account (a mistyped e-mail is caught first). */
    @Test
    public void designerEditsIntroAndBindsKujiale() throws Exception {
        // The test logs in as a designer instead of the manager, because only that account reaches
        // the designer profile screen.
        phone.logIn("13800006005", "abc123");
        phone.click(com.dranonix.main.R.id.iv_home_head);
        phone.runUntil(MineActivity.class, 10000);
        phone.click(R.id.ll_info);
        phone.runUntil(UserInfoActivity.class, 10000);
        tapText("设计师资料");
        phone.runUntil(DesignerEditActivity.class, 10000);
        phone.run(500);
        assertTrue(shows("2023年度最佳设计师"));
        phone.type(R.id.et_content, "专注客厅与卧室的护眼照明。");
        phone.click(R.id.btn_save);
        phone.run(500);
        assertEquals("保存成功", toast("保存成功"));
        // The intro is read back from the server's designers row for this user, so the save
        // reached the server.
        assertEquals("专注客厅与卧室的护眼照明。", Phone.record("designers", "user_id", "6005").get("content").getAsString());
        phone.top().onBackPressed();
        phone.runUntil(UserInfoActivity.class, 10000);
        phone.click(R.id.ll_kjl);
        phone.runUntil(AddKjlActivity.class, 10000);
        phone.type(R.id.et_account, "wuting.design");
        phone.type(R.id.et_pwd, "kjl123");
        phone.click(R.id.btn_confirm);
        // The account field has no e-mail shape, so the app refuses it before calling the server.
        assertEquals("请输入正确邮箱地址", toast("请输入正确邮箱地址"));
        phone.type(R.id.et_account, "wuting@design.example");
        phone.click(R.id.btn_confirm);
        phone.runUntil(UserInfoActivity.class, 10000);
        assertEquals("绑定成功", toast("绑定成功"));
        assertEquals("已绑定", text(R.id.tv_kjl_account, "已绑定"));
        // The binding is stored under the designer's user_id with the e-mail that was typed.
        assertEquals("wuting@design.example", Phone.record("kujiale_accounts", "user_id", "6005").get("email").getAsString());
    }

    /** Installs WeChat on the phone, as the WeChat SDK recognises it (by WeChat's signature, which the SDK holds). */
    private static void installWeChat() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The WeChat SDK keeps the expected signature in a private static field; reading it by
        // reflection makes the installed package match whatever the SDK checks.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // Installing the package in the shadow package manager lets the SDK's installed-app check
        // find WeChat.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Registering under this authority routes the SDK's settings queries to WeChatSettings.
        Robolectric.buildContentProvider(WeChatSettings.class).create("com.tencent.mm.sdk.plugin.provider");
    }

    /** WeChat's settings as its SDK reads them from the WeChat app: the version of its API, one that takes mini-program cards. */
    public static class WeChatSettings extends Phone.Gallery {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query gets a new cursor with this single key/type/value row, whatever the uri,
            // selection or sort order.
            MatrixCursor rows = new MatrixCursor(new String[]{"_id", "key", "type", "value"});
            // The value is returned as a string in the value column, with type 1, and this row is
            // the one the SDK reads as WeChat's API version.
            rows.addRow(new Object[]{1, "_build_info_sdk_int_", 1, "671090490"});
            return rows;
        }
    }

    /** WeChat's answer to the sign-in the app asked for: the user agreed, here is the code; it reaches the callback screen on top. */
    private void answerWeChat(String code) throws InterruptedException {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        // The response is flattened into the bundle the way the SDK reads it back on the app's
        // side.
        resp.toBundle(bundle);
        // This token key comes with the bundle so the SDK on the app's side accepts the message as
        // coming from WeChat.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Under Robolectric this only records the started intent; no activity is launched.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // the callback screen is singleTop and on top: it gets the answer as a new intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(phone.top(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The pause gives the callback screen time to handle the answer and start its network
        // calls.
        phone.run(100);
    }

    /**
     * WeChat is bound through the callback screen and WeChat's OAuth (the test plays the
     * WeChat app: installed, and answering the sign-in with a code), then unbound; a WeChat that
     * another account holds is refused; deleting the account clears the login and shows the login screen.
     */
    @Test
    public void bindUnbindWeChatThenDeleteTheAccount() throws Exception {
        // WeChat must be installed before the bind is tapped, otherwise the SDK does not hand over
        // to the callback screen.
        installWeChat();
        openMine();
        tapText("系统设置");
        phone.runUntil(SettingActivity.class, 10000);
        tapText("账号与安全");
        phone.runUntil(AccountSecurityActivity.class, 10000);
        phone.run(500);
        assertEquals("未绑定", text(R.id.tv_wx_account, "未绑定"));
        phone.click(R.id.tv_wx_account);
        phone.runUntil(WXEntryActivity.class, 10000);
        // The code passed here decides which WeChat identity the server resolves; the openid
        // asserted below belongs to it.
        answerWeChat("wxcode6001");
        // back on the security screen: token, profile and binding, one call after another
        await(() -> "成功".equals(Phone.lastToast()));
        assertEquals("成功", toast("成功"));
        assertEquals("已绑定", text(R.id.tv_wx_account, "已绑定"));
        assertTrue(shows("明亮的灯"));
        // The openid stored on user 1 is the one the server tied to this code.
        assertEquals("oWx6001", Phone.record("users", "user_id", "1").get("openid").getAsString());
        phone.click(R.id.tv_wx_account);
        // Unbinding goes through a confirmation dialog.
        tapText("确认解除");
        phone.run(500);
        assertEquals("解绑成功", toast("解绑成功"));
        assertEquals("未绑定", text(R.id.tv_wx_account, "未绑定"));
        phone.click(R.id.tv_wx_account);
        phone.runUntil(WXEntryActivity.class, 10000);
        // This code resolves to a WeChat that another account has already bound, so the server
        // refuses the binding.
        answerWeChat("wxcode6002"); // a WeChat that another account has bound
        assertEquals("绑定失败", toast("绑定失败"));
        assertEquals("未绑定", text(R.id.tv_wx_account, "未绑定"));
        // After the refused bind the openid key is absent from the record, not blank.
        assertFalse(Phone.record("users", "user_id", "1").has("openid"));
        phone.click(R.id.btn_cancellation);
        tapText("确定");
        assertTrue(phone.runUntil(LoginActivity.class, 10000) instanceof LoginActivity);
        assertEquals("", Preferences.getString("sp_user_token", ""));
        // Deleting the account removes the user's row from the server entirely.
        assertNull(Phone.record("users", "user_id", "1"));
    }

    /**
     * The visitors the manager's shares brought in: totals, also for one member of the team;
     * the starred ones; a visitor's visits; a follow-up added (a deal without its price and
     * voucher can't be sent).
     */
    @Test
    public void visitorsThenFollowUp() throws Exception {
        openVisitors();
        // The totals are for the manager's whole team: three visitors with twelve visits between
        // them.
        assertEquals("3", text(R.id.tv_visitor_num, "3"));
        assertEquals("12", text(R.id.tv_visit_num, "12"));
        phone.click(R.id.btn_filter);
        phone.run(500);
        // Picking a member in the filter limits the totals to that member's visitors.
        tapText("张伟");
        tapText("确定");
        phone.run(500);
        assertEquals("1", text(R.id.tv_visitor_num, "1"));
        assertEquals("2", text(R.id.tv_visit_num, "2"));
        // tv_num counts the visitors in the list below and must match the filtered visitor total.
        assertEquals("1", text(R.id.tv_num, "1")); // the member's visitors only
        phone.click(R.id.btn_all_visitor);
        phone.runUntil(VisitorListActivity.class, 10000);
        phone.run(500);
        assertTrue(shows("刘先生"));
        phone.click(R.id.ll_top_visitor);
        tapText("星标访客");
        phone.run(500);
        // Switching to starred visitors hides the unstarred one.
        assertTrue(hides("刘先生"));
        tapText("王女士");
        phone.runUntil(VisitorDetailsActivity.class, 10000);
        phone.run(500);
        // The details show the visitor's star label, a visit count and a product the visitor
        // viewed.
        assertTrue(shows("星标访客", "7", "极简吸顶灯"));
        phone.click(R.id.btn_add_follow);
        phone.runUntil(AddVisitorFollowActivity.class, 10000);
        phone.click(R.id.btn_is_contact_y);
        phone.type(R.id.et_contact, "约好周日到店看样");
        phone.click(R.id.btn_is_arrive_n);
        phone.click(R.id.btn_is_deal_y);
        // Choosing a deal with no price or voucher disables the add button, so the follow-up
        // cannot be sent.
        assertFalse(phone.find(R.id.btn_add).isEnabled());
        // Choosing no deal enables the button again without a price or voucher.
        phone.click(R.id.btn_is_deal_n);
        phone.click(R.id.btn_add);
        phone.runUntil(VisitorDetailsActivity.class, 10000);
        phone.click(R.id.tv_all_follow);
        phone.runUntil(VisitorFollowActivity.class, 10000);
        phone.run(500);
        assertTrue(shows("是否联系客户：已联系，约好周日到店看样"));
        JsonObject follow = Phone.record("online_follows", "contact_content", "约好周日到店看样");
        // The follow-up is filed under member 6001, not under the logged-in manager.
        assertEquals("6001", follow.get("mp_user_id").getAsString());
        // The "not arrived" choice is stored as is_arrive "2".
        assertEquals("2", follow.get("is_arrive").getAsString());
    }

    /** The names the visitor list shows, in its order. */
    private List<String> visitorNames() {
        List<String> names = new java.util.ArrayList<>();
        // getChildCount covers only the rows laid out on screen, which is enough for these short
        // lists.
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_realname);
            // Rows without a name view are skipped, so only visitor rows add names.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The visitor list's names, once they are the ones expected (or the wait is over). */
    private List<String> names(String... expected) throws InterruptedException {
        // List equality checks both the names and their order, which is what the sort assertions
        // need.
        await(() -> List.of(expected).equals(visitorNames()));
        return visitorNames();
    }

    /** All visitors sorted by their visits both ways, those who left a phone, and a star set from the list. */
    @Test
    public void visitorListSortsFiltersAndStars() throws Exception {
        openVisitors();
        phone.click(R.id.btn_all_visitor);
        phone.runUntil(VisitorListActivity.class, 10000);
        // The default order puts the latest visit first.
        assertEquals(List.of("王女士", "刘先生", "未授权微信昵称"), names("王女士", "刘先生", "未授权微信昵称")); // the latest visit first
        phone.click(R.id.ll_rank);
        tapText("浏览次数从少到多");
        phone.run(500);
        // Sorting by fewest visits first reverses the list for these three visitors.
        assertEquals(List.of("未授权微信昵称", "刘先生", "王女士"), names("未授权微信昵称", "刘先生", "王女士"));
        RecyclerView list = (RecyclerView) phone.find(R.id.recyclerView);
        // The star icon on the second row is clicked directly; after the ascending sort that row
        // is visitor 6002.
        list.getChildAt(1).findViewById(R.id.iv_star).performClick();
        phone.run(500);
        // The star is stored on the server as is_star "1" for that visitor.
        assertEquals("1", Phone.record("online_customers", "id", "6002").get("is_star").getAsString());
        phone.click(R.id.ll_top_visitor);
        tapText("留资客户");
        phone.run(500);
        // The left-contact filter keeps only the visitor who left a phone.
        assertEquals(List.of("王女士"), names("王女士"));
    }

    /** A follow-up edited into a deal: its price, and the voucher photo from the gallery uploaded to object storage. */
    @Test
    public void followUpEditedIntoADealWithItsVoucher() throws Exception {
        // The gallery is filled before the picker opens, as the voucher is picked from it.
        Phone.putPhotos(0xFFCC3333);
        openVisitors();
        phone.click(R.id.btn_all_visitor);
        phone.runUntil(VisitorListActivity.class, 10000);
        tapText("王女士");
        phone.runUntil(VisitorDetailsActivity.class, 10000);
        phone.click(R.id.tv_all_follow);
        phone.runUntil(VisitorFollowActivity.class, 10000);
        phone.run(500);
        // tapText clicks the first "编辑" on screen, which belongs to the latest follow-up.
        tapText("编辑"); // the latest follow-up
        phone.runUntil(EditVisitorFollowActivity.class, 10000);
        phone.click(R.id.btn_is_deal_y);
        phone.type(R.id.et_price, "3680");
        phone.click(R.id.iv_deal);
        pickPhoto();
        // The add button turns back on only after the voucher upload finishes, so it serves as the
        // wait for the upload.
        await(() -> phone.find(R.id.btn_add) != null && phone.find(R.id.btn_add).isEnabled()); // the voucher's upload
        phone.click(R.id.btn_add);
        phone.runUntil(VisitorFollowActivity.class, 10000);
        phone.run(500);
        // The typed price 3680 is shown with a thousands separator as 3,680.
        assertTrue(shows("成交金额：3,680元"));
        JsonObject follow = Phone.record("online_follows", "id", "6002");
        assertEquals("1", follow.get("is_deal").getAsString());
        // The voucher goes under the same headimg/ key prefix as the avatar upload.
        assertTrue(follow.get("deal_img_path").getAsString().startsWith("headimg/"));
    }

    /** Opens my card from the personal centre, where the phone stands at this place (allowing the location). */
    private void openCard(double latitude, double longitude) throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The simulated fix is set on the shadow LocationManager before the card screen asks for a
        // location.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Both location permissions are granted in advance, so no system prompt interrupts the
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        openMine();
        tapText("我的名片");
        phone.runUntil(VisitorCardActivity.class, 10000);
        // The app's own explanation dialog still appears and must be confirmed before it locates
        // the phone.
        tapText("确定"); // the location's explanation
        phone.run(500);
    }

    /**
     * My card with the distance from the phone to the shop; edited (intro, WeChat id, style,
     * a chosen tag and a typed one; an intro over 40 characters is refused), keeping the tag left alone.
     */
    @Test
    public void editMyBusinessCard() throws Exception {
        // The shown distance is worked out from this fix and the shop's address, which the
        // assertion below checks as text.
        openCard(23.1291, 113.2644); // Guangzhou's centre
        assertTrue(shows("专注家居照明十年，为您搭配每个空间的好光。", "chenming_light",
                "广州市天河区天河路208号", "距您6.4km", "从业年限：5年以上", "擅长风格：现代简约"));
        phone.click(R.id.btn_edit);
        phone.runUntil(VisitorCardEditActivity.class, 10000);
        phone.run(500);
        phone.type(R.id.et_content, "十年照明经验，客厅、卧室、儿童房和书房的灯光搭配都可以找我，欢迎到天河旗舰店来体验。");
        phone.click(R.id.btn_save);
        phone.run(300);
        // The first intro is longer than 40 characters, so saving is refused with a toast and the
        // screen stays open.
        assertEquals("名片简介最多40字", toast("名片简介最多40字"));
        phone.type(R.id.et_content, "好光线，好生活。");
        phone.type(R.id.et_wx, "cm_light");
        // The style list loads from the server; at least two entries are needed to pick index 1.
        await(() -> ((RecyclerView) phone.find(R.id.rv_bg)).getChildCount() > 1); // the styles
        // Style item 1 is stored as the card's template_id, asserted as 6002 at the end.
        phone.clickItem(R.id.rv_bg, 1);
        assertTrue(shows("5年以上", "现代简约")); // the tags, with the card's values
        RecyclerView tags = (RecyclerView) phone.find(R.id.rv_tag);
        // The first tag is a choice field; tapping it opens a wheel picker for the value.
        tap(tags.getChildAt(0), "5年以上"); // 从业年限: a choice
        ((WheelView) phone.find(com.dranonix.common.R.id.options1)).setCurrentItem(1);
        phone.click(com.dranonix.common.R.id.tv_ok);
        ((TextView) tags.getChildAt(2).findViewById(R.id.et_value)).setText("天河区"); // 服务区域: typed
        phone.click(R.id.btn_save);
        phone.runUntil(VisitorCardActivity.class, 10000);
        phone.run(500);
        assertEquals("保存成功", toast("保存成功"));
        assertTrue(shows("好光线，好生活。", "cm_light", "从业年限：3-5年", "擅长风格：现代简约", "服务区域：天河区"));
        // The chosen style shows up on the server's card row as its template_id.
        assertEquals("6002", Phone.record("business_cards", "id", "6001").get("template_id").getAsString());
    }

    /**
     * The card shared to WeChat as a mini-program card of the page the share endpoint gave,
     * and as a poster with its QR code, saved to the gallery.
     */
    @Test
    public void shareMyBusinessCard() throws Exception {
        installWeChat();
        // A different fix from the edit test; only the share flow matters here.
        openCard(23.1325, 113.3270);
        phone.click(R.id.btn_share);
        phone.run(500);
        // phone.outside holds the intents sent out of the app; the last one carries the WeChat
        // request, which is rebuilt from its extras.
        SendMessageToWX.Req card = new SendMessageToWX.Req(phone.outside.get(phone.outside.size() - 1).getExtras());
        // The share endpoint's page path comes back with .html added by the SDK and the user id as
        // a query parameter.
        assertEquals("pages/card/index.html?user_id=1", ((WXMiniProgramObject) card.message.mediaObject).path); // the SDK adds .html
        assertEquals("陈明 为你分享 《你好，我是天河旗舰店陈明，这是我的名片》", card.message.title);
        phone.click(R.id.btn_card_create);
        phone.runUntil(VisitorCardShareActivity.class, 10000);
        phone.run(500);
        assertTrue(shows("陈明", "店长", "天河旗舰店", "13800000001"));
        // Storage permission is granted just before saving, after the poster has loaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.readPermissions); // storage allowed
        phone.click(R.id.btn_save);
        assertEquals("图片已保存到相册", toast("图片已保存到相册"));
        // Exactly one .jpg in the save folder means exactly one poster file was written.
        String[] saved = new File(Constants.SDCARD_ROOT_PATH).list();
        assertTrue(saved != null && saved.length == 1 && saved[0].endsWith(".jpg"));
        // Sharing raises the card row's share_count on the server to 5.
        assertEquals(5, Phone.record("business_cards", "id", "6001").get("share_count").getAsInt());
    }

    /** The points a user earned, as the records hold them. */
    private static int points(String userId) {
        // The sum uses only this user's records; for example, records of 10 and 50 give 60, and a
        // user with no records gets 0.
        return StubServer.table("jifen_records").stream().filter(o -> userId.equals(o.get("user_id").getAsString()))
                .mapToInt(o -> o.get("jifen").getAsInt()).sum();
    }

    /**
     * Unreachable (opened by its route): my points and rank over the staff ranking, most
     * points first, and the shops' ranking by their staff's points; my points record; the rules.
     */
    @Test
    public void legacyPointsRanking() throws Exception {
        phone.logIn("13800000001", "abc123");
        // The route is built by path, because no screen in the app links to the ranking.
        ARouter.getInstance().build("/mine/ScoreRankActivity").navigation(phone.top());
        phone.runUntil(ScoreRankActivity.class, 10000);
        // The expected score is computed from the server's own records rather than hard-coded.
        String mine = String.valueOf(points("1"));
        assertEquals(mine, text(R.id.tvScore, mine));
        // The staff list is looked up inside the ViewPager, because each page holds its own
        // recyclerView.
        RecyclerView staff = (RecyclerView) phone.top().findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        // More than two rows must be laid out before the order check means anything.
        await(() -> staff.getChildCount() > 2);
        List<Integer> scores = new java.util.ArrayList<>();
        for (int i = 0; i < staff.getChildCount(); i++) {
            // tvSore is the score view's id as it stands; each score is parsed as an int for the
            // sort check.
            scores.add(Integer.parseInt(((TextView) staff.getChildAt(i).findViewById(R.id.tvSore)).getText().toString()));
            if ("陈明".equals(((TextView) staff.getChildAt(i).findViewById(R.id.tvName)).getText().toString())) {
                // On the user's own row, the level column must equal the rank shown in the header.
                assertEquals(((TextView) phone.find(R.id.tvRank)).getText().toString(),
                        ((TextView) staff.getChildAt(i).findViewById(R.id.tvLevel)).getText().toString());
            }
        }
        List<Integer> sorted = new java.util.ArrayList<>(scores);
        sorted.sort(java.util.Collections.reverseOrder());
        // The scores must already be in descending order; for example, [120, 95, 80] passes, while
        // [120, 80, 95] sorts to a different list and fails.
        assertEquals(sorted, scores);
        ((androidx.viewpager.widget.ViewPager) phone.find(R.id.viewPager)).setCurrentItem(1);
        // The shop's total is the user's own points plus the points of every other user with
        // level_id "3"; for example, 60 + 30 + 20 gives 110.
        int shop = points("1") + StubServer.table("users").stream().filter(u -> "3".equals(u.get("level_id").getAsString())
                && !"1".equals(u.get("user_id").getAsString())).mapToInt(u -> points(u.get("user_id").getAsString())).sum();
        assertTrue(shows("天河旗舰店", "广州市天河区天河路208号", String.valueOf(shop)));
        phone.click(R.id.llt_record);
        phone.runUntil(ScoreRecordActivity.class, 10000);
        // The records sort newest first by comparing create_time as strings, so those strings must
        // sort in time order.
        List<String> earned = StubServer.table("jifen_records").stream().filter(o -> "1".equals(o.get("user_id").getAsString()))
                .sorted((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()))
                .map(o -> o.get("event_name").getAsString()).collect(java.util.stream.Collectors.toList());
        // The two newest event names and the user's total must all appear on the record screen.
        assertTrue(shows(mine, earned.get(0), earned.get(1))); // the latest on top, then the others
        // newInstance starts the rules screen from the current activity.
        ExplainActivity.newInstance(phone.top());
        phone.runUntil(ExplainActivity.class, 10000);
        assertTrue(shows("每日分享名片得5积分，上传案例得50积分。"));
    }

    /** Where the phone can't be located, the card still comes, without the distance. */
    @Test
    public void businessCardWithoutLocation() throws Exception {
        // Permissions are granted but no location is simulated, so locating the phone finds
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        openMine();
        tapText("我的名片");
        phone.runUntil(VisitorCardActivity.class, 10000);
        tapText("确定"); // the location's explanation
        // The card still loads, and the location field offers to try again instead of showing a
        // distance.
        assertTrue(shows("专注家居照明十年，为您搭配每个空间的好光。", "获取定位"));
        // The toast is read without waiting, because shows has already waited for the screen to
        // settle.
        assertEquals("定位失败", Phone.lastToast());
    }
}

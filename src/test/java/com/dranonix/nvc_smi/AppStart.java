package com.dranonix.nvc_smi;

import android.app.Activity;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): the stand-in backend starts, App.onCreate runs and the launcher
 * activity opens, as on a phone. It prints each screen that comes up, then what the last one shows,
 * and writes a PNG of it to target/start.png. With -Dstart.user (and -Dstart.password) it logs in on
 * the login screen; with -Dstart.route it then opens that route.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final Phone phone = new Phone();
    private Activity shown;

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    @Test
    public void start() throws Exception {
        Phone.startServer();
        show(phone.launch());
        for (int i = 0; i < 300 && !(shown instanceof com.dranonix.login.LoginActivity)
                && !(shown instanceof com.dranonix.main.MainActivity); i++) {
            show(phone.run(100));
        }
        String user = System.getProperty("start.user");
        if (user != null && shown instanceof com.dranonix.login.LoginActivity) {
            phone.type(com.dranonix.login.R.id.edt_account, user);
            phone.type(com.dranonix.login.R.id.edt_pwd, System.getProperty("start.password", "abc123"));
            ((CheckBox) phone.find(com.dranonix.login.R.id.cb_record)).setChecked(true);
            phone.click(com.dranonix.login.R.id.btn_login);
            for (int i = 0; i < 100 && !(shown instanceof com.dranonix.main.MainActivity); i++) {
                show(phone.run(100));
            }
        }
        String route = System.getProperty("start.route");
        if (route != null) {
            ARouter.getInstance().build(route).navigation(shown);
        }
        for (int i = 0; i < 30; i++) {
            show(phone.run(100));
        }
        System.out.println("== " + shown.getClass().getSimpleName() + " shows:");
        for (String text : phone.texts()) {
            System.out.println("  " + text);
        }
        File png = new File("target/start.png");
        phone.png(png);
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    private void show(Activity top) {
        if (top != shown) {
            shown = top;
            System.out.println("== " + top.getClass().getName());
        }
    }
}

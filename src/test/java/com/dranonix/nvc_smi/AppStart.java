package com.dranonix.nvc_smi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.ability.AbilityApplication;
import com.dranonix.ability.AbilityCenterActivity;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.manager.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The start command (see README): the stand-in backend starts, App.onCreate runs and the launcher
 * activity opens, as on a phone. It prints each screen that comes up, then what the last one shows,
 * and writes a PNG of it to target/start.png. With -Dstart.user (and -Dstart.password) it logs in on
 * the login screen; with -Dstart.route it then opens that route. With -Dstart.app=ability the ability
 * module's own app starts instead (see ability()).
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
        Assume.assumeFalse("ability".equals(System.getProperty("start.app")));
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
        open();
    }

    /**
     * -Dstart.app=ability: the ability module's own app, AbilityApplication in place of App, opens the
     * module's home, AbilityCenterActivity, first. The module has no login screen: with -Dstart.user the
     * user logs in on the stand-in backend, and its answer is kept as the login screen keeps it.
     */
    @Test
    @Config(application = AbilityApplication.class)
    public void ability() throws Exception {
        Assume.assumeTrue("ability".equals(System.getProperty("start.app")));
        String base = Phone.startServer();
        String user = System.getProperty("start.user");
        if (user != null) {
            JsonObject form = new JsonObject();
            form.addProperty("user_name", user);
            form.addProperty("password", System.getProperty("start.password", "abc123"));
            HttpURLConnection login = (HttpURLConnection) new URL(base + "v2/Login_Webapi/login").openConnection();
            login.setDoOutput(true);
            try (OutputStream out = login.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(login.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
                System.out.println("== login: " + answer.get("msg").getAsString());
                if ("200".equals(answer.get("code").getAsString())) {
                    LoginManager.get().setLoginBean(new Gson().fromJson(answer.get("data"), LoginBean.class));
                }
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== " + app.getClass().getName());
        app.startActivity(new Intent(app, AbilityCenterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        show(phone.run(100));
        open();
    }

    /** Opens -Dstart.route, if given; then prints what the screen shows and writes its PNG. */
    private void open() throws Exception {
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

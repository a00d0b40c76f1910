/*
 * Starts the app in Robolectric, under a runner that can put another application class in place of
 * the one the manifest names. It then brings the app to a login or main screen by advancing the
 * looper in steps, logs in when asked to, and opens a route if one is given. At the end it prints
 * the top screen's texts and saves a PNG of it. The field shown holds the last top activity, and
 * show() updates it, so every wait loop prints a screen only when it changes. The server that
 * start() opens through Phone is stopped in tearDown.
 */
package com.dranonix.nvc_smi;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.manager.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The start command (see README): the stand-in backend starts, App.onCreate runs and the launcher
 * activity opens, as on a phone. It prints each screen that comes up, then what the last one shows,
 * and writes a PNG of it to target/start.png. With -Dstart.user (and -Dstart.password) it logs in on
 * the login screen; with -Dstart.route it then opens that route. With -Dstart.app a module's own
 * application class (AbilityApplication or DetailApplication) starts in place of App and the
 * module's home (HOMES) opens first; that app has no login screen, so -Dstart.user logs in on the
 * stand-in as the login screen does.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Each module's own application class and its home screen. */
    private static final Map<String, String> HOMES = Map.of(
            "com.dranonix.ability.AbilityApplication", "/ability/AbilityCenterActivity",
            "com.dranonix.activity.DetailApplication", "/activity/OperationsActivity");

    /**
     * Drives the app's looper and finds views. shown starts as null, so the first show() call
     * always prints.
     */
    private final Phone phone = new Phone();
    private Activity shown;

    @After
    public void tearDown() {
        // JUnit runs @After methods even when the test throws, so the server that start() opened
        // is stopped in every case.
        Phone.stopServer();
    }

    /** Robolectric's runner, starting the application class that -Dstart.app names, if any. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws InitializationError {
            // Binds a GlobalConfigProvider, so every test under this runner takes globalConfig()
            // as its base config in place of Robolectric's default.
            super(test, defaultInjector().bind(GlobalConfigProvider.class, Runner::globalConfig).build());
        }

        @SuppressWarnings("unchecked")
        private static Config globalConfig() {
            // The property is read when the runner is built, so -Dstart.app must be set before
            // JUnit starts.
            String app = System.getProperty("start.app");
            try {
                // Without the property this returns an empty Config, which leaves the manifest's
                // application in place. Passing false to Class.forName loads the class without
                // running its static initialisers, and the cast to Application is unchecked.
                return app == null ? new Config.Builder().build() : new Config.Builder()
                        .setApplication((Class<? extends Application>) Class.forName(app, false, Runner.class.getClassLoader())).build();
            } catch (ClassNotFoundException e) {
                // An unknown class name fails the run while the runner is being built, before any
                // test runs.
                throw new IllegalArgumentException(e);
            }
        }
    }

    @Test
    public void start() throws Exception {
        // The returned base URL is used only by openModule, which posts the login form to it
        // directly.
        String base = Phone.startServer();
        String user = System.getProperty("start.user");
        if (System.getProperty("start.app") != null) {
            openModule(base, user);
        } else {
            show(phone.launch());
            // Takes at most 300 steps of 100 ms, which is 30 s of looper time. The loop stops as
            // soon as a login or main screen is on top. If neither comes up in time, the run
            // carries on with whatever screen shows.
            for (int i = 0; i < 300 && !(shown instanceof com.dranonix.login.LoginActivity)
                    && !(shown instanceof com.dranonix.main.MainActivity); i++) {
                show(phone.run(100));
            }
        }
        // Logging in happens only when the login screen is on top. If the main screen came up
        // directly, start.user is ignored.
        if (user != null && shown instanceof com.dranonix.login.LoginActivity) {
            phone.type(com.dranonix.login.R.id.edt_account, user);
            // Without -Dstart.password, the password abc123 is typed, the same default that
            // openModule uses.
            phone.type(com.dranonix.login.R.id.edt_pwd, System.getProperty("start.password", "abc123"));
            ((CheckBox) phone.find(com.dranonix.login.R.id.cb_record)).setChecked(true);
            phone.click(com.dranonix.login.R.id.btn_login);
            // Gives the login up to 100 steps of 100 ms, which is 10 s, to reach the main screen.
            for (int i = 0; i < 100 && !(shown instanceof com.dranonix.main.MainActivity); i++) {
                show(phone.run(100));
            }
        }
        String route = System.getProperty("start.route");
        if (route != null) {
            // Navigates with the current screen as the context, so the route opens on top of it.
            ARouter.getInstance().build(route).navigation(shown);
        }
        // Runs 30 more steps of 100 ms (3 s), so the screen opened last can finish loading before
        // its texts are read.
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

    /** The module's own app, which has no login screen: logs in on the stand-in as that screen does, then opens the module's home. */
    private void openModule(String base, String user) throws Exception {
        // Prints the class of the running application, which shows whether the runner's swap took
        // effect.
        System.out.println("== " + org.robolectric.RuntimeEnvironment.getApplication().getClass().getName());
        if (user != null) {
            JsonObject form = new JsonObject();
            // Builds the same JSON form that the login screen posts, with the same fixed fields.
            form.addProperty("brand_id", "13");
            form.addProperty("user_name", user);
            form.addProperty("password", System.getProperty("start.password", "abc123"));
            Request login = new Request.Builder().url(base + "v2/Login_Webapi/login").header("App-Type", "3")
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), form.toString())).build();
            // The call runs synchronously on the test thread. The whole body is read as a string
            // before it is parsed.
            String answer = new OkHttpClient().newCall(login).execute().body().string();
            // Takes only the data member of the answer and maps it onto LoginBean. It is stored in
            // LoginManager as the current login, the way a login made on the screen would be.
            LoginManager.get().setLoginBean(new Gson().fromJson(new Gson().fromJson(answer, JsonObject.class).get("data"), LoginBean.class));
        }
        // Looks up the home path by the same property that chose the application class. Navigation
        // is given no context here.
        ARouter.getInstance().build(HOMES.get(System.getProperty("start.app"))).navigation();
        for (int i = 0; i < 30; i++) {
            show(phone.run(100));
        }
    }

    private void show(Activity top) {
        // Compares by identity, so a step that leaves the same activity on top prints nothing. A
        // screen that is finished and opened again as a new instance prints again.
        if (top != shown) {
            shown = top;
            System.out.println("== " + top.getClass().getName());
        }
    }
}

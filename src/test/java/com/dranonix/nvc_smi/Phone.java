/*
 * Drives the app's activities by hand under Robolectric and keeps its own back stack of Screen
 * entries, because nothing else builds the activities the app starts. Every advance of the clock
 * goes through step. It waits for background threads and drains the main looper, then followStarts
 * turns newly started intents into activities pushed by open, and closeFinished pops finished
 * ones, hands their results to the requester and resumes the one below. The lookup and tap helpers
 * see only windows that onTop ties to the top entry. startServer must run before launch so the app
 * reads the server properties, and stopServer runs after each test.
 */
package com.dranonix.nvc_smi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.entity.MainBean;
import com.dranonix.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test side: runs the app under Robolectric as a phone would. It starts the stand-in backend and
 * points the app's settings at it, opens the manifest's launcher activity, and while its clock runs
 * it lets the network answer, opens every activity the app starts, hands results back to the
 * activity that asked for them and destroys the ones that finished.
 */
public class Phone {

    /**
     * One back-stack entry: the controller that drives the activity's lifecycle, the activity that
     * started it for a result, and the code it asked with. requester is null and requestCode is -1
     * when no result is owed, and closeFinished then skips delivery.
     */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity requester;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Activity requester, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
        }
    }

    /**
     * Back stack, bottom first; the last entry is the top screen. Only open adds to it and only
     * closeFinished removes from it.
     */
    private final List<Screen> stack = new ArrayList<>();

    /**
     * Starts the animation clock afresh. Android keeps it per thread and never lets it go back, and the
     * main thread outlives the test, so a later test's scrolls would wait for an earlier test's time.
     */
    public Phone() {
        ((ThreadLocal<?>) ReflectionHelpers.getStaticField(AnimationUtils.class, "sAnimationState")).remove();
    }
    /** What the app handed to other apps (WeChat, the browser, the dialer): screens this phone lacks. */
    public final List<Intent> outside = new ArrayList<>();

    /** Starts the stand-in backend on a free port and points the app's server settings at it. */
    public static String startServer() throws IOException {
        // Port 0 lets StubServer pick a free port. The other settings append paths straight onto
        // the returned base, so it is expected to end in a slash.
        String base = StubServer.start(0);
        System.setProperty("baseUrl", base);
        System.setProperty("imgUrl", base);
        System.setProperty("specUrl", base + "spec?product_id=");
        System.setProperty("wxUrl", base + "wx/");
        // Drops the last character, the trailing slash, so ossUrl is the base without it; a base
        // ending in ":8080/" gives one ending in ":8080".
        System.setProperty("ossUrl", base.substring(0, base.length() - 1));
        return base;
    }

    /** An address on this machine where no server answers. */
    public static String unreachableUrl() throws IOException {
        // Binding port 0 has the system pick a free port. The try block closes the socket before
        // the URL is returned, so nothing of this test listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /**
     * Stops the backend, and lets the next test's App start ARouter again: its state is static, so
     * it outlives the test's application (the app opens ARouter's debug mode, which allows this).
     */
    public static void stopServer() {
        StubServer.stop();
        ARouter.getInstance().destroy();
    }

    /** Opens the activity the manifest declares as the launcher, as the home screen does. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        // Takes the first match. If the manifest declares no launcher activity in this package,
        // the list is empty and get(0) throws.
        intent.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        // A null requester and -1 mark the root screen as owing no result.
        return open(intent, null, -1);
    }

    /** The activity on top. */
    public Activity top() {
        // Returns null on an empty stack, which onTop and followStarts check for.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Runs the phone for the given time of its clock, in small steps. */
    public Activity run(long millis) throws InterruptedException {
        // Steps of 50 ms, rounded up: run(120) makes three steps and moves the clock 150 ms, and
        // run(0) makes none and just returns the top.
        for (long t = 0; t < millis; t += 50) {
            step(50);
        }
        return top();
    }

    /**
     * Runs the phone until the top activity is of the given class, for at most the given time of its clock
     * or 10 s of real time, whichever ends later (a busy machine answers late).
     */
    public Activity runUntil(Class<? extends Activity> screen, long maxMillis) throws InterruptedException {
        // The real-time limit is fixed before any step, so the loop goes on until both budgets are
        // spent. With maxMillis 3000 on a fast machine, it still runs for 10 s of real time if the
        // screen never shows.
        long end = System.currentTimeMillis() + 10000;
        // The class check is last in the condition, but it ends the loop as soon as the top
        // matches, before either budget ends.
        for (long t = 0; (t < maxMillis || System.currentTimeMillis() < end) && !screen.isInstance(top()); t += 50) {
            step(50);
        }
        // If the budgets ran out first, the top is returned as it is, so callers check its class
        // themselves.
        if (screen.isInstance(top())) {
            step(50); // the requests the screen sent as it opened are answered
        }
        return top();
    }

    /** The user leaves the app (the home key) for the given time of its clock and comes back to the top screen. */
    public Activity leaveFor(long millis) throws InterruptedException {
        // Only the top entry goes to the background; entries below were already stopped when open
        // pushed a screen over them.
        stack.get(stack.size() - 1).controller.pause().stop();
        run(millis);
        // Resumes whatever entry is on top after run. This is the same one unless the app started
        // or finished activities while away.
        stack.get(stack.size() - 1).controller.restart().start().resume();
        return top();
    }

    /** Runs the phone until the condition holds, for at most 10 s of real time (a busy machine answers late). */
    public boolean until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each step, so a condition already true returns without
        // moving the clock. It is checked once more after the loop, so one that turned true in the
        // last step still counts.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            step(50);
        }
        return done.getAsBoolean();
    }

    /**
     * One tick, whose order matters. Background work must finish and the looper must drain before
     * followStarts, so intents posted from callbacks are seen in the same tick. closeFinished
     * follows, so a screen that started another and finished itself is replaced. Last the clock
     * advances, and the effects of delayed posts are handled next tick.
     */
    private void step(long millis) throws InterruptedException {
        // Background threads (network, images) get real time to answer: while one of RxJava's io threads,
        // where the app's requests run, of ARouter's (its interceptors) or of Glide's is working, the phone waits for it (for at most 5 s, a busy machine
        // answers late). The main thread then runs what they posted, and the clock moves on.
        Thread.sleep(5);
        // Polls every 2 ms; after 5 s of real time it goes on even if a thread is still busy.
        for (long end = System.currentTimeMillis() + 5000; ioWorking() && System.currentTimeMillis() < end; ) {
            Thread.sleep(2);
        }
        // idle runs only tasks due now without moving the clock, so results the threads posted
        // reach the app before the started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        followStarts();
        closeFinished();
        // idleFor moves the main looper's clock forward and runs tasks that fall due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean ioWorking() {
        // Climbs to the root thread group so threads of every group are searched.
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) root = root.getParent();
        // activeCount is only an estimate and enumerate drops threads that do not fit, hence 16
        // spare slots.
        Thread[] threads = new Thread[root.activeCount() + 16];
        for (int i = 0, n = root.enumerate(threads); i < n; i++) {
            String name = threads[i].getName();
            // Matched by name prefix. An idle pool thread that is blocked or waiting is not
            // RUNNABLE and so does not count as working.
            if ((name.startsWith("RxCachedThreadScheduler") || name.startsWith("ARouter task pool") || name.startsWith("glide-"))
                    && threads[i].getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    private void followStarts() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Takes the intents the app started one at a time, in the order they were started.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            Activity requester = null;
            int requestCode = -1;
            Activity top = top();
            if (top != null) {
                // A start for result is also queued on the starting activity. The identity check
                // on the same Intent object ties that entry to this start, and taking it off the
                // queue lines up the next entry with the next intent. Only the top activity's
                // queue is looked at.
                ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent == intent) {
                    shadowOf(top).getNextStartedActivityForResult();
                    requester = top;
                    requestCode = forResult.requestCode;
                }
            }
            // An implicit intent is resolved through the package manager. Only a match in this
            // app's own package becomes a screen; anything else is kept in outside and left
            // unopened.
            if (intent.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                    outside.add(intent);
                    continue; // another app's screen (browser, dialer, WeChat): not on this phone
                }
                // Made explicit so open can load the class by its name.
                intent.setComponent(new ComponentName(app, info.activityInfo.name));
            } else if (!app.getPackageName().equals(intent.getComponent().getPackageName())) {
                outside.add(intent);
                continue; // another app's screen named by package (WeChat's entry): not on this phone
            }
            // CLEAR_TASK finishes every entry, iterating over a copy, and closeFinished destroys
            // them before the new activity opens, so it becomes the only entry.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (Screen screen : new ArrayList<>(stack)) {
                    screen.controller.get().finish();
                }
                closeFinished();
            }
            open(intent, requester, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent, Activity requester, int requestCode) {
        Class<? extends Activity> cls;
        try {
            // The component's class is loaded by name, and a missing class becomes an
            // IllegalStateException.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity below = top();
        // The lifecycle of the screen below is split around the new one's setup, pause before and
        // stop after. A screen that is already finishing is left for closeFinished.
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 1).controller.pause();
        }
        // setup takes the new activity through create, start, post-create, resume and visible, so
        // it is on screen when pushed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(new Screen(controller, requester, requestCode));
        if (below != null && !below.isFinishing()) {
            // Index size - 2 is the entry that was on top before the push.
            stack.get(stack.size() - 2).controller.stop();
        }
        return controller.get();
    }

    private void closeFinished() {
        // Walks from top to bottom, so removing an entry does not shift the indexes still to be
        // visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            // Decided before removal: only when the finished entry was on top does the one below
            // come back to the foreground.
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            screen.controller.pause().stop().destroy();
            // The requester gets onActivityResult with the code it asked with and the result code
            // and data the finished activity set. A requester that is already destroyed gets
            // nothing.
            if (screen.requester != null && !screen.requester.isDestroyed()) {
                shadowOf(screen.requester).callOnActivityResult(screen.requestCode,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) {
                stack.get(stack.size() - 1).controller.restart().start().resume();
            }
        }
    }

    /** The texts the screen shows: those of the top activity's visible windows (its own, dialogs, pop-ups). */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        // These are the root views of every window in the process, other activities' included, so
        // onTop filters them.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown() && onTop(root)) {
                collect(root, texts);
            }
        }
        return texts;
    }

    /**
     * Whether a window belongs to the top activity: its own, a dialog on its token, or a pop-up
     * on its window.
     */
    boolean onTop(View root) {
        Activity top = top();
        if (top == null) {
            return false;
        }
        View decor = top.getWindow().getDecorView();
        // Dialogs carry the activity window's token and pop-ups carry the decor view's window
        // token; both are compared by identity.
        IBinder token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
        return root == decor || token == top.getWindow().getAttributes().token || token == decor.getWindowToken();
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped and the rest are trimmed, so "  Save " is added as "Save".
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the view of that id in the list's row at that position, scrolled into sight. */
    public void clickInItem(int listId, int position, int viewId) throws InterruptedException {
        RecyclerView list = (RecyclerView) find(listId);
        // Scrolling and then running 100 ms lets the list lay out the row.
        // findViewHolderForAdapterPosition returns null for a row not laid out, and the next line
        // would then throw.
        list.scrollToPosition(position);
        run(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        run(100);
    }

    /** The first record of the stand-in's table whose fields have these values (key, value, key, value, ...); null if none. */
    public static JsonObject record(String table, String... fields) {
        // Records are scanned in the order StubServer.table gives them. fields comes in pairs:
        // fields[k] is a key and fields[k + 1] its expected value.
        for (JsonObject o : StubServer.table(table)) {
            boolean all = true;
            for (int k = 0; k < fields.length; k += 2) {
                // A record matches only if it has every key and each value's string form equals
                // the given one. record(t, "id", "7") matches an id stored as the number 7, since
                // getAsString turns it into "7". An odd count of fields throws at the last key.
                all &= o.has(fields[k]) && fields[k + 1].equals(o.get(fields[k]).getAsString());
            }
            if (all) return o;
        }
        return null;
    }

    /** The view of that id in the top activity's windows, the topmost window first; null if none. */
    public View find(int id) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        // Later windows were added last and sit above earlier ones, so the search runs backwards
        // and reaches a dialog's view before a same-id view under it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root.isShown() && onTop(root)) {
                View view = root.findViewById(id);
                // A match in a hidden part of a window is passed over, and the search goes on to
                // lower windows.
                if (view != null && view.isShown()) {
                    return view;
                }
            }
        }
        return null;
    }

    public void click(int id) throws InterruptedException {
        // One step after the tap lets what the click set off, such as requests or new screens, be
        // handled. A missing id throws a NullPointerException here.
        find(id).performClick();
        step(50);
    }

    /**
     * Sets the text directly, with no key events and no step; the next click or run handles its
     * effects.
     */
    public void type(int id, String text) {
        ((TextView) find(id)).setText(text);
    }

    /** Taps the row at that position of a list. */
    public void clickItem(int listId, int position) throws InterruptedException {
        RecyclerView list = (RecyclerView) find(listId);
        list.scrollToPosition(position);
        // A single 50 ms step is enough here for the scrolled row to be laid out.
        step(50);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        step(50);
    }

    /** Taps the first view on screen that shows exactly this text (or the clickable view it sits in). */
    public void clickText(String text) throws InterruptedException {
        View view = findText(text);
        if (view == null) {
            // The error lists every text on screen, to show what was there instead.
            throw new AssertionError("not on screen: " + text + " in " + texts());
        }
        // Climbs to the nearest clickable ancestor, so text inside a clickable row or button taps
        // that container. If none is clickable, it stops at the window's root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        step(50);
    }

    /** The view showing exactly this text in the top activity's windows, the topmost window first; null if none. */
    public View findText(String text) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root.isShown() && onTop(root)) {
                View view = findText(root, text);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // String.valueOf turns a null text into "null" rather than throwing. The shown text is
        // trimmed but the query is not, and the match is exact.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, children in order, so the first match in drawing order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the app from the launcher, logs in on the login screen and waits for the home screen. */
    public Activity logIn(String phoneNumber, String password) throws InterruptedException {
        launch();
        // Whatever the launcher activity does first, the phone runs until the login screen is on
        // top, for up to 10 s of clock.
        runUntil(com.dranonix.login.LoginActivity.class, 10000);
        return submitLogin(phoneNumber, password);
    }

    /** Fills in and sends the login screen's form (privacy box ticked); waits for the home screen. */
    public Activity submitLogin(String phoneNumber, String password) throws InterruptedException {
        type(com.dranonix.login.R.id.edt_account, phoneNumber);
        type(com.dranonix.login.R.id.edt_pwd, password);
        ((android.widget.CheckBox) find(com.dranonix.login.R.id.cb_record)).setChecked(true);
        click(com.dranonix.login.R.id.btn_login);
        // Gives 3 s of clock, or 10 s of real time, for the login request and the switch to
        // MainActivity. It returns whatever is on top if the switch never happens.
        return runUntil(com.dranonix.main.MainActivity.class, 3000);
    }

    /** The text of the last toast shown. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast built with its own view holds its text in that view's text views, which are
        // joined with spaces. A plain toast's text comes from the shadow, which is null when no
        // toast was shown.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return String.join(" ", texts);
    }

    /** Writes a PNG of the top activity's window. */
    public void png(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        // Clamped to 1 because a window not yet laid out measures 0, and createBitmap rejects a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the home grid's item of that name. */
    public void openFromHome(String name) throws InterruptedException {
        // The home grid's adapter data are MainBean items; each one whose name matches is tapped
        // by its position.
        List<?> items = ((BaseQuickAdapter<?, ?>) ((RecyclerView) find(com.dranonix.main.R.id.recyclerView)).getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(((MainBean) items.get(i)).getName())) clickItem(com.dranonix.main.R.id.recyclerView, i);
        }
    }

    /**
     * Holds a QR code of the text before the camera of the scanner on screen: the preview surface comes up,
     * and the camera hands one preview frame (the code's luminance) to the scanner.
     */
    public void scan(String text) throws Exception {
        Fragment capture = ((FragmentActivity) top()).getSupportFragmentManager()
                .findFragmentById(com.dranonix.common.R.id.fl_zxing_container);
        SurfaceView preview = capture.requireView().findViewById(com.dranonix.common.R.id.preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Surface callbacks are called by hand, over a copy of the list in case a callback changes
        // it. The fragment's camera field is read only after they ran.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn at the preview's own size, so one matrix cell is one frame pixel.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // A YUV 4:2:0 frame: a full-size luminance plane and then half as many chroma bytes, so
        // 640x480 gives 307200 + 153600 = 460800 bytes. Only the luminance plane is filled; the
        // chroma bytes stay zero.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            // Dark modules are 0 and light ones 255: black on white, as a printed code appears.
            for (int x = 0; x < size.width; x++) frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
        }
        // The frame goes to the preview callback the scanner set, and run(500) lets its decode and
        // the screen's reaction play out.
        shadowOf(camera).invokePreviewCallback(frame);
        run(500);
    }

    /** Puts photos of one colour each on the device, where the gallery picker finds them, newest first. */
    public static void putPhotos(int... colours) throws IOException {
        Object[][] files = new Object[colours.length][];
        for (int i = 0; i < colours.length; i++) {
            // Files are named by index in the cache dir, so a later call overwrites earlier photos
            // with the same index.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Each row holds the file path and the image media type, in the two columns of
            // Gallery's cursor.
            files[i] = new Object[]{file.getPath(), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE};
        }
        putMedia(files);
    }

    /** Puts the files (path and media type each) in the device's media store, and lets the app read it and use the camera. */
    public static void putMedia(Object[]... files) {
        // Set before the provider is built, because Gallery reads this static array on each query.
        // A later putMedia replaces it for every Gallery instance.
        Gallery.files = files;
        // Registers Gallery under MediaStore's authority, so the app's queries on media store URIs
        // reach it.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The device's media store as the gallery picker reads it: the files a test put there, in a new cursor each query. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared static rows, empty until putMedia sets them. Each row must match the two columns
         * of query's cursor.
         */
        static Object[][] files = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores uri, projection, selection and sort order: every query returns all rows in
            // array order, as DATA and MEDIA_TYPE.
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE});
            for (Object[] file : files) rows.addRow(file);
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}

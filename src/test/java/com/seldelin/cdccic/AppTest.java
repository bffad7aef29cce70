package com.seldelin.cdccic;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.seldelin.cdccic.mvp.bean.ServiceJumpBean;
import com.seldelin.cdccic.mvp.ui.adapter.ServiceAdapter;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import stubserver.StubServer;

/** The host's part for the tests: the stand-in server, starting screens as Android would, and reading them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The app's singletons outlive one test in Robolectric's sandbox: start each test from a fresh install.
        Field prefs = PreferenceUtil.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        // Clearing the static instance makes PreferenceUtil build new preferences, so no login
        // survives from an earlier test.
        prefs.set(null, null);
        App.locationPoint = new com.seldelin.cdccic.mvp.bean.LocationPoint();
        // Requests run where they are made, so a screen has its answers once the main looper is idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The server listens on the port from server_url, so the app's requests reach it without
        // any change to the app.
        server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    @After
    public void stopServer() {
        // Screens that are already destroyed, by close or login, are skipped so that no controller
        // is destroyed twice.
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        server.stop();
        // Restores the default io scheduler for whatever runs after this test.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** Idles the main looper until the value is there (answers come from the server on other threads), for 20 s at most. */
    public static <T> T await(Supplier<T> found) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = found.get();
            // A Boolean supplier works as a condition: FALSE and null both mean keep waiting.
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            // Lets the server threads run between looper idles.
            Thread.yield();
        }
        throw new AssertionError("timed out");
    }

    public <A extends Activity> A launch(Class<A> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @SuppressWarnings("unchecked")
    public <A extends Activity> A launch(Intent intent) {
        try {
            // The intent must name an explicit component; the class is taken from it.
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            // setup() runs the screen through create, start and resume, and makes it visible.
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes a screen as Android does once the user leaves it. */
    public void close(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                // Every controller is checked, and the loop does not stop after the first match.
                controller.pause().stop().destroy();
            }
        }
    }

    /** Recreates a screen as Android does after a rotation (its state saved, then restored); returns the new one. */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A recreate(A activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                // The controller now holds the new instance, which is returned; the old activity
                // is destroyed.
                return (A) controller.recreate().get();
            }
        }
        throw new AssertionError(activity + " was not started");
    }

    /** The screen that this one starts next, started as Android would. */
    public Activity follow(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // followed only once.
        return launch(await(() -> shadowOf(from).getNextStartedActivity()));
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public void returnResult(Activity child, Activity parent) {
        // Every pending start of the parent is drained. Non-matching entries are consumed and
        // dropped.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(parent).getNextStartedActivityForResult()) != null; ) {
            // A request code below 0 marks a plain startActivity, which has no result to deliver.
            if (r.requestCode >= 0 && child.getClass().getName().equals(r.intent.getComponent().getClassName())) {
                shadowOf(parent).receiveResult(r.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                // Idles the looper once so that onActivityResult and its effects have run before
                // this returns.
                await(() -> true);
                return;
            }
        }
        throw new AssertionError(child + " was not started for a result");
    }

    public static <V extends View> V view(Activity activity, int id) {
        V view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    public static void click(Activity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks what a user taps to reach this text: the first clickable view that holds it (ImageViews by content description). */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The same within one window's views (e.g. a popup's). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // The text is often inside a clickable row or button, so this climbs to the nearest
        // clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the service tile of this title: a tile is an image, found by its place in the grid's data. */
    public static void clickService(Activity activity, String title) {
        View tile = await(() -> {
            RecyclerView grid = (RecyclerView) find(activity.getWindow().getDecorView(),
                    v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ServiceAdapter);
            List<?> items = grid == null ? null : ((ServiceAdapter) grid.getAdapter()).getItems();
            for (int i = 0; items != null && i < items.size(); i++) {
                if (title.equals(((ServiceJumpBean) items.get(i)).getTitle())) {
                    RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
                    // A tile that is not laid out yet has no holder, so await tries again.
                    return holder == null ? null : holder.itemView;
                }
            }
            return null;
        });
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View view, String text) {
        // A view matches either by its TextView text or by its content description.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || text.contentEquals(String.valueOf(v.getContentDescription())));
    }

    /** The first shown view that matches. */
    public static View find(View view, Predicate<View> match) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void type(Activity activity, int id, String text) {
        EditText edit = view(activity, id);
        edit.setText(text);
    }

    /** Waits for this toast (answers come from the server on other threads). */
    public static void awaitToast(String expected) {
        try {
            await(() -> expected.equals(toast()));
        } catch (AssertionError e) {
            // The message shows the latest toast so a failure states what appeared instead.
            throw new AssertionError("expected toast " + expected + " but was " + toast());
        }
    }

    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text a user sees on a screen, one line a view. */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Hidden subtrees and empty TextViews add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Logs in through the login screen (over the screen on top, which pauses and then resumes) with the code the SMS stand-in sent. */
    public String login(String phone) {
        ActivityController<?> under = null;
        for (ActivityController<?> controller : started) {
            // The topmost screen still running is the one the login screen covers.
            if (!controller.get().isFinishing()) {
                under = controller;
            }
        }
        if (under != null) {
            // Pausing first matches what Android does when a screen opens on top, so its onResume
            // runs again afterwards.
            under.pause();
        }
        LoginActivity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("whereFrom", 10001));
        type(login, R.id.et_phone, phone);
        click(login, R.id.tl_get_code);
        // Waits until the server has recorded a code for this phone and the "userLogin" kind.
        String code = await(() -> server.smsCode(phone, "userLogin"));
        type(login, R.id.et_verify_code, code);
        click(login, R.id.btn_login);
        await(login::isFinishing);
        // The login screen was the last one launched, so it is the last controller in the list.
        started.get(started.size() - 1).pause().stop().destroy(); // gone, as Android does with a finished screen
        if (under != null) {
            under.resume();
        }
        // The session that the login stored, read from the preferences reset in startServer.
        return PreferenceUtil.getInstance().getString("userSID");
    }
}

package com.seldelin.cdccic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.seldelin.cdccic.mvp.ui.SplashActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (answers come from the server on other threads). */
    static <T> T await(Supplier<T> found) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = found.get();
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.yield();
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void launcherChecksVersionThenOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

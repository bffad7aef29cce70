/*
 * Launches the splash screen and waits until it starts another screen, which must be the home
 * screen. The splash must be finishing by then, and the server must have seen exactly one request
 * of kind 130.
 */
package com.seldelin.cdccic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seldelin.cdccic.mvp.ui.SplashActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherChecksVersionThenOpensHome() {
        SplashActivity splash = launch(SplashActivity.class);
        // getNextStartedActivity gives null until the splash has started something, so the wait
        // keeps polling until an intent appears.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, server.requests(130));
    }
}

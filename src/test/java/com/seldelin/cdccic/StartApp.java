package com.seldelin.cdccic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.seldelin.cdccic.mvp.ui.SplashActivity;

import org.junit.Test;

/**
 * The start command (README): the host's part only. It starts the stand-in server, starts the launcher screen through
 * Robolectric, follows the screens the app starts and prints the text each one shows once its data has arrived.
 * The normal test run leaves it out; `mvn -q test -Dtest=StartApp` runs it.
 */
public class StartApp extends AppTest {

    @Test
    public void run() {
        Activity screen = launch(SplashActivity.class);
        // Follows at most 10 screens and stops at the first one that starts nothing.
        for (int i = 0; screen != null && i < 10; i++) {
            print(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : launch(next);
        }
    }

    /** Prints the screen's text once it has stopped changing (answers from the server have arrived), 10 s at most. */
    private static void print(Activity screen) {
        String text = "";
        long end = System.currentTimeMillis() + 10000;
        for (long stable = System.currentTimeMillis(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = text(screen);
            if (!now.equals(text)) {
                text = now;
                stable = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stable > 1500 || shadowOf(screen).peekNextStartedActivity() != null) {
                break;
            }
        }
        System.out.println("=== " + screen.getClass().getSimpleName() + " ===\n" + text);
    }
}

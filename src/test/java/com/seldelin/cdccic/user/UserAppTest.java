package com.seldelin.cdccic.user;

import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The account and message screens' tests: they start on the home screen and come back to it. */
abstract class UserAppTest extends AppTest {
    /**
     * Only the home screen built last is kept here, and only that one is torn down after the test.
     */
    private ActivityController<HomeActivity> home;

    /** The home screen as the launcher leaves it, on the tab of this radio button. */
    HomeActivity home(int tab) {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get(), tab);
        return home.get();
    }

    HomeActivity myTab() {
        return home(R.id.home_rg_my);
    }

    /** The screens above home are gone: it comes to the front again. */
    void backHome() {
        // Pausing and resuming makes home run its resume step again, as it does when the screens
        // above it close.
        home.pause().resume();
        await(() -> true);
    }

    @After
    public void closeHome() {
        // A test may never build home, or may already have destroyed it. Destroying it twice would
        // fail.
        if (home != null && !home.get().isDestroyed()) {
            home.pause().stop().destroy();
        }
    }
}

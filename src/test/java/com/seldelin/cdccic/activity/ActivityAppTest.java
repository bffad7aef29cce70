package com.seldelin.cdccic.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.home.HomePrivacyToastActivity;
import com.seldelin.cdccic.util.PreferenceUtil;


/** What the union activity and service screens' tests share: the home screen's tabs and tapping what a screen shows. */
abstract class ActivityAppTest extends AppTest {

    /** The home screen of a returning user (privacy already accepted), on the given bottom tab. */
    protected HomeActivity home(int tab) {
        // Storing the accepted flag before launch keeps HomeActivity from opening the privacy
        // screen first, so the tab click lands on the home screen itself.
        PreferenceUtil.getInstance().putBoolean(HomePrivacyToastActivity.KEY_PRIVACY_ACCEPTED, true);
        HomeActivity home = launch(HomeActivity.class);
        click(home, tab);
        return home;
    }

    /** The Service tab's entry with this title, tapped; the screen it opens. */
    protected Activity service(String title) {
        HomeActivity home = home(R.id.home_rg_service);
        clickService(home, title);
        // The entry is tapped on the home screen, so the screen it opens is the one started from
        // home.
        return follow(home);
    }

    /** Taps the view showing (or described by) this text, once it is on screen: the nearest clickable view around it. */
    protected static void tap(Activity activity, String text) {
        // Seeking first scrolls the lists until the text is laid out; clicking before that could
        // miss a row still loading or below the fold.
        seek(activity, text);
        clickText(activity, text);
    }

    /** Taps this text in the window shown last (a popup over the screen). */
    protected static void tapPopup(String text) {
        // A popup is a window of its own and is not inside the activity's views; the newest window
        // is the last in this list.
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        clickText(windows.get(windows.size() - 1), text);
    }

    /** Waits until the screen shows this text; returns the screen's text. */
    protected static String shows(Activity activity, String text) {
        // Await keeps polling while the supplier gives null, so null means the text is not there
        // yet.
        return await(() -> text(activity).contains(text) ? text(activity) : null);
    }

    /** The view showing this text, once it is there; the screen's lists are swiped up until it shows. */
    protected static View seek(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        return await(() -> {
            View found = find(decor, text);
            if (found == null) {
                // Each poll that misses swipes the lists once more, so the search walks down long
                // lists until the text appears.
                scroll(decor);
            }
            return found;
        });
    }

    /** A user's swipe up on every list of the screen. */
    private static void scroll(View view) {
        // RecyclerView is tested before ViewGroup because it is one; the rows inside a list are
        // not descended into.
        if (view instanceof RecyclerView) {
            // A swipe of half the list's height overlaps the last one: a 1000 px list moves 500
            // px, so no row is skipped.
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

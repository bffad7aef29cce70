package com.seldelin.cdccic.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.home.HomePrivacyToastActivity;
import com.seldelin.cdccic.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.cdccic.util.PreferenceUtil;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the wallet and payment-code tests. */
public abstract class WalletAppTest extends AppTest {

    /** Logs the member in and opens the home screen's My tab (privacy terms accepted before). */
    protected HomeActivity myTab(String phone) {
        login(phone);
        // Set before home launches, so home starts as it does after the terms were accepted.
        PreferenceUtil.getInstance().putBoolean(HomePrivacyToastActivity.KEY_PRIVACY_ACCEPTED, true);
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_rg_my);
        return home;
    }

    /** The next screen of this type that one starts, started as Android would (other screens started meanwhile are skipped). */
    protected <A extends Activity> A follow(Activity from, Class<A> type) {
        return launch(started(from, type));
    }

    protected static Intent started(Activity from, Class<? extends Activity> type) {
        // Started intents are removed as they are read, so those of another type are lost to later
        // calls. Null until a match, so the await retries.
        return await(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** Waits until the screen shows all these texts. */
    protected static void awaitText(Activity activity, String... parts) {
        try {
            await(() -> {
                for (String part : parts) {
                    if (!text(activity).contains(part)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            // On timeout, the error lists the whole screen text, showing what was there instead.
            throw new AssertionError(activity.getClass().getSimpleName() + " shows:\n" + text(activity));
        }
    }

    /** Taps the n-th (from 0) shown text that reads exactly so. */
    protected static void clickText(Activity activity, String text, int n) {
        List<View> found = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView(), TextView.class)) {
            // Only shown views whose whole text matches exactly, not as a substring.
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) {
                found.add(v);
            }
        }
        // Fails naming the text and index when fewer than n + 1 matches are shown.
        assertTrue(text + " #" + n + " not shown", found.size() > n);
        found.get(n).performClick();
        await(() -> true);
    }

    /** Types the digits into a pay-password grid (its hidden input field). */
    protected static void typePin(Activity activity, String pin) {
        ((EditText) views(view(activity, R.id.pay_password), EditText.class).get(0)).setText(pin);
        await(() -> true);
    }

    /** Sets the pay password as a member does it on the set screen. */
    protected void setPayPassword(String pin) {
        Activity set = launch(SetPayPwdActivity.class);
        typePin(set, pin);
        click(set, R.id.cbx_agree);
        click(set, R.id.btn_next);
        await(set::isFinishing);
    }

    /** The text of the dialog shown on top, then a tap on its button (DialogInterface.BUTTON_...). */
    protected static String dialog(int button) {
        AlertDialog dialog = await(() -> {
            AlertDialog top = null;
            // The last AlertDialog still showing, in the order shown, is taken as the top one.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                top = d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : top;
            }
            return top;
        });
        StringBuilder out = new StringBuilder();
        // Every TextView's text, button labels included, one per line.
        for (View t : views(dialog.getWindow().getDecorView(), TextView.class)) {
            out.append(((TextView) t).getText()).append('\n');
        }
        // The text is read before the tap, since the tap may dismiss the dialog.
        dialog.getButton(button).performClick();
        await(() -> true);
        return out.toString();
    }

    /**
     * Depth first, a parent before its children. The view itself counts when it matches.
     */
    private static List<View> views(View view, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }
}

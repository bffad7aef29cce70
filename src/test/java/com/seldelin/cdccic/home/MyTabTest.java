/*
 * Covers the "my" tab. When logged out, every entry except the about screen leads to login. When
 * logged in, the account's data is shown and fetched again each time the tab is shown. The city
 * and weather depend on how the location permission is answered. A Geocoder shadow gives a fixed
 * province and city, and the permission helper sets a last known GPS fix before the home screen
 * starts, so a location is available once permission is granted.
 */
package com.seldelin.cdccic.home;

import static com.seldelin.cdccic.home.HomeTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.user.AbutUsActivity;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.mvp.ui.wallet.NewWalletActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MyTabTest extends AppTest {

    private HomeActivity myTab() {
        HomeActivity home = HomeTest.home(this);
        click(home, R.id.home_rg_my);
        return home;
    }

    @Test
    public void loggedOutEveryEntryAsksForLogin() {
        HomeActivity home = myTab();
        await(() -> text(home).contains("登录/注册"));
        // Each entry is tapped in turn. Since opened takes the started intent each time, an entry
        // that starts nothing fails at that entry.
        for (int entry : new int[]{R.id.rl_wallet, R.id.tv_setting, R.id.tv_name, R.id.tv_order, R.id.tv_consult,
                R.id.tv_suggestion, R.id.tv_coupon, R.id.tv_activity}) {
            click(home, entry);
            opened(home, LoginActivity.class);
        }
        // The about screen is the one entry reached without a login.
        click(home, R.id.tv_about);
        opened(home, AbutUsActivity.class);
    }

    @Test
    public void loggedInShowsTheServersUser() {
        HomeActivity home = myTab();
        login("13800000005");
        await(() -> text(home).contains("138****0005") && text(home).contains("工会会员"));
        await(() -> server.requests(192) == 2); // the user's answer is in: it asks for the unread marks of both kinds

        // The stored account is changed after the first fetch, which shows whether the tab asks
        // again or reuses what it already had.
        server.account("13800000005").addProperty("individualitySignature", "爱岗敬业");
        click(home, R.id.home_rg_home);
        click(home, R.id.home_rg_my); // shown again: the user is fetched anew (cmd 105)
        await(() -> text(home).contains("爱岗敬业"));
        click(home, R.id.rl_wallet);
        opened(home, NewWalletActivity.class);
    }

    /** Robolectric's Geocoder answers only through its own shadow instance; this one answers as in Chengdu. */
    @Implements(Geocoder.class)
    public static class ChengduGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("四川省");
            address.setLocality("成都市");
            return Collections.singletonList(address);
        }
    }

    /** First start with a location fix: the privacy terms accepted, the location permission answered in the host's dialog. */
    private HomeActivity answerLocationPermission(boolean granted) {
        // The fix is set before home starts, so it is already there whenever the app reads the
        // last known GPS location; its time is set to now.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.66);
        fix.setLongitude(104.06);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        HomeActivity home = HomeTest.home(this);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // There is one result for each requested permission, all with the same answer.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            // Only the callback is invoked by hand, so granting also updates the application's
            // permission state; otherwise a later permission check would still see the permission
            // as denied.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        click(home, R.id.home_rg_my);
        return home;
    }

    @Test
    @Config(shadows = ChengduGeocoder.class)
    public void locationGrantedAfterConsentShowsTheCityAndItsWeather() {
        HomeActivity home = answerLocationPermission(true);
        TextView weather = view(home, R.id.weather_view);
        // The weather text appears later than the tab itself, so it is awaited; the city is read
        // directly once the weather is there.
        await(() -> "12°/多云".contentEquals(weather.getText()));
        assertEquals("成都市", ((TextView) view(home, R.id.local_view)).getText().toString());
    }

    @Test
    @Config(shadows = ChengduGeocoder.class)
    public void locationDeniedShowsNoCityAndIsNotAskedAgain() {
        HomeActivity home = answerLocationPermission(false);
        // The request made during setup is kept as a reference, to show that no new one follows.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        click(home, R.id.home_rg_home);
        click(home, R.id.home_rg_my);
        HomeActivity again = launch(HomeActivity.class);
        click(again, R.id.home_rg_my);
        // This gives the relaunched screen one pass through await before the checks that it asked
        // nothing.
        await(() -> true);
        assertSame(asked, shadowOf(home).getLastRequestedPermission());
        assertNull(shadowOf(again).getLastRequestedPermission());
        // With the permission denied, the local view must not show the geocoder's city.
        assertNotEquals("成都市", ((TextView) view(home, R.id.local_view)).getText().toString());
    }
}

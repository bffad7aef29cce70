package com.seldelin.cdccic.home;

import static com.seldelin.cdccic.home.HomeTest.opened;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.LocationPoint;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.user.AbutUsActivity;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.mvp.ui.wallet.NewWalletActivity;

import org.junit.Test;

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
        for (int entry : new int[]{R.id.rl_wallet, R.id.tv_setting, R.id.tv_name, R.id.tv_order, R.id.tv_consult,
                R.id.tv_suggestion, R.id.tv_coupon, R.id.tv_activity}) {
            click(home, entry);
            opened(home, LoginActivity.class);
        }
        click(home, R.id.tv_about);
        opened(home, AbutUsActivity.class);
    }

    @Test
    public void loggedInShowsTheServersUserAndTheWeatherOfTheCity() {
        // The device's location fix, as LocationHelper hands it on (Robolectric's Geocoder finds no address).
        App.locationPoint = new LocationPoint("四川省", "成都市", 30.66, 104.06);
        HomeActivity home = myTab();
        login("13800000005");
        await(() -> text(home).contains("138****0005") && text(home).contains("工会会员"));
        TextView weather = view(home, R.id.weather_view);
        await(() -> "12°/多云".contentEquals(weather.getText()));
        assertEquals("成都市", ((TextView) view(home, R.id.local_view)).getText().toString());
        await(() -> server.requests(192) == 2); // the user's answer is in: it asks for the unread marks of both kinds

        server.account("13800000005").addProperty("individualitySignature", "爱岗敬业");
        click(home, R.id.home_rg_home);
        click(home, R.id.home_rg_my); // shown again: the user is fetched anew (cmd 105)
        await(() -> text(home).contains("爱岗敬业"));
        click(home, R.id.rl_wallet);
        opened(home, NewWalletActivity.class);
    }
}

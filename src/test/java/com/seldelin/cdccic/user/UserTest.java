/*
 * Covers the screens reached from the My tab: user info and signature editing, the head picture,
 * order channels, the about page with its update download, the find-password form, and the user
 * presenter's error path. Each test either logs in a numbered account on the stub server or seeds
 * the server first through UserCommands and then launches a screen. The presenter test attaches an
 * anonymous view and stops the server so that its request fails.
 */
package com.seldelin.cdccic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.home.HomeTest;
import com.seldelin.cdccic.mvp.api.UserRequest;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.contract.UserContract;
import com.seldelin.cdccic.mvp.presenter.UserPresenter;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.user.AbutUsActivity;
import com.seldelin.cdccic.mvp.ui.user.FindLoginPwdActivity;
import com.seldelin.cdccic.mvp.ui.user.OrderTypeListActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

import stubserver.UserCommands;

public class UserTest extends UserAppTest {

    @Test
    public void userInfoShowsTheUserAndSavesTheSignature() {
        login("13800000011");
        HomeActivity home = myTab();
        await(() -> text(home).contains("138****0011"));
        click(home, R.id.title_right_txt);
        Activity info = follow(home);
        // The info screen loads the account's nickname from the server; the name ends in the same
        // four digits as the phone number.
        await(() -> text(info).contains("用户0011"));
        click(info, R.id.rl_signature);
        Activity edit = follow(info);
        type(edit, R.id.et_nickname, "热爱生活");
        // The counter shows characters typed out of a 30-character limit: the four characters
        // typed give 4/30.
        assertTrue(text(edit).contains("4/30"));
        click(edit, R.id.tb_right_text);
        // The edit screen's result is handed back to the info screen before the success toast is
        // awaited.
        returnResult(edit, info);
        awaitToast("修改成功");
        assertTrue(text(info).contains("热爱生活"));
        backHome();
        // After home resumes, the My tab also shows the new signature.
        await(() -> text(home).contains("热爱生活"));
    }

    @Test
    public void headImageOpensThePictureWhichClosesOnTap() {
        login("13800000012");
        HomeActivity home = myTab();
        await(() -> text(home).contains("138****0012"));
        click(home, R.id.iv_head_img);
        Activity picture = follow(home);
        // The picture screen opens with an image already set on its photo view.
        assertTrue(((ImageView) view(picture, R.id.photo_view)).getDrawable() != null);
        click(picture, R.id.photo_view);
        assertTrue(picture.isFinishing());
    }

    @Test
    public void myOrdersListTheChannelsAndARowOpensItsPage() {
        login("13800000013");
        HomeActivity home = myTab();
        click(home, R.id.tv_order);
        Activity orders = follow(home);
        await(() -> text(orders).contains("商城订单"));
        clickText(orders, "充值订单");
        // The charge-orders row opens WebActivity on the page address the server gives for that
        // channel.
        Intent web = shadowOf(orders).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/orders/charge.html", web.getStringExtra("url"));
    }

    @Test
    public void noOrderChannelsShowTheEmptyState() {
        // An empty channel list is published before login, so the orders screen gets no rows.
        UserCommands.publishOrderChannels(server, new JsonArray());
        login("13800000014");
        Activity orders = launch(OrderTypeListActivity.class);
        await(() -> text(orders).contains("暂无数据"));
    }

    @Test
    public void aboutShowsDescriptionVersionAgreementAndContact() {
        HomeActivity home = myTab();
        click(home, R.id.tv_about);
        Activity about = follow(home);
        await(() -> text(about).contains("职工之家是市总工会面向广大职工推出的服务平台"));
        // No newer version was published in this test, so the update mark stays hidden; the next
        // test shows the opposite case.
        assertEquals(View.GONE, view(about, R.id.iv_show_update).getVisibility());
        click(about, R.id.tv_privacy_desc);
        assertTrue(HomeTest.opened(about, WebActivity.class).getStringExtra("url").endsWith("UserPrivacyProtocol.html"));
        click(about, R.id.rl_contact);
        // The contact row starts an intent that wraps the dial intent under EXTRA_INTENT, so the
        // wrapped intent is the one checked.
        Intent dial = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12351", dial.getDataString());
    }

    @Test
    public void newerVersionIsMarkedAndItsPackageIsFetchedAndInstalled() throws Exception {
        UserCommands.publishVersion(server, 2, "1.4.0", "修复若干问题");
        Activity about = launch(AbutUsActivity.class);
        await(() -> text(about).contains("V1.4.0"));
        // Version 2 being published makes the update mark visible.
        assertEquals(View.VISIBLE, view(about, R.id.iv_show_update).getVisibility());
        click(about, R.id.rl_version);
        AlertDialog dialog = await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity update = follow(about);
        Intent install = await(() -> shadowOf(update).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is saved in the cache directory as update.apk; reading it as a zip with a
        // manifest entry proves that a package file arrived.
        try (ZipFile apk = new ZipFile(new File(update.getCacheDir(), "update.apk"))) {
            assertTrue(apk.getEntry("AndroidManifest.xml") != null);
        }
    }

    @Test
    public void findPasswordScreenChecksItsFieldsAndCountsDown() {
        Activity find = launch(FindLoginPwdActivity.class);
        assertFalse(view(find, R.id.btn_login).isEnabled());
        type(find, R.id.et_phone, "13800000015");
        // A phone number alone does not enable the button; it needs the password as well.
        assertFalse(view(find, R.id.btn_login).isEnabled());
        type(find, R.id.et_pwd, "abc123");
        assertTrue(view(find, R.id.btn_login).isEnabled());
        click(find, R.id.tl_code);
        // Asking for the code starts the 60-second countdown at once.
        assertTrue(text(find).contains("60秒后重新获取"));
    }

    @Test
    public void aVerifyThatFailsOnTheNetworkIsReportedToTheView() {
        UserPresenter presenter = new UserPresenter(new UserRequest(ApiClient.getInstance().getApiService()));
        // A one-element array, because the anonymous view cannot assign a captured local variable.
        boolean[] told = {false};
        presenter.attachView(new UserContract.UserView() {
            @Override
            public void showUser(User user) {
            }

            @Override
            public void showError() {
                told[0] = true;
            }

            @Override
            public void showLoading(String msg) {
            }

            @Override
            public void showMessage(String msg) {
            }

            @Override
            public void hideLoading() {
            }
        });
        server.stop();
        // With the server stopped, the request cannot succeed, so the presenter must call
        // showError.
        presenter.verifyUser("{}");
        await(() -> told[0]);
    }
}

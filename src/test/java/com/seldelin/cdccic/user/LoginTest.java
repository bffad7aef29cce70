/*
 * Tests the login screen and the session it stores. One test logs in by SMS code from the My tab,
 * and another checks that a phone number and code are validated locally before anything is sent.
 * The rest cover a wrong code, a stored session skipping the screen, view binding before initView,
 * an expired session and logout from the security centre. The stub server is read for the SMS
 * codes it issued, and PreferenceUtil is read for the stored phone and session id ("userSID").
 */
package com.seldelin.cdccic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class LoginTest extends UserAppTest {

    @Test
    public void newUserLogsInFromMyTabAndSeesHimself() {
        HomeActivity home = myTab();
        // Logged out, the My tab offers the login/register label instead of a phone number.
        assertTrue(text(home).contains("登录/注册"));
        click(home, R.id.tv_name);
        LoginActivity login = (LoginActivity) follow(home);
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tl_get_code);
        // The code is taken from what the stub server issued for this phone number with the
        // purpose userLogin.
        String code = await(() -> server.smsCode("13800000001", "userLogin"));
        await(() -> text(login).contains("60秒后重新获取"));
        type(login, R.id.et_verify_code, code);
        click(login, R.id.btn_login);
        await(login::isFinishing);
        backHome();
        // The home tab shows the number masked, keeping its first three and last four digits.
        await(() -> text(home).contains("138****0001"));
        assertEquals("13800000001", PreferenceUtil.getInstance().getString("phone"));
    }

    @Test
    public void phoneAndCodeAreCheckedBeforeAnyRequest() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tl_get_code);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone, "1380000000");
        click(login, R.id.tl_get_code);
        // A ten-digit number is rejected by format before any code is requested.
        assertEquals("请输入正确的手机号", toast());
        click(login, R.id.btn_login);
        assertEquals("请输入短信验证码", toast());
        type(login, R.id.et_verify_code, "123456");
        click(login, R.id.btn_login);
        // With a code typed, login still fails on the phone number, showing that the phone is
        // checked before the code.
        assertEquals("请输入正确的手机号", toast());
        // No SMS was ever requested for the invalid number.
        assertNull(server.smsCode("1380000000", "userLogin"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.tl_get_code);
        String code = await(() -> server.smsCode("13800000002", "userLogin"));
        // Any code other than the one issued is wrong; picking between two fixed values guarantees
        // a mismatch.
        type(login, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login);
        awaitToast("验证码错误(500)");
        assertFalse(login.isFinishing());
        // A failed login leaves the stored session id empty.
        assertEquals("", PreferenceUtil.getInstance().getString("userSID"));
    }

    @Test
    public void storedSessionSkipsTheScreen() {
        login("13800000003");
        LoginActivity login = launch(LoginActivity.class);
        // A stored session sends the login screen straight on to HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing()); // not left under the home screen, unwired
    }

    /** A screen that reads its bound views in initView, as the name invites. */
    public static class ViewsReadInInitView extends LoginActivity {
        Object phone;

        @Override
        public void initView() {
            super.initView();
            try {
                // The field is read by reflection because it is private to LoginActivity; a
                // missing field becomes an AssertionError, so the test fails loudly.
                Field field = LoginActivity.class.getDeclaredField("etPhone");
                field.setAccessible(true);
                phone = field.get(this);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void viewsAreBoundBeforeInitView() {
        // A non-null value shows that the field was already set while initView ran.
        assertNotNull(launch(ViewsReadInInitView.class).phone);
    }

    @Test
    public void expiredSessionIsClearedAndOpensLoginOnce() {
        login("13800000004");
        HomeActivity home = myTab();
        await(() -> text(home).contains("138****0004"));
        // Drains the activities started so far, so that the later count covers only what the
        // expired session causes.
        started(LoginActivity.class);
        PreferenceUtil.getInstance().put("userSID", "expired-on-server");
        // The toast count is taken before home resumes, so exactly the toasts caused by the resume
        // are counted.
        int toasts = ShadowToast.shownToastCount();
        backHome();
        // two answers (cmds 122 and 105), each toasted by the live home screen
        await(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("登录已失效,请重新登录(80005)", toast());
        // Two rejected answers still open the login screen only once.
        assertEquals(1, started(LoginActivity.class));
        assertEquals("", PreferenceUtil.getInstance().getString("userSID"));
    }

    /** How many of the screens started since the last call are of this type. */
    private static int started(Class<?> type) {
        int n = 0;
        // Each read removes an intent from the application's queue, so a later call counts only
        // the activities started after this one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            n += i.getComponent().getClassName().equals(type.getName()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void logoutFromSecurityCentreReturnsMyTabToLoggedOut() {
        login("13800000005");
        HomeActivity home = myTab();
        await(() -> text(home).contains("138****0005"));
        click(home, R.id.tv_setting);
        Activity safe = follow(home);
        click(safe, R.id.btn_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog closes the security centre screen and, as the next assertion
        // shows, starts HomeActivity again from home.
        await(safe::isFinishing);
        assertEquals(HomeActivity.class.getName(), await(() -> shadowOf(home).getNextStartedActivity()).getComponent().getClassName());
        backHome();
        assertTrue(text(home).contains("登录/注册"));
        // The session id is blank after logout, just as after a failed login.
        assertEquals("", PreferenceUtil.getInstance().getString("userSID"));
    }
}

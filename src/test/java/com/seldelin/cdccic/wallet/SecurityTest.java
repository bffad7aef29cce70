/*
 * Tests the security centre and the pay password. It checks setting the password with six digits
 * and the agreement, and changing it after the old one is verified. A wrong password offers a
 * reset by SMS code, and password-free payment can be turned on only by entering the pay password.
 * Further tests check the cache size shown before and after clearing, the code that setting a
 * password sends, and the loading dialog ending when a verify request fails. Most tests log in a
 * numbered account and set 123456 through setPayPassword.
 */
package com.seldelin.cdccic.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.setting.ModifyPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ResetPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.SafeCenterActivity;
import com.seldelin.cdccic.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ValidatePayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SecurityTest extends WalletAppTest {

    @Test
    public void setPayPasswordNeedsSixDigitsAndTheAgreement() {
        HomeActivity home = myTab("13800000021");
        click(home, R.id.tv_setting);
        Activity safe = follow(home, SafeCenterActivity.class);
        click(safe, R.id.btn_no_pass);
        // With no password set, the dialog says so, and its positive button leads on to setting
        // one.
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("您尚未设置支付密码"));
        Activity set = follow(safe, SetPayPwdActivity.class);
        typePin(set, "12345");
        // Five digits keep the next button disabled; six enable it.
        assertFalse(view(set, R.id.btn_next).isEnabled());
        typePin(set, "123456");
        click(set, R.id.btn_next);
        // The agreement is checked only when next is pressed, so the password alone gives the
        // toast rather than a disabled button.
        awaitToast("请同意《免密支付服务协议》");
        click(set, R.id.cbx_agree);
        click(set, R.id.btn_next);
        await(set::isFinishing);
    }

    @Test
    public void changingThePayPasswordVerifiesTheOldOneAndAWrongOneOffersTheSmsReset() {
        login("13800000022");
        setPayPassword("123456");
        Activity safe = launch(SafeCenterActivity.class);
        click(safe, R.id.tv_modify_pay_password);
        Activity validate = follow(safe, ValidatePayPwdActivity.class);
        typePin(validate, "654321");
        // A wrong password shows a retry dialog, here dismissed with its negative button, and the
        // server's error is also toasted.
        assertTrue(dialog(DialogInterface.BUTTON_NEGATIVE).contains("支付密码错误，请重试"));
        awaitToast("支付密码错误(80049)");
        typePin(validate, "123456");
        Activity modify = follow(validate, ModifyPayPwdActivity.class);
        typePin(modify, "112233");
        click(modify, R.id.btn_next);
        await(modify::isFinishing);
        awaitToast("修改成功");
        // A successful change also closes the validation screen under the modify screen.
        assertTrue(validate.isFinishing());

        // the old password is refused now; the dialog's "find password" resets it by SMS
        click(safe, R.id.tv_modify_pay_password);
        Activity again = follow(safe, ValidatePayPwdActivity.class);
        typePin(again, "123456");
        // This time the positive button, which offers to find the password, leads on to the SMS
        // verification screen.
        dialog(DialogInterface.BUTTON_POSITIVE);
        Activity verify = follow(again, ValidateVerifyCodePayPwdActivity.class);
        click(verify, R.id.tl_code);
        String code = await(() -> server.smsCode("13800000022", "retrievePayPassword"));
        // Any code other than the one issued is wrong; picking between two fixed values guarantees
        // a mismatch.
        type(verify, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(verify, R.id.btn_next);
        awaitToast("验证码错误(500)");
        type(verify, R.id.et_code, code);
        click(verify, R.id.btn_next);
        Activity reset = follow(verify, ResetPayPwdActivity.class);
        typePin(reset, "778899");
        click(reset, R.id.btn_next);
        await(reset::isFinishing);
        awaitToast("重置支付密码成功");
        assertTrue(verify.isFinishing());

        typePin(again, "778899");
        // The validated password is forwarded to the modify screen as old_pwd, so the reset value
        // 778899 is now the current one.
        assertEquals("778899", started(again, ModifyPayPwdActivity.class).getStringExtra("old_pwd"));
    }

    @Test
    public void passwordFreePaymentIsTurnedOnOnlyWithThePayPassword() {
        login("13800000023");
        setPayPassword("123456");
        Activity safe = launch(SafeCenterActivity.class);
        Switch onOff = view(safe, R.id.st_pay);
        // The switch starts off for a new password.
        assertFalse(onOff.isChecked());
        click(safe, R.id.btn_no_pass);
        Activity validate = follow(safe, ValidatePayPwdActivity.class);
        typePin(validate, "123456");
        await(validate::isFinishing);
        await(onOff::isChecked);
        // A freshly launched screen shows it on too, so the setting was stored on the server, not
        // only in the first screen.
        Switch reloaded = view(launch(SafeCenterActivity.class), R.id.st_pay);
        await(reloaded::isChecked);

        // Turning it off needs no password: no validation screen is followed.
        click(safe, R.id.btn_no_pass);
        await(() -> !onOff.isChecked());
        Switch again = view(launch(SafeCenterActivity.class), R.id.st_pay);
        await(() -> again.isEnabled() && !again.isChecked());
    }

    @Test
    public void clearCacheShowsTheSizeBeforeAndAfter() throws Exception {
        login("13800000024");
        Activity safe = launch(SafeCenterActivity.class);
        try (FileOutputStream out = new FileOutputStream(new File(safe.getCacheDir(), "img.cache"))) {
            // 2048 bytes written into the cache make the size shown at least 2KB; the regex
            // accepts any decimal KB figure.
            out.write(new byte[2048]);
        }
        click(safe, R.id.tv_clear_cache);
        // Pressing the positive button confirms clearing, so the second dialog reports 0B.
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).matches("(?s).*确认清除缓存\\([0-9.]+KB\\)？.*"));
        click(safe, R.id.tv_clear_cache);
        assertTrue(dialog(DialogInterface.BUTTON_NEGATIVE).contains("确认清除缓存(0B)？"));
    }

    @Test
    public void setPayPasswordSendsTheCodeItIsGiven() {
        List<String> sent = new ArrayList<>();
        // The handler for command 125 records the verificationCode sent, or null if the field is
        // missing.
        server.on(125, (sid, p) -> {
            sent.add(p.has("verificationCode") ? p.get("verificationCode").getAsString() : null);
            return new JsonObject();
        });
        login("13800000025");
        setPayPassword("123456");
        // Setting the password made exactly one such request, and its code was an empty string.
        assertEquals(Collections.singletonList(""), sent);
    }

    @Test
    public void verifyingTheSmsCodeWithoutTheNetworkEndsTheLoading() {
        login("13800000026");
        Activity verify = launch(ValidateVerifyCodePayPwdActivity.class);
        type(verify, R.id.et_code, "123456");
        server.stop();
        click(verify, R.id.btn_next);
        // The loading dialog shown for the request must be dismissed after the failure.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Tests topping up the wallet. The amount field is clamped to 2000 and to two decimals, and the
 * agreement must be ticked. A WeChat payment fails and is then listed as failed, while an Alipay
 * payment counts as paid only when the payment result says so. A further test covers the empty
 * history. openRecharge goes from the My tab to the wallet, then to the first top-up button.
 */
package com.seldelin.cdccic.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.pay.charge.RechargeActivity;
import com.seldelin.cdccic.mvp.ui.pay.charge.RechargePayActivity;
import com.seldelin.cdccic.mvp.ui.pay.charge.RechargeRecordActivity;
import com.seldelin.cdccic.mvp.ui.wallet.NewWalletActivity;
import com.seldelin.cdccic.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

public class RechargeTest extends WalletAppTest {

    /** My tab -> wallet -> the common welfare's "充值". */
    private Activity openRecharge(String phone) {
        HomeActivity home = myTab(phone);
        click(home, R.id.rl_wallet);
        Activity wallet = follow(home, NewWalletActivity.class);
        awaitText(wallet, "充值");
        // Index 0 takes the first top-up button, the common welfare's one.
        clickText(wallet, "充值", 0);
        return follow(wallet, RechargeActivity.class);
    }

    @Test
    public void amountMustBeGivenAtMost2000WithTwoDecimalsAndTheAgreementAccepted() {
        Activity recharge = openRecharge("13800000031");
        EditText amount = view(recharge, R.id.et_amount);
        // With no amount typed, the confirm button starts disabled.
        assertFalse(view(recharge, R.id.btn_ok).isEnabled());
        type(recharge, R.id.et_amount, "2500");
        // 2500 is over the limit and is clamped to 2000.
        assertEquals("2000", amount.getText().toString());
        type(recharge, R.id.et_amount, "12.345");
        // 12.345 is cut to two decimals, giving 12.34, not rounded.
        assertEquals("12.34", amount.getText().toString());
        click(recharge, R.id.btn_ok);
        awaitToast("请阅读并同意《充值服务协议》");
        // Drains every activity started for a result and checks that none of them is the pay
        // screen, since the agreement was not accepted.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(recharge).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(RechargePayActivity.class.getName(), r.intent.getComponent().getClassName());
        }
        type(recharge, R.id.et_amount, "");
        assertFalse(view(recharge, R.id.btn_ok).isEnabled());
    }

    @Test
    public void weChatTopUpIsNotPaidAndTheHistoryShowsItFailed() {
        Activity recharge = openRecharge("13800000032");
        type(recharge, R.id.et_amount, "2.1"); // 2.1f * 100 is 209.99998
        click(recharge, R.id.cbx_agree);
        click(recharge, R.id.btn_ok);
        Activity pay = follow(recharge, RechargePayActivity.class);
        // The pay screen echoes the amount as typed, 2.1, while the history below shows it as
        // 2.10.
        awaitText(pay, "¥ 2.1");
        click(pay, R.id.commit);
        follow(pay, WXPayEntryActivity.class);
        await(pay::isFinishing);
        awaitToast("微信支付失败");
        returnResult(pay, recharge);
        assertFalse(recharge.isFinishing());

        click(recharge, R.id.tb_right_text);
        Activity history = follow(recharge, RechargeRecordActivity.class);
        // The failed WeChat order is recorded on the server and listed with its status, channel
        // and amount.
        awaitText(history, "充值失败", "微信支付", "2.10");
    }

    @Test
    public void alipayTopUpAnswersNotPaidUnlessTheBillingSaysPaid() {
        Activity recharge = openRecharge("13800000033");
        type(recharge, R.id.et_amount, "20");
        click(recharge, R.id.cbx_agree);
        click(recharge, R.id.btn_ok);
        Activity pay = follow(recharge, RechargePayActivity.class);
        click(pay, R.id.rl_ali_pay);
        click(pay, R.id.commit);
        follow(pay, WXPayEntryActivity.class);
        awaitToast("支付宝支付失败");
        JsonArray recharges = server.account("13800000033").getAsJsonObject("state").getAsJsonObject("wallet")
                .getAsJsonArray("recharges");
        // The newest recharge is the last one in the account's list.
        JsonObject order = recharges.get(recharges.size() - 1).getAsJsonObject();
        assertEquals(2, order.get("payType").getAsInt()); // Alipay
        // 20 yuan is stored in cents: 20 x 100 = 2000.
        assertEquals(2000, order.get("amount").getAsInt());
        await(pay::isFinishing);
        returnResult(pay, recharge);
        assertFalse(recharge.isFinishing());

        // The amount and agreement are still set, so confirming again goes straight to the pay
        // screen.
        click(recharge, R.id.btn_ok);
        pay = follow(recharge, RechargePayActivity.class);
        click(pay, R.id.rl_ali_pay);
        // With the next payment result's resultStatus set to 9000, the same flow ends in the
        // success toast.
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        click(pay, R.id.commit);
        follow(pay, WXPayEntryActivity.class);
        awaitToast("支付宝支付成功");
        // A separate variable is needed because pay was reassigned and a lambda can only capture
        // an effectively final local.
        Activity paid = pay;
        await(paid::isFinishing);
        returnResult(paid, recharge);
        // A successful payment also finishes the recharge screen, unlike the failed ones above.
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void emptyHistorySaysSoAndItsButtonGoesBack() {
        login("13800000034");
        Activity history = launch(RechargeRecordActivity.class);
        // The empty state is shown, and its button closes the history screen.
        awaitText(history, "暂无充值记录");
        click(history, R.id.btn_ok);
        assertTrue(history.isFinishing());
    }
}

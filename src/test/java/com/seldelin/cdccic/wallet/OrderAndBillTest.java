package com.seldelin.cdccic.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.pay.OrderPayActivity;
import com.seldelin.cdccic.mvp.ui.setting.WalletAcitivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class OrderAndBillTest extends WalletAppTest {

    private Activity payOrder(String orderId, String pin) {
        Activity pay = launch(new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("orderId", orderId).putExtra("payType", 0));
        type(pay, R.id.et_pwd, pin);
        return pay;
    }

    @Test
    public void orderIsPaidWithThePayPasswordAndTheBillsShowIt() {
        login("13800000051");
        setPayPassword("123456");
        Activity pay = payOrder("SO20261201001", "123456");
        awaitText(pay, "支付成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(pay::isFinishing);
        assertEquals(1, shadowOf(pay).getResultIntent().getIntExtra("payResult", -1));

        Activity bills = launch(WalletAcitivity.class);
        awaitText(bills, "¥ 500.00", "职工超市", "-25.80", "年度体检福利", "+300.00");
    }

    @Test
    public void wrongPasswordPaidOrderAndShortBalanceAreRefused() {
        login("13800000052");
        setPayPassword("123456");
        Activity pay = payOrder("SO20261201001", "654321");
        awaitText(pay, "支付失败");
        awaitToast("支付密码错误(80049)");
        type(pay, R.id.et_pwd, "123456");
        awaitText(pay, "支付成功");

        awaitText(payOrder("SO20261201001", "123456"), "支付失败");
        awaitToast("订单已支付(500)");
        awaitText(payOrder("SO20261201002", "123456"), "支付失败");
        awaitToast("余额不足(500)");
    }
}

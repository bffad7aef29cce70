package com.seldelin.cdccic.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.common.hybrid.AndroidForJs;
import com.seldelin.cdccic.mvp.ui.pay.OrderPayActivity;
import com.seldelin.cdccic.mvp.ui.setting.WalletAcitivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.widget.MySwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class OrderAndBillTest extends WalletAppTest {

    private Activity payOrder(String orderId, String pin) {
        // Opens the pay screen directly with the order id and pay type. Typing the full pin is
        // what submits, with no button tap.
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
        // The screen finishes only after a delay. Idling the main looper by a second lets that
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(pay::isFinishing);
        // A paid order returns payResult 1.
        assertEquals(1, shadowOf(pay).getResultIntent().getIntExtra("payResult", -1));

        Activity bills = launch(WalletAcitivity.class);
        // Amounts show with a currency sign or a +/- sign and two decimals.
        awaitText(bills, "¥ 500.00", "职工超市", "-25.80", "年度体检福利", "+300.00");
    }

    @Test
    public void aWebPagePaysAnOrderThroughTheBridgeAndGetsTheResult() {
        login("13800000054");
        setPayPassword("123456");
        WebActivity web = launch(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://127.0.0.1/shop/order.html"));
        WebView page = view(web, R.id.webview);
        ((AndroidForJs) shadowOf(page).getJavascriptInterface("app")).payOrder("SO20261201001", 0);
        Activity pay = follow(web, OrderPayActivity.class);
        type(pay, R.id.et_pwd, "123456");
        awaitText(pay, "支付成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(pay::isFinishing);
        // Handing the result back makes the web screen call the page's getPayResult with the code,
        // 1 when paid.
        returnResult(pay, web);
        assertEquals("javascript:getPayResult(1)", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void billsAskForTheFirstPageOnceAndPullUpForTheSecond() {
        List<Integer> asked = new ArrayList<>();
        // Records each page asked for. The first answer holds 15 bills and later ones 1, so one
        // pull brings the list to 16.
        server.on(140, (sid, p) -> {
            asked.add(p.get("page").getAsInt());
            JsonArray list = new JsonArray();
            for (int i = 0; i < (asked.size() == 1 ? 15 : 1); i++) {
                JsonObject bill = new JsonObject();
                // Names such as 商户1-0 tell the page and index of each bill.
                bill.addProperty("merchantName", "商户" + p.get("page").getAsInt() + "-" + i);
                list.add(bill);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        login("13800000053");
        Activity bills = launch(WalletAcitivity.class);
        awaitText(bills, "商户1-0");
        // The first page must be asked for exactly once when the screen opens.
        assertEquals(Collections.singletonList(1), asked);
        RecyclerView recycler = view(bills, R.id.recyclerview);
        ((MySwipeRefreshLayout) view(bills, R.id.swipe_refresh)).startLoadMore();
        // More than 15 rows means the second page arrived.
        await(() -> recycler.getAdapter().getItemCount() > 15);
        assertEquals(Arrays.asList(1, 2), asked);
    }

    @Test
    public void wrongPasswordPaidOrderAndShortBalanceAreRefused() {
        login("13800000052");
        setPayPassword("123456");
        Activity pay = payOrder("SO20261201001", "654321");
        awaitText(pay, "支付失败");
        // A refused payment toasts the message with its code in brackets.
        awaitToast("支付密码错误(80049)");
        // Retyping the right pin on the same screen pays the order.
        type(pay, R.id.et_pwd, "123456");
        awaitText(pay, "支付成功");

        // Paying the same order again is refused, and SO20261201002 is refused for the balance.
        awaitText(payOrder("SO20261201001", "123456"), "支付失败");
        awaitToast("订单已支付(500)");
        awaitText(payOrder("SO20261201002", "123456"), "支付失败");
        awaitToast("余额不足(500)");
    }

    @Test
    public void billsAskForTheBillAndTheTypeTheScreenPasses() {
        List<String> sent = new ArrayList<>();
        server.on(154, (sid, p) -> {
            sent.add("154 " + p.get("billId"));
            return new JsonObject();
        });
        server.on(140, (sid, p) -> {
            sent.add("140 " + p.get("type"));
            JsonObject answer = new JsonObject();
            answer.add("list", new JsonArray());
            return answer;
        });
        login("13800000055");
        launch(WalletAcitivity.class);
        await(() -> sent.size() >= 2);
        // The screen sends an empty billId, a JSON string "", and type 0. Sets are compared
        // because the two requests may come in either order.
        assertEquals(new HashSet<>(Arrays.asList("154 \"\"", "140 0")), new HashSet<>(sent));
    }
}

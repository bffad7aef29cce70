// Stand-in backend, part of StubServer: the wallet, pay password, top-up, coupon, bill and order payment commands.
// Kept per user in state "wallet": paySwitch (1 = password-free payment on), payPassword (the lowercase-hex SHA-256 of the
// password, which the app sends as Base64 of it: util/HashUtil, util/CryptoUtil; only cmd 112 sends the plain password and
// only there is it hashed here), lots (every grant: itemId 0 = common welfare, else a special welfare; amount, left,
// createTime, expireTime 0 = never), records (transaction history, oldest first), recharges, coupons {id: {used}},
// orders {orderId: {..., paid}}. Seed data (a new member's welfare grants and coupons, merchants, coupons on offer,
// merchants' orders waiting for payment): wallet.json. Money in cents, times in Unix seconds.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class WalletCommands {
    static final int WRONG_PAY_PASSWORD = 80049;
    private static final long DAY = 24 * 3600;
    private static JsonObject seed;
    private static int serial;

    private WalletCommands() {
    }

    static void register(StubServer server) {
        try {
            seed = StubServer.seed("wallet.json");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.on(125, (sid, p) -> setPayPassword(server, server.user(sid), p));
        server.on(129, (sid, p) -> {
            checkPayPassword(wallet(server.user(sid)), received(p, "password"));
            return new JsonObject();
        });
        server.on(111, (sid, p) -> changePayPassword(server.user(sid), p));
        server.on(127, (sid, p) -> {
            checkSmsCode(server, server.user(sid), p);
            return new JsonObject();
        });
        server.on(126, (sid, p) -> resetPayPassword(server, server.user(sid), p));
        server.on(112, (sid, p) -> paySwitch(server.user(sid), p));
        server.on(183, (sid, p) -> walletInfo(wallet(server.user(sid))));
        server.on(184, (sid, p) -> balances(wallet(server.user(sid)), p));
        server.on(185, (sid, p) -> page(newestFirst(wallet(server.user(sid)).getAsJsonArray("records")), p));
        server.on(204, (sid, p) -> createRecharge(wallet(server.user(sid)), p));
        server.on(210, (sid, p) -> page(newestFirst(wallet(server.user(sid)).getAsJsonArray("recharges")), p));
        server.on(205, (sid, p) -> page(offeredCoupons(wallet(server.user(sid))), p));
        server.on(206, (sid, p) -> claimCoupon(wallet(server.user(sid)), p));
        server.on(207, (sid, p) -> page(ownedCoupons(wallet(server.user(sid)), StubServer.str(p, "type")), p));
        server.on(154, (sid, p) -> bill(wallet(server.user(sid)), StubServer.str(p, "billId")));
        server.on(140, (sid, p) -> {
            JsonObject bill = bill(wallet(server.user(sid)), "");
            bill.add("list", page(bills(wallet(server.user(sid)), StubServer.num(p, "type", 0)), p));
            return bill;
        });
        server.on(202, (sid, p) -> payOrder(server.user(sid), p));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The user's wallet; a member's first use opens it with the seed's welfare grants, coupons and orders. */
    static JsonObject wallet(JsonObject user) {
        JsonObject w = StubServer.state(user, "wallet");
        if (!w.has("lots")) {
            open(user, w);
        }
        return w;
    }

    private static void open(JsonObject user, JsonObject w) {
        long now = now();
        w.add("lots", new JsonArray());
        w.add("records", new JsonArray());
        w.add("recharges", new JsonArray());
        w.add("coupons", new JsonObject());
        w.add("orders", new JsonObject());
        for (JsonElement e : seed.getAsJsonArray("commonGrants")) {
            JsonObject g = e.getAsJsonObject();
            grant(w, 0, "", g.get("amount").getAsInt(), 0, g.get("desc").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("welfares")) {
            JsonObject welfare = e.getAsJsonObject();
            for (JsonElement ge : welfare.getAsJsonArray("grants")) {
                JsonObject g = ge.getAsJsonObject();
                grant(w, welfare.get("itemId").getAsInt(), welfare.get("name").getAsString(), g.get("amount").getAsInt(),
                        now + g.get("expireDays").getAsLong() * DAY, g.get("desc").getAsString());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("newUserCoupons")) {
            w.getAsJsonObject("coupons").add(e.getAsString(), used(false));
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            order.addProperty("paid", false);
            w.getAsJsonObject("orders").add(order.get("orderId").getAsString(), order);
        }
        user.addProperty("amount", balance(w, 0));
    }

    private static void grant(JsonObject w, int itemId, String name, int amount, long expireTime, String desc) {
        JsonObject lot = new JsonObject();
        lot.addProperty("itemId", itemId);
        lot.addProperty("amount", amount);
        lot.addProperty("left", amount);
        lot.addProperty("createTime", now());
        lot.addProperty("expireTime", expireTime);
        w.getAsJsonArray("lots").add(lot);
        record(w, 1, desc, amount, itemId == 0 ? 0 : amount, name, itemId == 0 ? amount : 0, "", "");
    }

    private static void record(JsonObject w, int transType, String desc, int amount, int special, String specialName,
                               int normal, String merchantName, String url) {
        JsonObject r = new JsonObject();
        r.addProperty("transDesc", desc);
        r.addProperty("createTime", now());
        r.addProperty("transType", transType);
        r.addProperty("amount", amount);
        r.addProperty("itemIntegralAmount", special);
        r.addProperty("itemIntegralName", specialName);
        r.addProperty("integralAmount", normal);
        r.addProperty("otherAmount", 0);
        r.addProperty("merchantName", merchantName);
        r.addProperty("url", url);
        w.getAsJsonArray("records").add(r);
    }

    private static boolean valid(JsonObject lot) {
        long expire = lot.get("expireTime").getAsLong();
        return expire == 0 || expire > now();
    }

    /** What is left, unexpired, of the common welfare (itemId 0) or of one special welfare. */
    static int balance(JsonObject w, int itemId) {
        int sum = 0;
        for (JsonElement e : w.getAsJsonArray("lots")) {
            JsonObject lot = e.getAsJsonObject();
            if (lot.get("itemId").getAsInt() == itemId && valid(lot)) {
                sum += lot.get("left").getAsInt();
            }
        }
        return sum;
    }

    static JsonObject merchant(String id) {
        for (JsonElement e : seed.getAsJsonArray("merchants")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(StubServer.ERROR, "商户不存在");
    }

    private static String welfareName(int itemId) {
        for (JsonElement e : seed.getAsJsonArray("welfares")) {
            if (e.getAsJsonObject().get("itemId").getAsInt() == itemId) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /**
     * Pays a merchant from the wallet: the special welfare the merchant takes first (soonest expiring first), the rest from
     * the common welfare. Answers {normalAmount, specialAmount, specialName}; refuses (ApiError) without touching anything.
     */
    static JsonObject pay(JsonObject user, JsonObject merchant, int amount, String desc) {
        JsonObject w = wallet(user);
        if (amount <= 0) {
            throw new StubServer.ApiError(StubServer.ERROR, "金额不正确");
        }
        int itemId = merchant.get("itemId").getAsInt();
        int special = itemId == 0 ? 0 : Math.min(amount, balance(w, itemId));
        int normal = amount - special;
        if (normal > balance(w, 0)) {
            throw new StubServer.ApiError(StubServer.ERROR, "余额不足");
        }
        if (special > 0) {
            deduct(w, itemId, special);
        }
        if (normal > 0) {
            deduct(w, 0, normal);
        }
        String specialName = special > 0 ? welfareName(itemId) : "";
        record(w, 2, desc, amount, special, specialName, normal, merchant.get("name").getAsString(), merchant.get("url").getAsString());
        user.addProperty("amount", balance(w, 0));
        JsonObject split = new JsonObject();
        split.addProperty("normalAmount", normal);
        split.addProperty("specialAmount", special);
        split.addProperty("specialName", specialName);
        return split;
    }

    private static void deduct(JsonObject w, int itemId, int amount) {
        List<JsonObject> lots = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("lots")) {
            JsonObject lot = e.getAsJsonObject();
            if (lot.get("itemId").getAsInt() == itemId && valid(lot) && lot.get("left").getAsInt() > 0) {
                lots.add(lot);
            }
        }
        lots.sort((a, b) -> Long.compare(expiry(a), expiry(b)));
        for (JsonObject lot : lots) {
            int take = Math.min(amount, lot.get("left").getAsInt());
            lot.addProperty("left", lot.get("left").getAsInt() - take);
            amount -= take;
        }
    }

    private static long expiry(JsonObject lot) {
        long expire = lot.get("expireTime").getAsLong();
        return expire == 0 ? Long.MAX_VALUE : expire;
    }

    // ---- pay password ----

    /** The hash the app sent (Base64 of the hex SHA-256), as stored; anything else is refused. */
    private static String received(JsonObject p, String key) {
        try {
            String hash = new String(Base64.getDecoder().decode(StubServer.str(p, key)), StandardCharsets.UTF_8);
            if (hash.matches("[0-9a-f]{64}")) {
                return hash;
            }
        } catch (IllegalArgumentException e) {
            // not Base64: refused below
        }
        throw new StubServer.ApiError(StubServer.ERROR, "密码格式错误");
    }

    /** The same hash from a plain password (only cmd 112 sends one). */
    private static String hash(String plain) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkPayPassword(JsonObject w, String hash) {
        if (!w.has("payPassword")) {
            throw new StubServer.ApiError(StubServer.ERROR, "请先设置支付密码");
        }
        if (!w.get("payPassword").getAsString().equals(hash)) {
            throw new StubServer.ApiError(WRONG_PAY_PASSWORD, "支付密码错误");
        }
    }

    private static void checkAccount(JsonObject user, JsonObject p) {
        if (!StubServer.str(user, "account").equals(StubServer.str(p, "account"))) {
            throw new StubServer.ApiError(StubServer.ERROR, "账号不正确");
        }
    }

    private static JsonElement setPayPassword(StubServer server, JsonObject user, JsonObject p) {
        JsonObject w = wallet(user);
        checkAccount(user, p);
        if (!StubServer.str(p, "verificationCode").isEmpty()) { // a code that comes with it must be the one sent
            checkSmsCode(server, user, p);
        }
        if (w.has("payPassword")) {
            throw new StubServer.ApiError(StubServer.ERROR, "支付密码已设置");
        }
        w.addProperty("payPassword", received(p, "newPassword"));
        return new JsonObject();
    }

    private static JsonElement changePayPassword(JsonObject user, JsonObject p) {
        JsonObject w = wallet(user);
        checkAccount(user, p);
        checkPayPassword(w, received(p, "oldPassword"));
        w.addProperty("payPassword", received(p, "newPassword"));
        return new JsonObject();
    }

    private static void checkSmsCode(StubServer server, JsonObject user, JsonObject p) {
        checkAccount(user, p);
        String code = server.smsCode(StubServer.str(p, "account"), "retrievePayPassword");
        String given = StubServer.str(p, "verificationCode");
        if (code == null || !code.equals(given) || given.equals(StubServer.str(wallet(user), "usedCode"))) {
            throw new StubServer.ApiError(StubServer.ERROR, "验证码错误");
        }
    }

    private static JsonElement resetPayPassword(StubServer server, JsonObject user, JsonObject p) {
        checkSmsCode(server, user, p);
        JsonObject w = wallet(user);
        w.addProperty("usedCode", StubServer.str(p, "verificationCode"));
        w.addProperty("payPassword", received(p, "password"));
        return new JsonObject();
    }

    private static JsonElement paySwitch(JsonObject user, JsonObject p) {
        JsonObject w = wallet(user);
        int on = StubServer.num(p, "button", 0);
        if (on == 1) {
            checkPayPassword(w, hash(StubServer.str(p, "password")));
        }
        w.addProperty("paySwitch", on == 1 ? 1 : 0);
        return new JsonObject();
    }

    // ---- wallet ----

    private static JsonArray newestFirst(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i));
        }
        return out;
    }

    private static JsonArray page(JsonArray all, JsonObject p) {
        int page = StubServer.num(p, "page", 1);
        int pageSize = StubServer.num(p, "pageSize", 20);
        return StubServer.page(all, page, pageSize);
    }

    private static JsonElement walletInfo(JsonObject w) {
        JsonObject info = new JsonObject();
        info.addProperty("amount", balance(w, 0));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("welfares")) {
            JsonObject welfare = e.getAsJsonObject();
            int itemId = welfare.get("itemId").getAsInt();
            JsonObject soonest = null;
            for (JsonElement le : w.getAsJsonArray("lots")) {
                JsonObject lot = le.getAsJsonObject();
                if (lot.get("itemId").getAsInt() == itemId && valid(lot) && lot.get("left").getAsInt() > 0
                        && (soonest == null || expiry(lot) < expiry(soonest))) {
                    soonest = lot;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("name", welfare.get("name").getAsString());
            item.addProperty("ItemId", itemId);
            item.addProperty("itemAmount", balance(w, itemId));
            item.addProperty("itemMsgAmount", soonest == null ? 0 : soonest.get("left").getAsInt());
            item.addProperty("itemMsgExpireTime", soonest == null ? 0 : soonest.get("expireTime").getAsLong());
            item.addProperty("img", welfare.get("img").getAsString());
            item.addProperty("bussMerchant", welfare.get("bussMerchant").getAsString());
            item.addProperty("onlineMerchant", welfare.get("onlineMerchant").getAsString());
            list.add(item);
        }
        info.add("list", list);
        return info;
    }

    private static JsonElement balances(JsonObject w, JsonObject p) {
        int type = StubServer.num(p, "type", 1);
        int itemId = type == 1 ? 0 : p.get("id").getAsInt();
        JsonArray all = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("lots")) {
            JsonObject lot = e.getAsJsonObject();
            if (lot.get("itemId").getAsInt() == itemId) {
                JsonObject b = new JsonObject();
                b.addProperty("amount", lot.get("amount").getAsInt());
                b.addProperty("createTime", lot.get("createTime").getAsLong());
                b.addProperty("type", type);
                b.addProperty("expireTime", lot.get("expireTime").getAsLong());
                all.add(b);
            }
        }
        return page(newestFirst(all), p);
    }

    private static JsonElement createRecharge(JsonObject w, JsonObject p) {
        int type = StubServer.num(p, "type", 0);
        int amount = StubServer.num(p, "amount", 0);
        if (type != 1 && type != 2) {
            throw new StubServer.ApiError(StubServer.ERROR, "支付方式不正确");
        }
        if (amount <= 0 || amount > 200000) {
            throw new StubServer.ApiError(StubServer.ERROR, "充值金额不正确");
        }
        String orderSn = "RC" + now() + String.format("%04d", ++serial);
        // The billing platform would notify a payment; none comes here, so the order stays unpaid (state 2).
        JsonObject recharge = new JsonObject();
        recharge.addProperty("orderSn", orderSn);
        recharge.addProperty("payType", type);
        recharge.addProperty("state", 2);
        recharge.addProperty("createTime", now());
        recharge.addProperty("amount", amount);
        w.getAsJsonArray("recharges").add(recharge);
        JsonObject order = new JsonObject();
        order.addProperty("type", type);
        JsonObject wechat = new JsonObject();
        JsonObject ali = new JsonObject();
        if (type == 1) {
            wechat.addProperty("order_sn", orderSn);
            wechat.addProperty("prepayId", "wx" + orderSn);
            wechat.addProperty("nonceStr", Integer.toHexString(orderSn.hashCode()));
            wechat.addProperty("timeStamp", String.valueOf(now()));
            wechat.addProperty("sign", hash(orderSn).substring(0, 32).toUpperCase());
            ali.addProperty("payOrderInfo", "");
        } else {
            ali.addProperty("payOrderInfo", "out_trade_no=" + orderSn + "&total_amount="
                    + String.format("%d.%02d", amount / 100, amount % 100) + "&subject=钱包充值&sign=" + hash(orderSn));
        }
        order.add("grpcPayInfo", wechat);
        order.add("payInfo", ali);
        return order;
    }

    // ---- coupons ----

    private static JsonObject used(boolean used) {
        JsonObject o = new JsonObject();
        o.addProperty("used", used);
        return o;
    }

    private static JsonObject coupon(JsonObject c, boolean have) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "img", "amount", "thresholdIntro", "ticketName", "intro"}) {
            out.add(key, c.get(key));
        }
        out.addProperty("asIssue", have ? 1 : 0);
        out.addProperty("validateStart", now() + c.get("startDays").getAsLong() * DAY);
        out.addProperty("validateEnd", now() + c.get("endDays").getAsLong() * DAY);
        return out;
    }

    private static JsonArray offeredCoupons(JsonObject w) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("endDays").getAsLong() > 0) {
                out.add(coupon(c, w.getAsJsonObject("coupons").has(c.get("id").getAsString())));
            }
        }
        return out;
    }

    private static JsonElement claimCoupon(JsonObject w, JsonObject p) {
        String id = StubServer.str(p, "id");
        for (JsonElement e : offeredCoupons(w)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                if (w.getAsJsonObject("coupons").has(id)) {
                    throw new StubServer.ApiError(StubServer.ERROR, "已领取过该优惠券");
                }
                w.getAsJsonObject("coupons").add(id, used(false));
                return new JsonArray();
            }
        }
        throw new StubServer.ApiError(StubServer.ERROR, "优惠券不存在或已过期");
    }

    /** The user's coupons in one state: "0" unused, "1" used, "2" expired. */
    private static JsonArray ownedCoupons(JsonObject w, String state) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> owned : w.getAsJsonObject("coupons").entrySet()) {
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("id").getAsString().equals(owned.getKey())) {
                    continue;
                }
                String s = owned.getValue().getAsJsonObject().get("used").getAsBoolean() ? "1"
                        : c.get("endDays").getAsLong() <= 0 ? "2" : "0";
                if (s.equals(state)) {
                    JsonObject item = new JsonObject();
                    item.add("voucherSys", new JsonObject());
                    item.add("detail", coupon(c, true));
                    out.add(item);
                }
            }
        }
        return out;
    }

    // ---- bills and order payment ----

    /** The wallet's balance; with a bill id ("" for none) also that bill in the list. */
    private static JsonObject bill(JsonObject w, String billId) {
        JsonObject bill = new JsonObject();
        bill.addProperty("amount", balance(w, 0));
        bill.add("list", new JsonArray());
        if (billId.isEmpty()) {
            return bill;
        }
        for (JsonElement e : bills(w, 0)) {
            if (billId.equals(StubServer.str(e.getAsJsonObject(), "billId"))) {
                bill.getAsJsonArray("list").add(e);
                return bill;
            }
        }
        throw new StubServer.ApiError(StubServer.ERROR, "账单不存在");
    }

    /** The bills, newest first, each with its id (its record's place, from 1): all (type 0) or those of one tradeType. */
    private static JsonArray bills(JsonObject w, int type) {
        JsonArray out = new JsonArray();
        int id = w.getAsJsonArray("records").size() + 1;
        for (JsonElement e : newestFirst(w.getAsJsonArray("records"))) {
            JsonObject r = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("billId", String.valueOf(--id));
            b.addProperty("tradeType", r.get("transType").getAsInt() == 2 ? 2 : 1);
            b.addProperty("amount", r.get("amount").getAsInt());
            b.addProperty("url", r.get("url").getAsString());
            String merchant = r.get("merchantName").getAsString();
            b.addProperty("merchantName", merchant.isEmpty() ? r.get("transDesc").getAsString() : merchant);
            b.addProperty("createTime", r.get("createTime").getAsLong());
            if (type == 0 || b.get("tradeType").getAsInt() == type) {
                out.add(b);
            }
        }
        return out;
    }

    private static JsonElement payOrder(JsonObject user, JsonObject p) {
        JsonObject w = wallet(user);
        checkPayPassword(w, received(p, "password"));
        JsonObject order = w.getAsJsonObject("orders").getAsJsonObject(StubServer.str(p, "orderId"));
        if (order == null) {
            throw new StubServer.ApiError(StubServer.ERROR, "订单不存在");
        }
        if (order.get("paid").getAsBoolean()) {
            throw new StubServer.ApiError(StubServer.ERROR, "订单已支付");
        }
        pay(user, merchant(order.get("merchantId").getAsString()), order.get("amount").getAsInt(),
                order.get("description").getAsString());
        order.addProperty("paid", true);
        return new JsonArray();
    }
}

/*
 * Drives the pay-code flow end to end under Robolectric. A logged-in user reaches the code screen
 * either from the home icon or from the pay password screen. The code's pictures are decoded with
 * ZXing, and a PayPeer socket stub plays the merchant who scans the code. Each code screen starts
 * a CoreService, which the tests build by hand and collect in services so that @After can destroy
 * them before the peer stops. awaitNewCode waits until the QR picture shows a readable code
 * different from a given one, which is how refreshes and reconnections are observed.
 */
package com.seldelin.cdccic.paycode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.home.HomePrivacyToastActivity;
import com.seldelin.cdccic.mvp.ui.scan.CreateCodeAcitivity;
import com.seldelin.cdccic.mvp.ui.scan.ScanResultActivity;
import com.seldelin.cdccic.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ValidatePayPwdActivity;
import com.seldelin.cdccic.service.socket.CoreService;
import com.seldelin.cdccic.util.CodeUtils;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.wallet.WalletAppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import stubserver.PayPeer;

public class PayCodeTest extends WalletAppTest {
    private PayPeer peer;
    /**
     * One controller for each code screen opened, in opening order, so index 0 holds the first
     * screen's service; the reconnection test removes and destroys that one itself.
     */
    private final List<ServiceController<CoreService>> services = new ArrayList<>();

    @Before
    public void startPeer() throws IOException {
        // A fresh peer for each test, listening on the port number the app reads from its
        // socket_port integer resource.
        peer = PayPeer.start(server, RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.socket_port));
    }

    @After
    public void stopPeer() {
        // The services are destroyed before the peer stops, so no service is still running when
        // its stub goes away.
        for (ServiceController<CoreService> service : services) {
            service.destroy();
        }
        peer.stop();
    }

    /** The home screen with its 付款码 icon tapped. */
    private HomeActivity tapPayCodeIcon() {
        // The privacy flag is stored before the home screen is launched, so the value is already
        // in preferences when the screen starts.
        PreferenceUtil.getInstance().putBoolean(HomePrivacyToastActivity.KEY_PRIVACY_ACCEPTED, true);
        HomeActivity home = launch(HomeActivity.class);
        awaitText(home, "付款码");
        clickText(home, "付款码");
        return home;
    }

    /** The code screen the other one opens, with the service it starts created as Android would. */
    private CreateCodeAcitivity codeScreen(Activity from) {
        CreateCodeAcitivity screen = follow(from, CreateCodeAcitivity.class);
        // Robolectric records started services without running them, so the intent the screen
        // started is awaited and a CoreService is built from it, created and given one start
        // command (flags 0, start id 1).
        Intent service = await(() -> shadowOf(screen).getNextStartedService());
        services.add(Robolectric.buildService(CoreService.class, service).create().startCommand(0, 1));
        return screen;
    }

    /** The code screen opened with the pay password. */
    private CreateCodeAcitivity openCode() {
        // Opened directly rather than from home, with whereFrom 80; the account must already have
        // the pay password 123456, as the callers set it first.
        ValidatePayPwdActivity validate = launch(new Intent(RuntimeEnvironment.getApplication(), ValidatePayPwdActivity.class)
                .putExtra("whereFrom", 80));
        typePin(validate, "123456");
        return codeScreen(validate);
    }

    /** What a scanner reads from the picture (null while there is none or it cannot be read). */
    private static String scan(Activity screen, int id, BarcodeFormat format) {
        ImageView view = screen.findViewById(id);
        // Returns null while the view holds no bitmap picture.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth() + 40; // with the quiet zone the screen's white background gives
        // For a 200 x 200 code, w is 240 and page holds 240 x 240 = 57,600 pixels; index 20 x 240
        // + 20 = 4,820 maps to x = 0, y = 0, and every index outside the bitmap stays white.
        int[] page = new int[w * (bitmap.getHeight() + 40)];
        for (int i = 0; i < page.length; i++) {
            int x = i % w - 20;
            int y = i / w - 20;
            boolean inside = x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight();
            // Only fully opaque pure black counts as dark; any other colour becomes white, so the
            // decoder gets a strictly two-tone page.
            page[i] = inside && bitmap.getPixel(x, y) == 0xff000000 ? 0xff000000 : 0xffffffff;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // The decoder is limited to the one format asked for, so a QR view is never read as a
        // barcode or the other way round.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(format));
        try {
            // page.length is an exact multiple of w, so page.length / w gives back the padded
            // height, bitmap height + 40.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, page.length / w, page))), hints).getText();
        } catch (ReaderException e) {
            // A picture that cannot be decoded is reported the same way as no picture at all.
            return null;
        }
    }

    private static String awaitNewCode(Activity screen, String old) {
        return await(() -> {
            String code = scan(screen, R.id.iv_code, BarcodeFormat.QR_CODE);
            // Null covers three cases: no picture, an unreadable one, or one that still shows old;
            // only a different readable code is returned.
            return code == null || code.equals(old) ? null : code;
        });
    }

    @Test
    public void codeIsShownRefreshedAndPaidWhenTheMerchantScansIt() throws IOException {
        login("13800000061");
        HomeActivity home = tapPayCodeIcon();
        SetPayPwdActivity set = follow(home, SetPayPwdActivity.class);
        typePin(set, "123456");
        click(set, R.id.cbx_agree);
        click(set, R.id.btn_next);
        CreateCodeAcitivity screen = codeScreen(set);
        String first = awaitNewCode(screen, null);
        // The barcode under the QR code must carry the very same text as the first code.
        assertEquals(first, scan(screen, R.id.iv_yi_code, BarcodeFormat.CODE_128));
        awaitText(screen, "500.00");

        click(screen, R.id.tv_refresh);
        String code = awaitNewCode(screen, first);
        // The amount is in cents: 32000 is shown as 320.00元, split between the two balances as
        // 20.00 + 300.00; state 0 means the merchant's scan was accepted.
        JsonObject paid = peer.scan("M001", code, 32000);
        assertEquals(0, paid.get("state").getAsInt());
        ScanResultActivity result = follow(screen, ScanResultActivity.class);
        awaitText(result, "支付成功", "320.00元", "通用福利: 20.00元", "节日慰问: 300.00元");
        click(result, R.id.btn_next);
        // Confirming the result closes both the result screen and the code screen beneath it.
        assertTrue(result.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedPaymentShowsItsReason() throws IOException {
        login("13800000062");
        setPayPassword("123456");
        HomeActivity home = tapPayCodeIcon();
        // Because the password was set beforehand, the icon leads to validating it rather than to
        // setting one.
        ValidatePayPwdActivity validate = follow(home, ValidatePayPwdActivity.class);
        typePin(validate, "123456");
        CreateCodeAcitivity screen = codeScreen(validate);
        String code = awaitNewCode(screen, null);
        // 60000 cents is 600.00元; the refusal's errorMsg reaches the result screen as well.
        assertEquals("余额不足", peer.scan("M003", code, 60000).get("errorMsg").getAsString());
        ScanResultActivity result = follow(screen, ScanResultActivity.class);
        awaitText(result, "余额不足", "600.00元");
    }

    @Test
    public void aLostConnectionIsMadeAgainWhenTheCodeIsOpenedAgain() throws IOException {
        login("13800000063");
        setPayPassword("123456");
        CreateCodeAcitivity screen = openCode();
        String before = awaitNewCode(screen, null);
        peer.dropConnections();
        close(screen); // the user leaves the code screen (it stops its service) and opens it again
        // Closing the screen does not destroy a hand-built controller, so the first screen's
        // service is destroyed here and removed, leaving @After only the second one.
        services.remove(0).destroy();
        screen = openCode();
        // Only a code other than the one shown before the drop counts, so the reopened screen must
        // obtain a new one.
        String after = awaitNewCode(screen, before);
        // 100 cents is paid as 1.00元, all of it from one balance.
        assertEquals(0, peer.scan("M003", after, 100).get("state").getAsInt());
        awaitText(follow(screen, ScanResultActivity.class), "支付成功", "1.00元", "通用福利: 1.00元");
    }

    @Test
    public void aCodeShorterThanItsFirstGroupIsCaptionedAsItIs() {
        // The semicolon is dropped and no space is inserted, because the code is shorter than the
        // first group.
        assertEquals("12", CodeUtils.formatWithSpaces("1;2"));
    }
}

/*
 * Checks the coupon screens: claiming a coupon and finding it among the user's own, then using it,
 * which leads to the pay password flow. Other tests check that the unused tab still loads after
 * the screen is recreated, and that expired coupons have their own tab. The tabs are picked
 * through the ViewPager by index, in the order unused, used, expired.
 */
package com.seldelin.cdccic.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.coupon.CouponActivity;
import com.seldelin.cdccic.mvp.ui.coupon.CouponPullActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.setting.SetPayPwdActivity;

import org.junit.Test;

public class CouponTest extends WalletAppTest {

    @Test
    public void claimedCouponShowsAmongMineAndItsUseLeadsToThePayCode() {
        HomeActivity home = myTab("13800000041");
        click(home, R.id.tv_coupon);
        Activity coupons = follow(home, CouponActivity.class);
        awaitText(coupons, "未使用", "已使用", "已过期");
        click(coupons, R.id.get_view);
        Activity pull = follow(coupons, CouponPullActivity.class);
        awaitText(pull, "职工超市代金券", "便民书店代金券", "立即领取");
        // Claims the first coupon on offer; its button then changes to the use label.
        clickText(pull, "立即领取", 0);
        awaitToast("领取成功");
        awaitText(pull, "立即使用");
        pull.onBackPressed();

        // Back on the coupon screen, the hint is tapped so the list shows the newly claimed
        // coupon.
        click(coupons, R.id.hint_layout);
        awaitText(coupons, "职工超市代金券");
        click(coupons, R.id.to_scan_view);
        // The use button goes to the set-password screen and passes whereFrom 341.
        assertEquals(341, started(coupons, SetPayPwdActivity.class).getIntExtra("whereFrom", 0));
    }

    @Test
    public void unusedCouponsLoadWhenTheirTabIsShownAfterARotation() {
        HomeActivity home = myTab("13800000043");
        click(home, R.id.tv_coupon);
        Activity coupons = follow(home, CouponActivity.class);
        click(coupons, R.id.get_view);
        Activity pull = follow(coupons, CouponPullActivity.class);
        awaitText(pull, "立即领取");
        clickText(pull, "立即领取", 0);
        awaitToast("领取成功");
        pull.onBackPressed();

        ((ViewPager) view(coupons, R.id.viewpager)).setCurrentItem(1);
        // The pager is left on tab 1 so that, after recreation, tab 0 is shown by switching to it
        // rather than being the initial page.
        Activity rotated = recreate(coupons);
        ((ViewPager) view(rotated, R.id.viewpager)).setCurrentItem(0);
        awaitText(rotated, "职工超市代金券");
    }

    @Test
    public void expiredCouponsAreInTheirOwnTab() {
        HomeActivity home = myTab("13800000042");
        click(home, R.id.tv_coupon);
        Activity coupons = follow(home, CouponActivity.class);
        ViewPager pager = view(coupons, R.id.viewpager);
        // Index 2 is the third tab, the expired one.
        pager.setCurrentItem(2);
        awaitText(coupons, "国庆体检券");
    }
}

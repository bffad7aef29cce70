/*
 * Exercises the home activity on its first start and afterwards: the privacy consent, the feed and
 * its refresh, the banner and news rotation, the icons, tab switching, the fragments after
 * recreation, and how an error is shown. The static home helper is the entry point other test
 * classes reuse. It accepts consent and waits for loaded content, so every test built on it starts
 * from a populated home tab. The static opened helper waits for the next started activity, checks
 * its target class, and returns the intent so that callers can read its extras.
 */
package com.seldelin.cdccic.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.HomeMember;
import com.seldelin.cdccic.mvp.ui.fragment.HomeFragment;
import com.seldelin.cdccic.mvp.ui.fragment.ServiceFragment;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.home.HomePrivacyToastActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumListActivity;
import com.seldelin.cdccic.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.widget.HomeMemberView;
import com.seldelin.cdccic.widget.MySwipeRefreshLayout;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

public class HomeTest extends AppTest {

    /** Opens the home screen as on a first start: the privacy screen asks, the user agrees. */
    static HomeActivity home(AppTest test) {
        HomeActivity home = test.launch(HomeActivity.class);
        Activity privacy = test.follow(home);
        assertTrue(privacy instanceof HomePrivacyToastActivity);
        assertNull(shadowOf(home).getLastRequestedPermission()); // the location permission: never before consent
        click(privacy, R.id.tv_privacy_agree);
        // Home goes on only after the privacy screen's result has been handed back, so the
        // permission request is expected after this step and not before.
        test.returnResult(privacy, home);
        // Robolectric records a permission request as a started activity with this action, so this
        // shows that consent triggered the location request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        // The helper waits for both texts so that callers start only once the content requested
        // after consent has arrived.
        await(() -> text(home).contains("会员评佳") && text(home).contains("一线职工风采展示"));
        return home;
    }

    private HomeActivity home() {
        return home(this);
    }

    /**
     * The lambda yields null until something has been started. Because each call takes the next
     * started intent, two calls in a row check two starts in order.
     */
    public static Intent opened(Activity from, Class<?> screen) {
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstStartAsksPrivacyOnceAndRefusingCloses() {
        home();
        // Consent was stored by the first start, so a second launch starts nothing.
        HomeActivity again = launch(HomeActivity.class);
        assertNull(shadowOf(again).getNextStartedActivity());

        // Clearing the stored flag makes the next launch behave as a first start again.
        PreferenceUtil.getInstance().putBoolean(HomePrivacyToastActivity.KEY_PRIVACY_ACCEPTED, false);
        HomeActivity refused = launch(HomeActivity.class);
        Activity privacy = follow(refused);
        click(privacy, R.id.tv_privacy_disagree);
        returnResult(privacy, refused);
        // Declining the terms finishes the home activity itself, not only the privacy screen.
        assertTrue(refused.isFinishing());
    }

    @Test
    public void feedLoadsAndPullToRefreshReloads() {
        HomeActivity home = home();
        String shown = text(home);
        assertTrue(shown, shown.contains("市总工会召开年度工作会议") && shown.contains("劳模工作室揭牌"));
        // The count is taken after the initial load, so each refresh must add exactly one request
        // to command 150.
        int loads = server.requests(150);
        ((MySwipeRefreshLayout) view(home, R.id.home_refresh_layout)).startRefresh(); // pulled down
        await(() -> server.requests(150) == loads + 1);
        click(home, R.id.home_rg_home); // a second tap on the current tab refreshes it too
        await(() -> server.requests(150) == loads + 2);
    }

    @Test
    public void timerRotatesTheBanner() {
        HomeActivity home = home();
        TextView title = view(home, R.id.text_view);
        String first = title.getText().toString();
        // Nothing is tapped here, so a change of title can only come from the banner's timer.
        await(() -> !title.getText().toString().equals(first));
    }

    @Test
    public void bannerNewsAndUnionStyleOpenTheirPagesAndCountTheView() {
        HomeActivity home = home();
        clickBanner(home);
        assertEquals("http://127.0.0.1/news/1.html", opened(home, WebActivity.class).getStringExtra("url"));
        clickText(home, "劳模工作室揭牌");
        assertEquals("http://127.0.0.1/news/6.html", opened(home, WebActivity.class).getStringExtra("url"));
        view(home, R.id.home_news_view).findViewById(R.id.linear_layout).performClick(); // the news ticker
        assertTrue(opened(home, WebActivity.class).getStringExtra("url").startsWith("http://127.0.0.1/news/"));
        // Three pages were opened above, and each opening adds one request to command 182.
        await(() -> server.requests(182) == 3);
    }

    /** Taps the banner's page in view. */
    private static void clickBanner(HomeActivity home) {
        ViewPager banner = view(home, R.id.image_page);
        for (int i = 0; i < banner.getChildCount(); i++) {
            View page = banner.getChildAt(i);
            // The page in view is the child whose left edge equals the pager's scroll offset; the
            // other children sit at other offsets.
            if (page.getLeft() == banner.getScrollX()) {
                page.performClick();
            }
        }
    }

    @Test
    public void bannerRefreshedWithOtherNewsShowsTheirPages() {
        HomeActivity home = home();
        // Command 134 is given a one-article answer before the refresh, so the banner can only
        // show that article afterwards.
        server.on(134, (sid, p) -> new JsonParser().parse("[{\"id\": 3, \"type\": 1, \"isBanner\": 1, \"title\": \"冬季送温暖活动启动\","
                + " \"img\": \"\", \"isLink\": 0, \"linkUrl\": \"\", \"jumpUrl\": \"http://127.0.0.1/news/3.html\"}]"));
        ((MySwipeRefreshLayout) view(home, R.id.home_refresh_layout)).startRefresh();
        TextView title = view(home, R.id.text_view);
        await(() -> "冬季送温暖活动启动".contentEquals(title.getText()));
        clickBanner(home);
        // This article has isLink 0 and an empty linkUrl, and the page opened is its jumpUrl.
        assertEquals("http://127.0.0.1/news/3.html", opened(home, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void bannerAndNewsKeepTurningOnceShownAgain() {
        HomeActivity home = home();
        // The banner's parent is taken as the feed and the feed's parent as the scroll container.
        // Removing the feed and adding it back detaches it from the window and then reattaches it.
        View feed = (View) view(home, R.id.home_banner_view).getParent();
        ViewGroup scroll = (ViewGroup) feed.getParent();
        scroll.removeView(feed); // the feed leaves the window and comes back
        scroll.addView(feed);
        TextView banner = view(home, R.id.text_view);
        TextSwitcher news = view(home, R.id.auto_text_1);
        String bannerShown = banner.getText().toString();
        String newsShown = ((TextView) news.getCurrentView()).getText().toString();
        // Both the banner and the news ticker must change, so neither rotation may stay stopped
        // after the reattachment.
        await(() -> !bannerShown.contentEquals(banner.getText())
                && !newsShown.contentEquals(((TextView) news.getCurrentView()).getText()));
    }

    @Test
    public void memberPicturesTakeTheHeightOfTheirRow() {
        HomeActivity home = home();
        HomeMemberView<HomeMember> members = view(home, R.id.home_member_view);
        RecyclerView grid = members.findViewById(R.id.recycler_view);
        // The list is set twice, the second time longer, so that rows bound for the two-item list
        // can be compared with the row added afterwards.
        members.setList(Arrays.asList(new HomeMember(), new HomeMember()));
        await(() -> grid.getChildCount() == 2);
        members.setList(Arrays.asList(new HomeMember(), new HomeMember(), new HomeMember()));
        await(() -> grid.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            // Every picture's height must equal the third row's, which exists only in the
            // three-item list.
            assertEquals(grid.getChildAt(2).findViewById(R.id.image_view).getLayoutParams().height,
                    grid.getChildAt(i).findViewById(R.id.image_view).getLayoutParams().height);
        }
    }

    @Test
    public void iconsOpenTheirScreensAskingLoginFirstWhereNeeded() {
        HomeActivity home = home();
        clickText(home, "会员评佳");
        assertEquals("会员评佳", opened(home, OptimumListActivity.class).getStringExtra("title"));
        clickText(home, "工会简介");
        assertEquals("http://127.0.0.1/union/intro.html", opened(home, WebActivity.class).getStringExtra("url"));
        // When logged out, the pay code goes to login, and the login screen receives the whereFrom
        // value shown.
        clickText(home, "付款码");
        assertEquals(10001, opened(home, LoginActivity.class).getIntExtra("whereFrom", 0));

        login("13800000001");
        clickText(home, "付款码"); // no pay password yet: cmd 128 leads to setting one
        assertEquals(341, opened(home, SetPayPwdActivity.class).getIntExtra("whereFrom", 0));
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        HomeActivity home = home();
        click(home, R.id.home_rg_my);
        await(() -> text(home).contains("登录/注册"));
        click(home, R.id.home_rg_service);
        await(() -> text(home).contains("热点资讯"));
        // The first back press only shows the warning toast; the second, made right after it,
        // finishes the activity.
        home.onBackPressed();
        assertEquals(home.getString(R.string.twice_click_exit), toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeMadeAnewKeepsOneFragmentATab() {
        // The tabs are switched after recreation. The restored fragments must be reused rather
        // than added again, so each kind appears once and the home tab's fragment is hidden behind
        // the service tab.
        HomeActivity home = recreate(home());
        click(home, R.id.home_rg_service);
        List<Fragment> tabs = home.getSupportFragmentManager().getFragments();
        assertEquals(1, tabs.stream().filter(f -> f instanceof HomeFragment).count());
        assertEquals(1, tabs.stream().filter(f -> f instanceof ServiceFragment).count());
        assertTrue(tabs.stream().filter(f -> f instanceof HomeFragment).allMatch(Fragment::isHidden));
    }

    @Test
    public void serverErrorIsShownAsAMessage() {
        // Command 150 fails with a code and a message, and the toast must show the message
        // followed by the code in parentheses.
        server.on(150, (sid, p) -> {
            throw new StubServer.ApiError(500, "系统维护中");
        });
        // Consent is given by hand here instead of through home(), because that helper waits for
        // feed text that never arrives when the request fails.
        HomeActivity home = launch(HomeActivity.class);
        Activity privacy = follow(home);
        click(privacy, R.id.tv_privacy_agree);
        returnResult(privacy, home);
        awaitToast("系统维护中(500)");
    }
}

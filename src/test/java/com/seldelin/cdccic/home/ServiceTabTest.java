/*
 * Checks the service tab's grid and its news lists: the grid's login and membership gates, paging
 * that stops after an empty page, refresh on a second tap of the tab, and an empty list that fills
 * on the next refresh. The serviceTab helper waits until both the section heading and a news title
 * are shown, so each test starts with the first page loaded.
 */
package com.seldelin.cdccic.home;

import static com.seldelin.cdccic.home.HomeTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.law.LawServiceActivity;
import com.seldelin.cdccic.mvp.ui.serve.ImageTextActivity;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.widget.MySwipeRefreshLayout;

import org.junit.Test;

public class ServiceTabTest extends AppTest {

    private HomeActivity serviceTab() {
        HomeActivity home = HomeTest.home(this);
        click(home, R.id.home_rg_service);
        await(() -> text(home).contains("热点资讯") && text(home).contains("市总工会召开年度工作会议"));
        return home;
    }

    @Test
    public void gridChecksLoginAndMembershipThenOpensTheService() {
        HomeActivity home = serviceTab();
        clickService(home, "模范人物");
        Intent imageText = opened(home, ImageTextActivity.class);
        // The image-text screen receives the entry's type and title as extras.
        assertEquals(5, imageText.getIntExtra("type", 0));
        assertEquals("模范人物", imageText.getStringExtra("show_title"));
        clickService(home, "法律服务");
        opened(home, LoginActivity.class);

        login("13800000003");
        // Only the server's record changes here; the app still holds the user from the earlier
        // login, so the service opens once more.
        server.account("13800000003").addProperty("source", 2);
        clickService(home, "法律服务");
        opened(home, LawServiceActivity.class);
        login("13800000003"); // the user's kind comes with the login
        clickService(home, "法律服务");
        // After the new login the user counts as a non-member, so the tap shows a toast and starts
        // nothing.
        assertEquals(home.getString(R.string.service_only_member), toast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void newsTabsPageUntilAnEmptyPageAndOpenArticles() {
        HomeActivity home = serviceTab();
        clickText(home, "市总工会召开年度工作会议");
        assertEquals("http://127.0.0.1/news/1.html", opened(home, WebActivity.class).getStringExtra("url"));

        MySwipeRefreshLayout list = currentList(home);
        int pages = server.requests(134);
        // One load-more asks command 134 for the next page. Waiting for loading to end makes sure
        // that answer was handled before trying again.
        list.startLoadMore();
        await(() -> server.requests(134) == pages + 1 && !list.isLoading());
        list.startLoadMore(); // the last page was empty: no more requests
        await(() -> !list.isLoading());
        assertEquals(pages + 1, server.requests(134));

        int loads = server.requests(134);
        // The request count must rise, showing that tapping the current tab reloads its list.
        click(home, R.id.home_rg_service); // a second tap on the tab refreshes it
        await(() -> server.requests(134) > loads);

        // Switching to another news tab loads that tab's own list.
        clickText(home, "精准扶贫");
        await(() -> text(home).contains("精准扶贫助力乡村振兴"));
    }

    @Test
    public void aNewsPageThatCameEmptyShowsTheArticlesOfTheNextRefresh() {
        HomeActivity home = HomeTest.home(this);
        JsonArray news = new JsonArray();
        // The stub returns this same array object on every request, so adding to it later changes
        // what the next request answers.
        server.on(134, (sid, p) -> news);
        click(home, R.id.home_rg_service);
        await(() -> text(home).contains("暂无内容"));
        news.add(new JsonParser().parse("{\"id\":9,\"type\":1,\"isBanner\":0,\"title\":\"职工运动会开幕\",\"img\":\"\","
                + "\"isLink\":1,\"linkUrl\":\"http://127.0.0.1/news/9.html\",\"jumpUrl\":\"\",\"seeNum\":1,\"createTime\":1764547200}"));
        click(home, R.id.home_rg_service); // a second tap on the tab refreshes it
        await(() -> text(home).contains("职工运动会开幕"));
    }

    /**
     * Finds the pager page whose left edge matches the scroll offset, as the banner helper in
     * HomeTest does, and returns its swipe list; it fails if no page lines up.
     */
    private static MySwipeRefreshLayout currentList(HomeActivity home) {
        ViewPager pager = view(home, R.id.service_view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page.findViewById(R.id.swipe_refresh);
            }
        }
        throw new AssertionError("no current page");
    }
}

/*
 * Drives the union activity screens through the home screen's Service tab against the test server.
 * The tests cover the list's paging and filter, signing up, the status shown for each sign-up
 * period, the participant limit, the sign-up list, and the audit mark in the user's own
 * activities. Each test logs in with its own phone number. Two helpers carry most of the work:
 * signUp goes from a list row to the detail screen and waits for the signed-up state, and titles
 * reads the list's titles from its adapter rather than from the views on screen.
 */
package com.seldelin.cdccic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;
import com.seldelin.cdccic.mvp.ui.active.ActiveInfoActivity;
import com.seldelin.cdccic.mvp.ui.active.ActiveJoinActivity;
import com.seldelin.cdccic.mvp.ui.active.ActiveListActivity;
import com.seldelin.cdccic.mvp.ui.active.ActiveSignListActivity;
import com.seldelin.cdccic.mvp.ui.adapter.HeaderFooterListAdapter;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.widget.CustomRecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ActiveTest extends ActivityAppTest {

    @Test
    public void signUpFromTheUnionActivityList() {
        login("13800000001");
        Activity list = service("工会活动");
        assertEquals(ActiveListActivity.class, list.getClass());
        // signUp hands back the detail screen once it shows "已报名", so the checks below read that
        // same screen.
        Activity info = signUp(list, "职工羽毛球友谊赛");
        awaitToast("报名成功，等待审核！");
        String detail = shows(info, "已报名");
        // The whole text is passed as the message, so a failure prints what the screen actually
        // showed.
        assertTrue(detail, detail.contains("市体育中心羽毛球馆") && detail.contains("以球会友，强身健体")
                && detail.contains("参与限制：全体会员") && detail.contains("  --  "));
        // more_view is clicked only after join_icon_rv is on screen, i.e. once the detail's
        // sign-up part has loaded.
        await(() -> view(info, R.id.join_icon_rv).isShown());
        click(info, R.id.more_view);
        Activity signers = follow(info);
        assertEquals(ActiveSignListActivity.class, signers.getClass());
        assertTrue(shows(signers, "张伟").contains("用户0001"));
    }

    @Test
    public void listPagesAndFiltersWhatTheUserCanJoin() {
        login("13800000002");
        Activity list = service("工会活动");
        // The first page holds 15 rows; titles reads them from the adapter, so rows off screen
        // count too.
        await(() -> titles(list).size() == 15);
        ((TwinklingRefreshLayout) view(list, R.id.swipe_refresh)).startLoadMore();
        // The lambda gives null until a 16th item exists, so the wait lasts until page two has
        // been appended; its one row must be this title.
        assertEquals("迎新春职工文艺汇演", await(() -> titles(list).size() == 16 ? titles(list).get(15) : null));
        tap(list, "全部");
        // not over, open to everyone (not the 机关 one) and a place left
        List<String> mine = new ArrayList<>();
        mine.add("职工羽毛球友谊赛");
        mine.add("春季健步走活动");
        mine.add("职工书法摄影作品征集");
        // equals compares in order, so the filtered list must hold exactly these three titles in
        // this order.
        await(() -> titles(list).equals(mine));
    }

    @Test
    public void statusFollowsTheSignUpTimes() {
        login("13800000003");
        Activity list = service("工会活动");
        tap(list, "春季健步走活动");
        Activity notStarted = follow(list);
        assertTrue(shows(notStarted, "开始报名").contains("可参与人数：人数不限"));
        // An activity whose sign-up has not opened shows no sign-up button text.
        assertFalse(text(notStarted).contains("我要报名"));
        tap(list, "冬季送温暖志愿服务");
        Activity ended = follow(list);
        shows(ended, "报名已结束");
        // Clicking the status area of an ended activity must not turn it into a sign-up.
        click(ended, R.id.status_layout);
        assertFalse(text(ended).contains("已报名"));
    }

    @Test
    public void signUpStopsAtTheLimit() {
        login("13800000004");
        signUp(service("工会活动"), "职工羽毛球友谊赛");
        // After user 04 has signed up, the detail reads 2 of 2 places taken, so user 05 must be
        // refused.
        login("13800000005");
        Activity list = service("工会活动");
        tap(list, "职工羽毛球友谊赛");
        Activity info = follow(list);
        assertTrue(shows(info, "我要报名").contains("已参与2人/2人"));
        tap(info, "我要报名");
        awaitToast("报名人数已满(500)");
        assertFalse(text(info).contains("已报名"));
    }

    @Test
    public void myActivitiesShowTheAuditOfEachSignUp() {
        login("13800000006");
        HomeActivity home = home(R.id.home_rg_my);
        click(home, R.id.tv_activity);
        // Before any sign-up the user's list is empty.
        shows(follow(home), "暂无内容");
        Activity list = service("工会活动");
        signUp(list, "职工羽毛球友谊赛");
        signUp(list, "职工书法摄影作品征集");
        signUp(list, "机关青年读书会");
        // The first home screen is still reachable; its My entry opens a new list, which now holds
        // the three sign-ups.
        click(home, R.id.tv_activity);
        Activity mine = follow(home);
        assertEquals(ActiveJoinActivity.class, mine.getClass());
        RecyclerView rows = ((CustomRecyclerView) view(mine, R.id.custom_recycler_view)).getRecycler();
        // The wait lasts until at least three rows are laid out, so getChildAt below has a view
        // for each of 0 to 2.
        await(() -> rows.getChildCount() >= 3);
        // newest first: not of the 机关 -> rejected; approved at once; waits for the audit
        int[] tags = {R.mipmap.active_examine_no, R.mipmap.active_examine_ok, R.mipmap.active_examine_ing};
        for (int i = 0; i < 3; i++) {
            ImageView tag = rows.getChildAt(i).findViewById(R.id.tag_image_view);
            // getCreatedFromResId names the image resource the tag was loaded from; it is checked
            // against tags in row order.
            assertEquals(tags[i], shadowOf(tag.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Taps the title in the list, follows to the detail screen, checks its type, taps the sign-up
     * button and waits for "已报名".
     */
    private Activity signUp(Activity list, String title) {
        tap(list, title);
        Activity info = follow(list);
        assertEquals(ActiveInfoActivity.class, info.getClass());
        tap(info, "我要报名");
        shows(info, "已报名");
        return info;
    }

    private static List<String> titles(Activity list) {
        RecyclerView recycler = ((CustomRecyclerView) view(list, R.id.custom_recycler_view)).getRecycler();
        List<String> titles = new ArrayList<>();
        List<?> items = ((HeaderFooterListAdapter<?>) recycler.getAdapter()).getItems();
        // With no items yet the loop runs over the still empty result, so the method returns an
        // empty list rather than failing on null.
        for (Object item : items == null ? titles : items) {
            titles.add(((ActiveListBean) item).getTitle());
        }
        return titles;
    }
}

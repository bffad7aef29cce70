/*
 * Tests the member rating screens reached through the Service tab: opening a rating, its day
 * countdown, voting, the limit on votes per user, once-per-candidate voting, the filter for
 * ratings the user may join, and the candidate and description screens. row climbs from the text
 * showing a candidate's name up to its grid cell, so the cell's vote button, flag and count can be
 * read. vote clicks a cell's button directly. The last test builds a countdown view in code with
 * no screen around it.
 */
package com.seldelin.cdccic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumDescActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumDetailActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumListActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumPlayerActivity;
import com.seldelin.cdccic.widget.TimeCounterTextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class OptimumTest extends ActivityAppTest {

    @Test
    public void voteInAMemberRating() {
        login("13800000011");
        Activity list = service("会员评佳");
        assertEquals(OptimumListActivity.class, list.getClass());
        // The notice over the list is dismissed first, before any row is tapped.
        tap(list, "我知道了");
        Activity detail = open(list, "2026年度最美职工评选");
        TextView dayTens = view(detail, R.id.tv_day_decade);
        TextView days = view(detail, R.id.tv_day_unit);
        // the rating ends in 10 days: the countdown shows what is left of them
        await(() -> Arrays.asList("09", "10").contains("" + dayTens.getText() + days.getText()));
        vote(detail, "王建国");
        awaitToast("投票成功！感谢您的参与！");
        // The cell's count must reach 43 after the vote; the wait lasts until the cell has been
        // refreshed.
        await(() -> "43票".contentEquals(((TextView) row(detail, "王建国").findViewById(R.id.tv_votes)).getText()));
        tap(detail, "王建国");
        Activity player = follow(detail);
        assertEquals(OptimumPlayerActivity.class, player.getClass());
        // These three lines must follow one another in this order, the last being the same 43
        // votes as in the cell.
        assertTrue(shows(player, "扎根一线二十年的电力抢修工。").contains("001\n1\n43\n"));
        // The detail screen is still reachable after starting the player screen, so its
        // description button is clicked there.
        click(detail, R.id.btn_desc);
        Activity desc = follow(detail);
        assertEquals(OptimumDescActivity.class, desc.getClass());
        shows(desc, "每人可投2票，不可重复投给同一人。");
    }

    @Test
    public void votesStopAtTheMultiSelectLimitAndOncePerCandidate() {
        login("13800000012");
        Activity detail = open(service("会员评佳"), "2026年度最美职工评选");
        vote(detail, "王建国");
        // The vote button of a candidate already voted for turns disabled.
        await(() -> !row(detail, "王建国").findViewById(R.id.btn_vote).isEnabled());
        assertEquals("已投", ((TextView) row(detail, "王建国").findViewById(R.id.tv_flag)).getText().toString());
        vote(detail, "李秀兰");
        await(() -> !row(detail, "李秀兰").findViewById(R.id.btn_vote).isEnabled());
        vote(detail, "张志强");
        // The third vote gets this toast, and the third candidate's button stays enabled because
        // no vote was counted.
        awaitToast("本次投票数已用完");
        assertTrue(row(detail, "张志强").findViewById(R.id.btn_vote).isEnabled());
    }

    @Test
    public void ratingsFilterAndRefuseWhatTheUserCannotJoin() {
        login("13800000013");
        Activity list = service("会员评佳");
        tap(list, "我知道了");
        tap(list, "机关优秀党员评选");
        awaitToast("您没有参与权限，点击筛选查看能参与的");
        tap(list, "全部");
        // The filter choice sits in a popup window, so it is tapped there rather than on the
        // list's screen.
        tapPopup("我能参与的");
        shows(list, "我能参与的");
        await(() -> !text(list).contains("机关优秀党员评选"));
        Activity notStarted = open(list, "优秀工会积极分子评选");
        shows(notStarted, "活动未开始，当前仅供浏览");
        vote(notStarted, "陈明");
        // In a rating that has not started, the vote still reaches the server, and its refusal
        // shows as a toast.
        awaitToast("活动未开始(500)");
    }

    private Activity open(Activity list, String title) {
        tap(list, title);
        Activity detail = follow(list);
        assertEquals(OptimumDetailActivity.class, detail.getClass());
        return detail;
    }

    /** The grid cell of this candidate. */
    private static View row(Activity detail, String name) {
        View view = seek(detail, name);
        // Climbs from the name's view until the parent is the grid itself; the view reached is the
        // candidate's cell.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aCountdownMadeInCodeShowsItsTime() {
        // No activity is involved; the view is built on the application context.
        TimeCounterTextView counter = new TimeCounterTextView(RuntimeEnvironment.getApplication());
        // 2 * 3600 + 60 = 7260, which is two hours and one minute when counted in seconds, so the
        // hour units digit must read 2.
        counter.setTime(2 * 3600 + 60);
        counter.start();
        try {
            await(() -> "2".contentEquals(((TextView) counter.findViewById(R.id.tv_hour_unit)).getText()));
        } finally {
            // stop runs even when the wait fails, so the counter is not left running.
            counter.stop();
        }
    }

    private static void vote(Activity detail, String name) {
        row(detail, name).findViewById(R.id.btn_vote).performClick();
        await(() -> true);
    }
}

/*
 * Tests the consultation threads and the suggestion chat reached from the home screen's My tab and
 * from the consult tab screen. They run against the test server, whose replies quote what was
 * sent. newConsult goes from list to edit button to send screen to commit, then waits for the
 * title in the list. count reads the adapter's item count, which includes rows off screen; showsAt
 * scrolls a row into view and runs the main looper so the screen's text includes it. pullDown
 * fakes a user's drag on the swipe layout and waits for the load to end. One test hooks a handler
 * onto the server to record what the list asks for.
 */
package com.seldelin.cdccic.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.consult.ConsultTabActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.MySwipeRefreshLayout;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConsultTest extends AppTest {

    @Test
    public void newConsultAppearsInTheListAndItsThreadTakesReplies() {
        login("13800000001");
        Activity list = follow(myTab(R.id.tv_consult));
        // An empty thread list shows "暂无主题" before any thread exists.
        await(() -> text(list).contains("暂无主题"));

        Activity send = newConsult(list, "工资拖欠", "三个月未发工资怎么办");
        // The send screen finishes itself after a successful commit.
        assertTrue(send.isFinishing());
        clickText(list, "工资拖欠");
        Activity thread = follow(list);
        await(() -> text(thread).contains("已收到您的问题: 工资拖欠"));
        assertTrue(text(thread).contains("三个月未发工资怎么办"));

        click(thread, R.id.tv_send);
        // An empty input is refused with a toast before anything is sent.
        assertEquals("请输入内容", toast());
        type(thread, R.id.et_input, "单位已答应补发");
        click(thread, R.id.tv_send);
        await(() -> text(thread).contains("已收到您的留言: 单位已答应补发"));
    }

    @Test
    public void newConsultNeedsTitleAndContent() {
        login("13800000002");
        Activity list = follow(myTab(R.id.tv_consult));
        click(list, R.id.iv_edit);
        Activity send = follow(list);
        click(send, R.id.commit_btn);
        assertEquals("请输入主题", toast());
        type(send, R.id.et_title, "工伤认定");
        click(send, R.id.commit_btn);
        assertEquals("请输入内容", toast());
    }

    @Test
    public void suggestionChatLoadsOlderMessagesOnPullDownUntilNoneAreLeft() {
        login("13800000003");
        Activity chat = follow(myTab(R.id.tv_suggestion));
        await(() -> text(chat).contains("职工建言") && text(chat).contains("无数据"));
        for (int i = 1; i <= 11; i++) {
            String reply = "已收到您的留言: 第" + i + "条建言";
            type(chat, R.id.et_input, "第" + i + "条建言");
            click(chat, R.id.tv_send);
            // count(chat) - 1 is the last row; each reply must be the last row before the next
            // message is typed.
            await(() -> showsAt(chat, count(chat) - 1, reply));
        }
        // 11 messages plus 11 replies make 22, but only the newest 20 are loaded.
        assertEquals(20, count(chat)); // the newest page

        pullDown(chat);
        // One pull adds the 2 older messages, so the first one sent is now row 0.
        assertEquals(22, count(chat));
        assertTrue(showsAt(chat, 0, "第1条建言"));
        pullDown(chat); // an empty page: nothing older
        assertEquals(22, count(chat));
        // After the empty page the chat must not ask again: one more pull leaves the count of kind
        // 193 requests unchanged.
        int asked = server.requests(193);
        pullDown(chat);
        assertEquals(asked, server.requests(193));
    }

    @Test
    public void picturesPickedInAThreadAreSent() throws Exception {
        login("13800000004");
        Activity chat = follow(myTab(R.id.tv_suggestion));
        await(() -> text(chat).contains("无数据"));
        File picture = new File(chat.getCacheDir(), "photo.jpg");
        // The bytes start with the JPEG start marker, so the file passes as a picture.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});

        click(chat, R.id.iv_select_pic);
        // The picture button starts a chooser for a result; its intent is taken here to answer it.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        // receiveResult hands the file's uri back to the chat as if the user had picked it.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> text(chat).contains("已收到您的1张图片"));
        // The picture message and the server's reply make two rows.
        assertEquals(2, count(chat));
    }

    @Test
    public void unreadMarkShowsUntilTheThreadIsRead() {
        login("13800000005");
        Activity list = follow(myTab(R.id.tv_consult));
        newConsult(list, "职工医保", "医保卡如何办理");

        // A second home screen is launched to read the My tab's unread mark while the list stays
        // open.
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_rg_my);
        await(() -> text(home).contains("有新回复"));

        // Opening the thread reads it; switching the home to another tab and back to My shows the
        // tab again, and the mark must be gone.
        clickText(list, "职工医保");
        Activity thread = follow(list);
        await(() -> text(thread).contains("已收到您的问题: 职工医保"));
        click(home, R.id.home_rg_home);
        click(home, R.id.home_rg_my);
        await(() -> !text(home).contains("有新回复"));
    }

    @Test
    public void consultTabListsTheThreadsAndStartsNewOnes() {
        login("13800000006");
        Activity tab = launch(ConsultTabActivity.class);
        await(() -> text(tab).contains("暂无信息"));
        click(tab, R.id.iv_edit);
        Activity send = follow(tab);
        type(send, R.id.et_title, "劳动合同");
        type(send, R.id.content_edit, "试用期可以不签合同吗");
        click(send, R.id.commit_btn);
        // The new thread needs to appear only after the reload button is pressed.
        click(tab, R.id.btn_load); // the empty list's reload button
        await(() -> text(tab).contains("劳动合同"));
    }

    @Test
    public void aNewConsultReloadsTheListScrolledDown() {
        login("13800000007");
        Activity list = follow(myTab(R.id.tv_consult));
        await(() -> text(list).contains("暂无主题"));
        for (int i = 1; i <= 10; i++) {
            newConsult(list, "咨询" + i, "内容" + i);
        }
        // With ten threads the list is scrolled to the last one, so the first visible row is past
        // 0.
        recycler(list).scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((LinearLayoutManager) recycler(list).getLayoutManager()).findFirstVisibleItemPosition() > 0);
        click(list, R.id.iv_edit);
        Activity send = follow(list);
        type(send, R.id.et_title, "加班费怎么算");
        type(send, R.id.content_edit, "周末加班没有加班费");
        click(send, R.id.commit_btn);
        // The list must reload with all 11 threads after a commit made while it was scrolled down.
        await(() -> count(list) == 11);
    }

    @Test
    public void consultTabAsksForTheListOfItsFlag() {
        List<Integer> types = new ArrayList<>();
        // The handler records each request's "type" and answers with an empty array, which gives
        // the empty state waited for below.
        server.on(196, (sid, p) -> {
            types.add(p.get("type").getAsInt());
            return new JsonArray();
        });
        login("13800000008");
        Activity tab = launch(ConsultTabActivity.class);
        await(() -> text(tab).contains("暂无信息"));
        // Exactly one request must have been made, with type 11.
        assertEquals(Collections.singletonList(11), types);
    }

    /** Opens the My tab of the home screen and clicks one of its entries. */
    private HomeActivity myTab(int entry) {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_rg_my);
        click(home, entry);
        return home;
    }

    /** From a thread list: the edit button, then a title and content sent; the list shows the new thread. */
    private Activity newConsult(Activity list, String title, String content) {
        click(list, R.id.iv_edit);
        Activity send = follow(list);
        type(send, R.id.et_title, title);
        type(send, R.id.content_edit, content);
        click(send, R.id.commit_btn);
        await(() -> text(list).contains(title));
        return send;
    }

    private static RecyclerView recycler(Activity activity) {
        return ((CustomRecyclerView) view(activity, R.id.custom_recycler_view)).getRecycler();
    }

    private static int count(Activity activity) {
        return recycler(activity).getAdapter().getItemCount();
    }

    private static boolean showsAt(Activity activity, int position, String text) {
        recycler(activity).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The text must be followed by a line break, so it has to end a line rather than be the
        // start of a longer one.
        return text(activity).contains(text + "\n");
    }

    /** Scrolls the list to its top and drags it down, as a user pulls for older messages; waits for the load. */
    private static void pullDown(Activity activity) {
        // The list goes to its top first, since the drag is meant as a pull at the top.
        recycler(activity).scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        MySwipeRefreshLayout refresh = view(activity, R.id.swipe_refresh);
        long t = SystemClock.uptimeMillis();
        // Down at y 50, moves to 200 and then 450, and up there: a 400-pixel drag down over 150
        // ms.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 450, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 450, 0));
        // isLoading goes false once the older page has been handled, so the counts read after this
        // are final.
        await(() -> !refresh.isLoading());
    }
}

package com.seldelin.cdccic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.MessageType;
import com.seldelin.cdccic.mvp.ui.adapter.ActivityCenterAdapter;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.message.MsgCenterActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.widget.MySwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MessageTest extends UserAppTest {

    @Test
    public void bellOpensTypesThenMessagesThenOneAndReadingClearsTheUnreadMark() {
        login("13800000021");
        HomeActivity home = home(R.id.home_rg_home);
        await(() -> view(home, R.id.msg_point_tv).getVisibility() == View.VISIBLE);
        click(home, R.id.home_msg_view);
        Activity types = follow(home);
        await(() -> text(types).contains("1\n系统消息"));
        clickText(types, "系统消息");
        Activity messages = follow(types);
        await(() -> text(messages).contains("会员服务指南"));
        clickText(messages, "欢迎使用职工之家");
        Activity detail = follow(messages);
        assertTrue(text(detail).contains("欢迎使用职工之家，登录后即可享受会员服务。"));
        backHome(); // the server's counts are read again: nothing unread now
        assertFalse(view(home, R.id.msg_point_tv).isShown());
        click(home, R.id.home_msg_view);
        Activity again = follow(home);
        await(() -> text(again).contains("活动通知"));
        assertFalse(text(again).contains("1\n系统消息"));
    }

    @Test
    public void linkMessagesOpenTheirPageAndType5ShowsItsDetailText() {
        login("13800000022");
        Activity messages = launch(ofType(1, "系统消息"));
        await(() -> text(messages).contains("会员服务指南"));
        clickText(messages, "会员服务指南");
        // A link message opens no detail screen. Its intent is only read here, not launched, so
        // the page is never loaded.
        Intent web = shadowOf(messages).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/guide/member.html", web.getStringExtra("url"));
        clickText(messages, "隐私政策更新");
        Activity detail = follow(messages);
        assertTrue(text(detail).contains("我们更新了隐私政策"));
    }

    @Test
    public void messagesComeFifteenAPageUntilTheLast() {
        login("13800000023");
        Activity messages = launch(ofType(1, "系统消息"));
        ActivityCenterAdapter adapter = (ActivityCenterAdapter) ((android.support.v7.widget.RecyclerView) view(messages, R.id.recyclerview)).getAdapter();
        MySwipeRefreshLayout refresh = view(messages, R.id.swipe_refresh);
        // The first page has arrived once the list is set and the layout has stopped loading.
        await(() -> adapter.getMessages() != null && !refresh.isLoading());
        assertEquals(15, adapter.getMessages().size());
        refresh.startLoadMore();
        // The first pull adds one message to the fifteen, 15 + 1 = 16.
        await(() -> adapter.getMessages().size() == 16 && !refresh.isLoading());
        // The second page held fewer than fifteen, so another pull must add nothing and the list
        // stays at 16.
        refresh.startLoadMore();
        await(() -> !refresh.isLoading());
        assertEquals(16, adapter.getMessages().size());
    }

    @Test
    public void aTypeWithoutMessagesSaysSo() {
        login("13800000024");
        Activity messages = launch(ofType(3, "订单消息"));
        await(() -> text(messages).contains("没有消息"));
    }

    /**
     * Only typeId and typeName are set, through Gson. The list screen reads the type from the
     * "type" extra.
     */
    private static Intent ofType(int id, String name) {
        MessageType type = new Gson().fromJson("{\"typeId\":" + id + ",\"typeName\":\"" + name + "\"}", MessageType.class);
        return new Intent(RuntimeEnvironment.getApplication(), MsgCenterActivity.class).putExtra("type", type);
    }
}

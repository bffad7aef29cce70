/*
 * Drives the service tab's entries against the stub server. Both question entries share one flow:
 * empty input is refused, the counter is checked, the question is submitted, the thread type the
 * server stored is read back, and the history list is opened. The questionnaire and image-text
 * lists are checked for the items they show, the items they leave out, and the web page each item
 * opens. Each test starts from a new home activity with the service tab selected, and each screen
 * it reaches is taken in the order it was started.
 */
package com.seldelin.cdccic.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;

import org.junit.Test;

public class ServiceTest extends AppTest {

    @Test
    public void lawServiceTakesAQuestionAndShowsItsHistory() {
        // The second argument is the type the server must record for the thread this entry
        // submits; the other entry expects 3.
        askAndOpenHistory("法律服务", 2);
    }

    @Test
    public void psychStationTakesAQuestionAndShowsItsHistory() {
        askAndOpenHistory("心里驿站", 3);
    }

    @Test
    public void questionnairesShowTheirStateAndOpenTheirPage() {
        login("13800000011");
        HomeActivity home = serviceTab();
        clickService(home, "问卷调查");
        Activity list = follow(home);
        // Waiting for one known title keeps the assertions below from reading the list before its
        // request has been answered.
        await(() -> text(list).contains("职工文化生活需求调查"));
        String shown = text(list);
        assertTrue(shown.contains("156人参与")); // going
        assertTrue(shown.contains("5人浏览")); // not started
        assertTrue(shown.contains("402人参与")); // ended
        assertFalse(shown.contains("工会年度工作评议")); // the other kind

        clickText(list, "职工食堂满意度问卷");
        Activity page = follow(list);
        assertEquals("http://127.0.0.1/survey/2.html", shadowOf((WebView) view(page, R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void noQuestionnairesSaySo() {
        // Command 172 answers with an empty array, so the list has nothing to show and must fall
        // back to its empty message.
        server.on(172, (sid, p) -> new JsonArray());
        login("13800000014");
        HomeActivity home = serviceTab();
        clickService(home, "问卷调查");
        Activity list = follow(home);
        await(() -> text(list).contains("暂无问卷"));
    }

    @Test
    public void imageTextListOpensAnArticleAndCountsTheView() {
        HomeActivity home = serviceTab();
        clickService(home, "模范人物");
        Activity list = follow(home);
        // The trailing newline in the expected text requires the title to end there, so a longer
        // text that merely begins with it would not match.
        await(() -> text(list).contains("全国劳动模范王师傅的三十年\n"));
        assertTrue(text(list).contains("模范人物"));
        assertFalse(text(list).contains("职工技能大赛圆满落幕")); // another type's article

        clickText(list, "全国劳动模范王师傅的三十年");
        Activity page = follow(list);
        assertEquals("http://127.0.0.1/imagetext/501.html", shadowOf((WebView) view(page, R.id.webview)).getLastLoadedUrl());
        // Opening the list again after the article was viewed must show the new count, matched as
        // a line of its own so that digits inside another number cannot satisfy it.
        clickService(home, "模范人物");
        Activity again = follow(home);
        await(() -> text(again).contains("\n36\n"));
    }

    @Test
    public void imageTextListIsShownOnceAfterARotation() {
        HomeActivity home = serviceTab();
        clickService(home, "模范人物");
        Activity list = follow(home);
        await(() -> text(list).contains("全国劳动模范王师傅的三十年\n"));
        // After recreation the list fragment must not be added a second time, so the frame layout
        // holding it keeps exactly one child.
        Activity rotated = recreate(list);
        await(() -> text(rotated).contains("全国劳动模范王师傅的三十年\n"));
        assertEquals(1, ((ViewGroup) view(rotated, R.id.frame_layout)).getChildCount());
    }

    /**
     * The same account and question are used for both entries, so the only difference checked is
     * the type stored with the thread.
     */
    private void askAndOpenHistory(String entry, int type) {
        login("13800000010");
        HomeActivity home = serviceTab();
        clickService(home, entry);
        Activity ask = follow(home);
        // Submitting before anything is typed must be refused with a toast and must not reach the
        // server.
        click(ask, R.id.commit_btn);
        assertEquals("内容不能为空！", toast());
        type(ask, R.id.content_edit, "单位不给缴社保怎么办");
        // The counter shows the typed length over the limit: the question is ten characters,
        // giving 10/300.
        assertEquals("10/300", ((TextView) view(ask, R.id.count_view)).getText().toString());
        click(ask, R.id.commit_btn);
        assertEquals("提交成功!", toast());
        // A successful submit clears the input.
        assertEquals("", ((TextView) view(ask, R.id.content_edit)).getText().toString());
        // The first thread under the account's consult state must carry this entry's type.
        assertEquals(type, server.account("13800000010").getAsJsonObject("state").getAsJsonObject("consult")
                .getAsJsonArray("threads").get(0).getAsJsonObject().get("type").getAsInt());

        // The title bar's right view is what opens the history.
        click(ask, R.id.right_view);
        Activity history = follow(ask);
        await(() -> text(history).contains("单位不给缴社保怎么办"));
        // Besides the question itself, the history shows an acknowledgement line that quotes it.
        assertTrue(text(history).contains("已收到您的留言: 单位不给缴社保怎么办"));
    }

    /**
     * Starts a new home activity and selects the service radio button before any entry is clicked.
     */
    private HomeActivity serviceTab() {
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_rg_service);
        return home;
    }
}

/*
 * Tests the living-consolation screen opened from the Service tab. The apply button is disabled
 * until an option is picked and again after a submit, and a second application for the same option
 * gets the server's refusal as a toast. Calling the screen's loaded callback again must replace
 * the old option views rather than add to them.
 */
package com.seldelin.cdccic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.ConsolationBean;
import com.seldelin.cdccic.mvp.ui.consolation.LiveConsolationActivity;

import org.junit.Test;

import java.util.List;

public class ConsolationTest extends ActivityAppTest {

    @Test
    public void applyForLiveConsolationOncePerOption() {
        login("13800000021");
        Activity screen = service("生活慰问");
        assertEquals(LiveConsolationActivity.class, screen.getClass());
        assertFalse(view(screen, R.id.apply_view).isEnabled());
        tap(screen, "大病救助");
        click(screen, R.id.apply_view);
        awaitToast("提交成功！");
        // After a submit the button is disabled again until an option is picked once more.
        assertFalse(view(screen, R.id.apply_view).isEnabled());
        tap(screen, "大病救助");
        click(screen, R.id.apply_view);
        awaitToast("您已申请过大病救助，请等待审核(500)");
    }

    @Test
    public void optionsLoadedAgainReplaceTheOldOnes() {
        login("13800000022");
        LiveConsolationActivity screen = (LiveConsolationActivity) service("生活慰问");
        // Waiting for the first options from the server keeps them from arriving after the call
        // below and changing the count.
        seek(screen, "大病救助");
        List<ConsolationBean> options = new Gson().fromJson("[{\"id\":9,\"name\":\"助学\"}]",
                new TypeToken<List<ConsolationBean>>() {}.getType());
        // One option is fed straight to the callback, so flow_layout must then hold exactly one
        // child.
        screen.onConsolationsLoaded(options);
        assertEquals(1, ((ViewGroup) view(screen, R.id.flow_layout)).getChildCount());
    }
}

package com.seldelin.cdccic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.consolation.LiveConsolationActivity;

import org.junit.Test;

public class ConsolationTest extends AreaTest {

    @Test
    public void applyForLiveConsolationOncePerOption() {
        login("13800000021");
        Activity screen = service("生活慰问");
        assertEquals(LiveConsolationActivity.class, screen.getClass());
        assertFalse(view(screen, R.id.apply_view).isEnabled());
        tap(screen, "大病救助");
        click(screen, R.id.apply_view);
        awaitToast("提交成功！");
        assertFalse(view(screen, R.id.apply_view).isEnabled());
        tap(screen, "大病救助");
        click(screen, R.id.apply_view);
        awaitToast("您已申请过大病救助，请等待审核(500)");
    }
}

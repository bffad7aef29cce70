/*
 * Without any login, checks the union style section of the Service tab. A tag opens a list holding
 * its own articles and none of another tag, and an article opens the web screen at that article's
 * address.
 */
package com.seldelin.cdccic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.charm.UnionCharmListActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;

import org.junit.Test;

public class UnionCharmTest extends ActivityAppTest {

    @Test
    public void unionStyleTagListsItsArticles() {
        HomeActivity home = home(R.id.home_rg_service);
        // The section entry shows its tags on the home screen itself, so the wait below reads the
        // same screen.
        tap(home, "工会风采");
        shows(home, "一线职工风采展示");
        tap(home, "职工风采");
        Activity tag = follow(home);
        assertEquals(UnionCharmListActivity.class, tag.getClass());
        String text = shows(tag, "地铁检修工的夜班日常");
        assertTrue(text, text.contains("一线职工风采展示"));
        // An article of another tag must not show up in this tag's list.
        assertFalse(text.contains("全国劳模王师傅的匠心之路"));
        tap(tag, "地铁检修工的夜班日常");
        Intent web = await(() -> shadowOf(tag).getNextStartedActivity());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The address passed in the url extra must match this exactly.
        assertEquals("http://127.0.0.1/charm/403.html", web.getStringExtra("url"));
    }
}

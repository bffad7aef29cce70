/*
 * Tests screens reached outside the tabs. These are the daily staff-case page that home opens for
 * a union member; the web page with its script bridge, tel links, contact picking and camera
 * result; the navigation icons; the advert picture; and serialization of the web-page parameters.
 * A small content provider is registered under the contacts authority to answer contact queries.
 * The web activity passes the number chosen from a contact into the page as a JavaScript call,
 * with separators and the country prefix removed.
 */
package com.seldelin.cdccic.home;

import static com.seldelin.cdccic.home.HomeTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.app.AlertDialog;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.seldelin.cdccic.AppTest;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.common.hybrid.AndroidForJs;
import com.seldelin.cdccic.mvp.bean.Adv;
import com.seldelin.cdccic.mvp.bean.ParamForWebView;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeNavigationActivity;
import com.seldelin.cdccic.mvp.ui.home.HomePicActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumListActivity;
import com.seldelin.cdccic.mvp.ui.staff.StaffCaseActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;

public class ScreensTest extends AppTest {

    @Test
    public void unionMemberSeesTheStaffCasesOnceADay() {
        // home(this) accepts the privacy terms first, so the later launches show only their own
        // behaviour.
        HomeTest.home(this);
        login("13800000006");
        HomeActivity home = launch(HomeActivity.class);
        // Time is moved on a second before the case page is looked for, so a start scheduled
        // within that second is included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StaffCaseActivity cases = (StaffCaseActivity) launch(opened(home, StaffCaseActivity.class));
        assertTrue(text(cases).contains("今日职工案例: 加班工资如何计算"));

        // A second launch opens no case page, and command 170 has still been asked only once.
        HomeActivity again = launch(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> true);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(1, server.requests(170));
    }

    @Test
    public void webPageLoadsItsUrlWithTheBridgeAndDialsTelLinks() {
        String url = "http://127.0.0.1/news/1.html";
        WebActivity web = launch(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url));
        WebView page = view(web, R.id.webview);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("app") instanceof AndroidForJs);
        // The web view must refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());

        // No real page loads, so the client is called by hand; after onPageFinished the toolbar
        // shows the view's title.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertEquals(page.getTitle(), ((TextView) view(web, R.id.tb_title_text)).getText().toString());
        // The app takes over a tel link instead of loading it, and starts an intent carrying that
        // URI.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:12351"));
        assertEquals(Uri.parse("tel:12351"), shadowOf(web).getNextStartedActivity().getData());
    }

    /** The phone's contacts: contact 1 has one landline number, contact 2 two mobile numbers. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone._ID, Phone.NUMBER});
            // A query on a contact URI returns the contact's id as its only row. Queries for phone
            // numbers are told apart by their selection, and any other selection gets an empty
            // cursor rather than null.
            if (uri.getPath().startsWith("/contacts/")) {
                cursor.addRow(new Object[]{uri.getLastPathSegment(), ""});
            } else if ((Phone.CONTACT_ID + " = 1").equals(selection)) {
                cursor.addRow(new Object[]{1, "028-8888 8888"});
            } else if ((Phone.CONTACT_ID + " = 2").equals(selection)) {
                cursor.addRow(new Object[]{2, "+86 138-0000-0001"});
                cursor.addRow(new Object[]{3, "13900000002"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedContactNumbersReachThePageAsText() {
        // Registering the provider under ContactsContract.AUTHORITY sends the app's contact
        // queries to it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        WebActivity web = launch(WebActivity.class);
        WebView page = view(web, R.id.webview);
        shadowOf(web).callOnActivityResult(156, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
        // Contact 1 has a single number, so it is sent without asking, with the dash and space
        // removed.
        assertEquals("javascript:mhx.mobilePhoneNoBack('02888888888')", shadowOf(page).getLastLoadedUrl());

        // Contact 2 has two numbers, so a list dialog asks. The first item is picked and reaches
        // the page without the +86 prefix and the dashes.
        shadowOf(web).callOnActivityResult(156, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "2")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("javascript:mhx.mobilePhoneNoBack('13800000001')", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aCameraResultWithNoPhotoIsTakenAsCancelled() {
        WebActivity web = launch(WebActivity.class);
        shadowOf(web).callOnActivityResult(10000, Activity.RESULT_OK, null); // the screen was made anew while the camera was open
        assertEquals("取消上传", toast());
    }

    @Test
    public void navigationPageListsTheServersIcons() {
        HomeNavigationActivity navigation = launch(HomeNavigationActivity.class);
        // The icons come from the stub server, so the list is awaited before clicking.
        await(() -> text(navigation).contains("会员评佳"));
        clickText(navigation, "会员评佳");
        opened(navigation, OptimumListActivity.class);
        clickText(navigation, "工会简介");
        assertEquals("http://127.0.0.1/union/intro.html", opened(navigation, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void anIconWhoseTargetTheAppDoesNotKnowOpensNothing() {
        // Command 153 answers with one icon whose valueKey the app maps to nothing, so the tap
        // must start no activity.
        server.on(153, (sid, p) -> new JsonParser().parse(
                "[{\"titles\":\"新服务\",\"img\":\"\",\"urls\":\"\",\"jumpType\":1,\"valueKey\":\"99\",\"needLogin\":false}]"));
        HomeNavigationActivity navigation = launch(HomeNavigationActivity.class);
        await(() -> text(navigation).contains("新服务"));
        clickText(navigation, "新服务");
        assertNull(shadowOf(navigation).getNextStartedActivity());
    }

    @Test
    public void advertPictureOpensItsPageUnlessItIsNotALink() {
        // This advert has no go_type and opens its url. The second advert sets go_type 4, and then
        // the picture opens nothing.
        Adv adv = new Gson().fromJson("{\"url\":\"http://127.0.0.1/adv.html\"}", Adv.class);
        HomePicActivity pic = launch(new Intent(RuntimeEnvironment.getApplication(), HomePicActivity.class).putExtra("adv", adv));
        click(pic, R.id.image_view);
        assertEquals(adv.getUrl(), opened(pic, WebActivity.class).getStringExtra("url"));

        Adv noLinkAdv = new Gson().fromJson("{\"url\":\"http://127.0.0.1/adv.html\",\"go_type\":4}", Adv.class);
        HomePicActivity noLink = launch(new Intent(RuntimeEnvironment.getApplication(), HomePicActivity.class).putExtra("adv", noLinkAdv));
        click(noLink, R.id.image_view);
        assertNull(shadowOf(noLink).getNextStartedActivity());
        // The close button finishes the screen, even though the picture opened nothing.
        click(noLink, R.id.iv_close);
        assertTrue(noLink.isFinishing());
    }

    @Test
    public void webPageParametersWithTheirOptionSerialize() throws Exception {
        ParamForWebView param = new ParamForWebView();
        param.setOpt(new ParamForWebView.OptEntity());
        // The test passes if writing does not throw: ObjectOutputStream fails on any object in the
        // graph that is not serializable, the option included.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(param);
    }
}

/*
 * Exercises pages reached from the fourth and third main tabs: the contact screen's QR code, saved
 * to external storage only once the write permission is granted, the user and privacy web pages,
 * an entry from the third tab shown in WebViewActivity, and help feedback sent to server.feedback.
 * Robolectric shadows expose the last permission request and the last URL a WebView loaded.
 */
package com.lanrilia.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lanrilia.amazon.api.ApiConstants;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.activity.ContactActivity;
import com.lanrilia.amazon.ui.main.activity.HelpActivity;
import com.lanrilia.amazon.ui.main.activity.UserFileWebActivity;
import com.lanrilia.amazon.ui.main.activity.WebViewActivity;

import org.junit.Test;

import java.io.File;

/** Contact, the web pages, help and feedback. */
public class PagesTest extends AppTest {

    private void mine() {
        main();
        host.tap("rl_main_menu_four");
    }

    @Test
    public void contactLoadsTheQrCodeAndSavesItAfterThePermission() {
        loggedIn(MEMBER, true);
        mine();
        host.tap("contact");
        ContactActivity contact = current(ContactActivity.class);
        ImageView qr = (ImageView) host.find("wx");
        // The QR image arrives asynchronously, so the test waits for a drawable before copying.
        host.waitFor(() -> qr.getDrawable() != null);
        // Deleting first makes the length check below prove this copy wrote the file.
        File saved = new File("/storage/emulated/0/" + AppConstant.APP_CODE + "wx.jpg");
        saved.delete();

        // The first copy only requests WRITE_EXTERNAL_STORAGE; after the grant the second copy
        // writes the file.
        host.tap("copy");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(contact).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap("copy");

        assertTrue(saved.length() > 0);
        saved.delete();
    }

    @Test
    public void webPagesShowTheirUrlsAndBackCloses() {
        mine();
        host.tap("user");
        WebView page = (WebView) host.find("webview_activity_mine_private");
        assertEquals(ApiConstants.MINE_USER_PRODUCT, shadowOf(page).getLastLoadedUrl());
        // The page URL is built on server.baseUrl(), so server is what answers it.
        assertTrue(ApiConstants.MINE_USER_PRODUCT.startsWith(server.baseUrl()));
        UserFileWebActivity user = current(UserFileWebActivity.class);
        host.tap("iv_activity_login_back");
        assertTrue(user.isFinishing());
        host.tap("pri");
        assertEquals(ApiConstants.MINE_PRIVATE, shadowOf((WebView) host.find("webview_activity_mine_private")).getLastLoadedUrl());

        host.current().finish();
        host.settle();

        host.tap("rl_main_menu_three");
        // The first item of rv_jxwz, tapped on its ll_find view, opens a WebViewActivity whose 返回
        // text closes it.
        tapItem("rv_jxwz", 0, "ll_find");
        WebViewActivity web = current(WebViewActivity.class);
        tapText("返回");
        assertTrue(web.isFinishing());
    }

    @Test
    public void feedbackIsSentAndAnEmptyTextIsRefused() {
        mine();
        host.tap("help");
        current(HelpActivity.class);
        int before = server.feedback.size();
        // An empty text is refused with a toast and sends nothing, so server.feedback keeps its
        // size.
        tapText("提交");
        assertEquals("请输入反馈内容", host.toast());
        assertEquals(before, server.feedback.size());

        host.type("help_content", "视频无法全屏");
        tapText("提交");
        // The entry at index before is the first one this test added.
        assertEquals("视频无法全屏", server.feedback.get(before));
        assertEquals("操作成功", host.toast());
    }
}

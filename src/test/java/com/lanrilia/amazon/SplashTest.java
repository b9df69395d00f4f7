/*
 * Starts the app from its launcher and follows the first-run consent: agreeing, cancelling and
 * then agreeing in the confirm dialog, and the two links inside the consent text. Before tapping
 * agree the tests wait until the control reply has stored paySwitch; agreeing records isFirstUse
 * and turns personal_switch on. The other tests start through main() and check that no dialog
 * stays open, that a missing splash ad still leads to MainActivity, and that a newer version name
 * in server.data brings up the update dialog and downloads the apk through DownloadManager.
 */
package com.lanrilia.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.ui.main.activity.MainActivity;
import com.lanrilia.amazon.ui.main.activity.PrivateFileWebActivity;
import com.lanrilia.amazon.ui.main.activity.SplashActivity;
import com.lanrilia.amazon.ui.main.activity.UserFileWebActivity;

import org.junit.Test;

import java.io.File;

/** Start and consent, the splash ad, the update. */
public class SplashTest extends AppTest {

    @Test
    public void firstRunAsksConsentStoresSwitchesAndGoesOn() {
        // paySwitch is set to 1 in server.data, and the wait below proves the app stored it from
        // the control reply before agree is tapped.
        switches(false, false);
        server.data.addProperty("paySwitch", "1");
        host.launch();
        current(SplashActivity.class);
        assertTrue(host.texts().contains("Copyright © 2021 亚马逊运营教程"));
        assertTrue(host.texts().contains("亚马逊运营教程"));
        host.waitFor(() -> SPUtils.getSharedBooleanData(host.app, "paySwitch"));

        host.tap("first_enter_agree");

        current(MainActivity.class);
        // isFirstUse is read straight from its own preferences file rather than through SPUtils.
        assertTrue(host.app.getSharedPreferences("isFirstUse", 0).getBoolean("isFirstUse", false));
        assertTrue(SPUtils.getSharedBooleanData(host.app, "personal_switch"));
    }

    @Test
    public void aControlReplyWithoutASwitchLeavesTheConsentUp() {
        server.data.addProperty("paySwitch", "1");
        // Without advertisingSwitch in the reply the consent still stays up, and agree still leads
        // to MainActivity.
        server.data.remove("advertisingSwitch");
        host.launch();
        host.waitFor(() -> SPUtils.getSharedBooleanData(host.app, "paySwitch"));
        current(SplashActivity.class);

        host.tap("first_enter_agree");

        current(MainActivity.class);
    }

    @Test
    public void consentLinksOpenTheAgreementAndThePolicy() {
        host.launch();
        TextView content = (TextView) host.find("first_enter_content");
        Spanned text = (Spanned) content.getText();
        String s = text.toString();

        // lastIndexOf plus 1 points at a character inside the last 《用户协议》, past its opening
        // bracket, so the span on that link is found even if the same words appear earlier.
        clickSpanAt(content, text, s.lastIndexOf("《用户协议》") + 1);
        current(UserFileWebActivity.class).finish();
        host.settle();
        clickSpanAt(content, text, s.lastIndexOf("《隐私政策》") + 1);
        current(PrivateFileWebActivity.class);
    }

    private void clickSpanAt(TextView view, Spanned text, int index) {
        // Takes the spans over the one character at index and clicks the last one; an index with
        // no span throws ArrayIndexOutOfBoundsException, and settle lets the opened activity
        // start.
        ClickableSpan[] spans = text.getSpans(index, index + 1, ClickableSpan.class);
        spans[spans.length - 1].onClick(view);
        host.settle();
    }

    @Test
    public void cancelAsksAgainAndAgreeingThereGoesOn() {
        host.launch();
        // Cancelling does not exit but opens a second dialog whose positive button counts as
        // agreeing.
        host.tap("first_enter_cancel");
        assertTrue(host.texts().contains("如若不同意您将无法使用我们的产品和服务！"));

        dialogButton(DialogInterface.BUTTON_POSITIVE);

        current(MainActivity.class);
        assertTrue(host.app.getSharedPreferences("isFirstUse", 0).getBoolean("isFirstUse", false));
    }

    @Test
    public void laterRunsGoStraightOn() {
        main();
        current(MainActivity.class);
        // Once started through main(), no dialog may remain open.
        assertTrue(host.dialogs().isEmpty());
    }

    @Test
    public void splashAdWithNoAdToShowGoesOnToMain() {
        // TTAdNative answers every splash ad load with onError at once, and the app must still go
        // on to MainActivity.
        switches(false, true);
        main();
        current(MainActivity.class);
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndDownloads() {
        // A version name of 1.3.0, above the 1.2.0 SettingTest reads, makes the app end on a
        // SplashActivity started with an update extra.
        server.data.getAsJsonObject("version").addProperty("appVersionName", "1.3.0");
        main();
        host.waitFor(() -> host.current() instanceof SplashActivity);
        assertTrue(host.current().getIntent().hasExtra("update"));
        assertTrue(host.texts().contains("Version 1.3.0"));
        // The notes start with a newline ahead of the numbered items.
        assertEquals("\n1.修复已知问题\n2.优化播放体验", ((TextView) host.find("update_content")).getText().toString());

        host.tap("update_agree");

        // After agree the button reads 下载中 while DownloadManager fetches on its own thread; the
        // wait ends once progress equals a positive max, and the apk lands in the cache dir
        // DownloadManager picks, chosen here the same way.
        assertEquals("下载中", ((TextView) host.find("update_agree")).getText().toString());
        ProgressBar bar = (ProgressBar) host.find("proBar");
        host.waitFor(() -> bar.getMax() > 0 && bar.getProgress() == bar.getMax());
        File dir = host.app.getExternalCacheDir() != null ? host.app.getExternalCacheDir() : host.app.getCacheDir();
        assertTrue(new File(dir, "app.apk").length() > 0);
    }

    @Test
    public void newerVersionWithoutDownloadUrlStaysOnHome() {
        server.data.getAsJsonObject("version").addProperty("appVersionName", "1.3.0");
        // An empty appDownloadUrl keeps the app on MainActivity; finally puts /files/app.apk back
        // even if an assertion fails.
        server.data.getAsJsonObject("version").addProperty("appDownloadUrl", "");
        try {
            main();
            current(MainActivity.class);
        } finally {
            server.data.getAsJsonObject("version").addProperty("appDownloadUrl", "/files/app.apk");
        }
    }
}

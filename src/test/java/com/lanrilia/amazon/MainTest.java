/*
 * Checks the main screen: switching tabs through fragments found by their tags, the back key, and
 * the install report recorded in server.reports. It also checks that the shared OkHttp client
 * passes on a connection error and that VersionUtils compares versions numerically.
 */
package com.lanrilia.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrilia.amazon.api.Api;
import com.lanrilia.amazon.ui.main.activity.MainActivity;
import com.lanrilia.amazon.ui.main.fragment.ClassFragment;
import com.lanrilia.amazon.ui.main.fragment.HomeFragment;
import com.lanrilia.amazon.ui.main.fragment.MineFragment;
import com.lanrilia.amazon.utils.PreferenceUtils;
import com.lanrilia.amazon.utils.VersionUtils;

import org.junit.Test;

import java.net.ConnectException;
import java.util.Map;

import okhttp3.Request;

/** The main tabs, back, the install report; and the version rule the update rests on; a failed request's error. */
public class MainTest extends AppTest {

    /**
     * Returns the resource id that the ImageView's drawable was made from, read through its
     * Robolectric shadow, so a test can tell the chosen icon from the plain one.
     */
    private int icon(String id) {
        return shadowOf(((ImageView) host.find(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsSwitchReuseTheirFragmentsAndMarkTheChosenIcon() {
        main();
        FragmentManager fm = current(MainActivity.class).getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag(HomeFragment.TAG);
        assertTrue(home.isVisible());
        assertEquals(R.drawable.vector_drawable_amazon_svg16, icon("iv_main_menu_one"));

        host.tap("rl_main_menu_two");
        assertTrue(fm.findFragmentByTag(ClassFragment.TAG).isVisible());
        assertFalse(home.isVisible());
        // The chosen tab shows its own icon (svg15 for class), and the home icon falls back to
        // svg12 from svg16.
        assertEquals(R.drawable.vector_drawable_amazon_svg15, icon("iv_main_menu_two"));
        assertEquals(R.drawable.vector_drawable_amazon_svg12, icon("iv_main_menu_one"));

        host.tap("rl_main_menu_four");
        assertTrue(fm.findFragmentByTag(MineFragment.TAG).isVisible());
        assertEquals(R.drawable.vector_drawable_amazon_svg17, icon("iv_main_menu_four"));

        host.tap("rl_main_menu_one");
        // assertSame shows that the home fragment is the same instance, shown again rather than
        // made anew.
        assertSame(home, fm.findFragmentByTag(HomeFragment.TAG));
        assertTrue(home.isVisible());
        assertFalse(fm.findFragmentByTag(MineFragment.TAG).isVisible());
    }

    @Test
    public void backMovesTheTaskToTheBackground() {
        MainActivity main = (MainActivity) main();
        // Back is consumed (returns true) and the activity is not finishing, so the app is not
        // closed.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
    }

    @Test
    public void installReportCarriesTheChannelAndThePhoneOfAStoredUser() {
        // reports grows over the whole run because the server is shared, so this test reads from
        // its own starting index.
        int before = server.reports.size();
        main();
        Map<String, String> report = server.reports.get(before);
        assertEquals("vivo", report.get("channelAbbreviation"));
        assertEquals("1.2.0", report.get("versionName"));
        // The first launch has no stored user, so there is no phone. The second launch, after
        // username is stored, adds a report carrying it.
        assertNull(report.get("phonenumber"));

        loggedIn(MEMBER, true);
        PreferenceUtils.putString(host.app, "username", MEMBER);
        host.launch();
        assertEquals(MEMBER, server.reports.get(before + 1).get("phonenumber"));
    }

    @Test
    public void aRequestThatCannotConnectReportsTheConnectionError() {
        // Connecting to port 1 on the loopback address is refused, and execute throws the
        // ConnectException itself.
        Request request = new Request.Builder().url("http://127.0.0.1:1/").build();
        assertThrows(ConnectException.class, () -> Api.getOkHttpClient().newCall(request).execute());
    }

    @Test
    public void versionsCompareNumericallyPartByPart() {
        // Parts are compared as numbers, so 10 is greater than 9. A missing part counts as zero,
        // so 1.2 equals 1.2.0. For 1.1.9 against 1.2, the second part decides, since 1 is less
        // than 2.
        assertEquals(1, VersionUtils.compareVersion("1.2.10", "1.2.9"));
        assertEquals(0, VersionUtils.compareVersion("1.2", "1.2.0"));
        assertEquals(-1, VersionUtils.compareVersion("1.1.9", "1.2"));
    }
}

/*
 * Checks the fourth main tab: the cache size and its clear action, each row opening its activity,
 * the login entry, and how the member centre entry follows the pay switch and the server's member
 * state. open() taps a row, checks the class of the activity that opens, then finishes it and
 * settles so the next tap lands on the tab again. A stored session whose token the server no
 * longer holds must be logged out when the tab starts.
 */
package com.lanrilia.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.ui.main.activity.HelpActivity;
import com.lanrilia.amazon.ui.main.activity.HistoryActivity;
import com.lanrilia.amazon.ui.main.activity.MemberCenterActivity;
import com.lanrilia.amazon.ui.main.activity.PayedMemberCenterActivity;
import com.lanrilia.amazon.ui.main.activity.PrivateFileWebActivity;
import com.lanrilia.amazon.ui.main.activity.SettingActivity;
import com.lanrilia.amazon.ui.main.activity.UserFileWebActivity;

import org.junit.Test;

/** The mine tab. */
public class MineTest extends AppTest {

    private void mine() {
        main();
        host.tap("rl_main_menu_four");
    }

    private void open(String row, Class<?> screen) {
        host.tap(row);
        assertEquals(screen, host.current().getClass());
        host.current().finish();
        host.settle();
    }

    @Test
    public void showsAndClearsTheCacheAndOpensEachRow() {
        mine();
        // The size is a number with an optional K, M, G or T before B, such as 1.5MB or 0B; after
        // clearing it reads exactly 0Kb, with a lower-case b.
        assertTrue(((TextView) host.find("tv_cache")).getText().toString().matches("[0-9.]+[KMGT]?B"));
        host.tap("clear_cache");
        assertEquals("0Kb", ((TextView) host.find("tv_cache")).getText().toString());
        assertEquals("本地缓存已清除", host.toast());

        open("user", UserFileWebActivity.class);
        open("pri", PrivateFileWebActivity.class);
        open("help", HelpActivity.class);
        open("setting", SettingActivity.class);
        open("history", HistoryActivity.class);
    }

    @Test
    public void loginEntrySaysLoggedInWhenASessionIsStored() {
        loggedIn(MEMBER, true);
        mine();
        // the tip closes by itself after a moment: read it as it shows, then let the host run on
        // (ButterKnife takes no further click until the main looper has run)
        host.find("login_button").performClick();
        assertTrue(host.texts().contains("您已登录"));
        host.settle();
    }

    @Test
    public void memberCentreEntryFollowsTheMemberStateFromTheServer() {
        switches(true, false);
        loggedIn(newAccount(), false);
        mine();
        // A new account is no member, so the contact row is GONE and the centre entry leads to the
        // unpaid centre.
        assertEquals(View.GONE, host.current().findViewById(R.id.contact).getVisibility());
        host.tap("user_member_center");
        current(MemberCenterActivity.class);

        // The session switches to MEMBER while the centre is open; back on the tab the entry must
        // now lead to the paid centre.
        loggedIn(MEMBER, true);
        host.current().finish();
        host.settle();
        host.find("contact");
        open("user_member_center", PayedMemberCenterActivity.class);
    }

    @Test
    public void memberCentreEntryIsHiddenWithThePaySwitchOff() {
        mine();
        // Without a switches call the member centre entry is GONE.
        assertEquals(View.GONE, host.current().findViewById(R.id.user_member_center).getVisibility());
    }

    @Test
    public void aLapsedSessionIsLoggedOutOnStart() {
        loggedIn(MEMBER, true);
        // Emptying server.tokens makes the stored session lapse, so opening the tab must reset
        // SettingFlag to false.
        server.tokens.clear();
        mine();
        assertFalse(SPUtils.getSharedBooleanData(host.app, "SettingFlag"));
    }
}

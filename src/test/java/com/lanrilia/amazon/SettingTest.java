/*
 * Opens settings from the fourth main tab and checks what the screen shows and does for a
 * logged-in user, a logged-out one and one whose token the server dropped. Log out and account
 * deletion each pass through a confirm dialog; after its positive button the server loses the
 * token or the account, the local session flags read false and the settings activity finishes.
 */
package com.lanrilia.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.ui.main.activity.SettingActivity;

import org.junit.Test;

/** Settings, log out and account deletion. */
public class SettingTest extends AppTest {

    private SettingActivity settings() {
        main();
        host.tap("rl_main_menu_four");
        host.tap("setting");
        return current(SettingActivity.class);
    }

    /**
     * Unlike MemberTest's helper this takes a compiled R.id, so a renamed id fails at compile
     * time.
     */
    private int visibility(int id) {
        return host.current().findViewById(id).getVisibility();
    }

    @Test
    public void showsTheVersionAndTheSwitchPersistsAndLogOutClearsTheSession() {
        String token = loggedIn(newAccount(), false);
        SettingActivity settings = settings();
        assertEquals("1.2.0", ((TextView) host.find("version")).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.logout));
        assertEquals(View.VISIBLE, visibility(R.id.personal));
        ((SwitchCompat) host.find("personal_switch")).setChecked(false);
        assertFalse(SPUtils.getSharedBooleanData(host.app, "personal_switch"));

        host.tap("logout");
        dialogButton(DialogInterface.BUTTON_POSITIVE);

        // loggedIn returned the token, which the server must drop on log out.
        assertFalse(server.tokens.containsKey(token));
        assertFalse(SPUtils.getSharedBooleanData(host.app, "SettingFlag"));
        assertFalse(SPUtils.getSharedBooleanData(host.app, "member"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServerThenLogsOut() {
        String phone = newAccount();
        loggedIn(phone, false);
        SettingActivity settings = settings();
        host.tap("user_destory");
        dialogButton(DialogInterface.BUTTON_POSITIVE);

        assertFalse(server.accounts.containsKey(phone));
        assertFalse(SPUtils.getSharedBooleanData(host.app, "SettingFlag"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void accountRowsAreHiddenWhenLoggedOutOrWhenTheCheckFails() {
        settings();
        // With no session the logout row is GONE.
        assertEquals(View.GONE, visibility(R.id.logout));
        host.current().finish();
        host.settle();

        loggedIn(MEMBER, true);
        // Emptying server.tokens before reopening makes the session check fail, which also hides
        // the deletion and personal rows.
        server.tokens.clear();
        host.tap("setting");
        assertEquals(View.GONE, visibility(R.id.user_destory));
        assertEquals(View.GONE, visibility(R.id.personal));
    }
}

package com.lanrilia.amazon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;

/**
 * Base of the app's tests: each test runs the app from its start through AppHost against the
 * server stand-in, whose switches and version are reset first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String MEMBER = "13800000001";
    protected final StubServer server = AppHost.server;
    protected AppHost host;

    @Before
    public void setUpHost() {
        host = new AppHost();
        server.data.getAsJsonObject("version").addProperty("appVersionName", "1.2.0");
        switches(false, false);
        account(MEMBER, "2099-12-31");
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** Sets paySwitch and advertisingSwitch on the server and, as the splash screen stores them, in the app. */
    protected void switches(boolean pay, boolean ad) {
        server.data.addProperty("paySwitch", pay ? "1" : "0");
        server.data.addProperty("advertisingSwitch", ad ? "1" : "0");
        SPUtils.setSharedBooleanData(host.app, "paySwitch", pay);
        SPUtils.setSharedBooleanData(host.app, "advertisingSwitch", ad);
    }

    /** The privacy consent was given on an earlier run. */
    protected void consented() {
        host.app.getSharedPreferences("isFirstUse", 0).edit().putBoolean("isFirstUse", true).commit();
    }

    /** Starts the app after consent: it comes to MainActivity on the home tab. */
    protected Activity main() {
        consented();
        return host.launch();
    }

    /** Stores a session for this phone as a login does, with a token the server knows. */
    protected String loggedIn(String phone, boolean member) {
        String token = UUID.randomUUID().toString();
        server.tokens.put(token, phone);
        SPUtils.setSharedStringData(host.app, "app_sso_token", token);
        SPUtils.setSharedStringData(host.app, "phonenumber", phone);
        SPUtils.setSharedBooleanData(host.app, "SettingFlag", true);
        SPUtils.setSharedBooleanData(host.app, "member", member);
        return token;
    }

    /** A new account without membership on the server stand-in; returns its phone number. */
    protected String newAccount() {
        return account("139" + String.format("%08d", (int) (Math.random() * 1e8)), "");
    }

    /**
     * Puts an account with password 123456 on the server stand-in. A membership expiry makes it a
     * paid member: only tests do that, since the billing stand-ins never take a payment.
     */
    protected String account(String phone, String vipExpirationTime) {
        JsonObject account = new JsonObject();
        account.addProperty("phonenumber", phone);
        account.addProperty("password", "123456");
        account.addProperty("vipExpirationTime", vipExpirationTime);
        server.accounts.put(phone, account);
        return phone;
    }

    protected <T extends Activity> T current(Class<T> type) {
        assertEquals(type, host.current().getClass());
        return type.cast(host.current());
    }

    /** The intent of the activity on screen. */
    protected Intent intent() {
        return host.current().getIntent();
    }

    /** Scrolls a list on screen to item `position` and returns the item's view. */
    protected View item(String listId, int position) {
        RecyclerView list = (RecyclerView) host.find(listId);
        list.scrollToPosition(position);
        host.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view with this id name inside item `position` of a list on screen. */
    protected void tapItem(String listId, int position, String itemId) {
        View item = item(listId, position);
        item.findViewById(host.app.getResources().getIdentifier(itemId, "id", host.app.getPackageName())).performClick();
        host.settle();
    }

    /** Taps the shown view that reads this text, for controls the layout wires by android:onClick. */
    protected void tapText(String text) {
        tapText(host.current().getWindow().getDecorView(), text);
        host.settle();
    }

    private static boolean tapText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Presses a button of the newest dialog (DialogInterface.BUTTON_POSITIVE, ...). */
    protected void dialogButton(int which) {
        List<android.app.Dialog> dialogs = host.dialogs();
        ((AlertDialog) dialogs.get(dialogs.size() - 1)).getButton(which).performClick();
        host.settle();
    }
}

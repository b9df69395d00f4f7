package com.lanrilia.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.ui.main.activity.LoginActivity;
import com.lanrilia.amazon.ui.main.activity.MainActivity;
import com.lanrilia.amazon.ui.main.activity.PayedMemberCenterActivity;
import com.lanrilia.amazon.utils.PreferenceUtils;

import org.junit.Test;

/** Log in, register and reset a password with SMS codes; the refusals. */
public class LoginTest extends AppTest {

    /**
     * Starts the app and opens the login from the mine tab; next "main" means a successful login
     * returns to MainActivity.
     */
    private LoginActivity openLogin() {
        main();
        host.tap("rl_main_menu_four");
        host.tap("login_button");
        assertEquals("main", intent().getStringExtra("next"));
        return current(LoginActivity.class);
    }

    /**
     * The phone number is typed before send_sms, because the code is sent to the number in that
     * field.
     */
    private void sendCode(String phone) {
        host.type("phone_number", phone);
        host.tap("send_sms");
    }

    @Test
    public void registersWithAnSmsCodeThenLogsInAndStoresTheSession() {
        openLogin();
        String phone = "13912345678";
        // Register switches the same screen to its register form, which reuses the phone and
        // password fields.
        host.tap("register");
        sendCode(phone);
        host.type("login_code", server.lastCode());
        host.type("password", "abc123");
        host.type("repassword", "abc123");
        ((CheckBox) host.find("login_agree")).setChecked(true);
        // After registering, the form returns to the login. The phone number is still filled in,
        // so only the password is typed again.
        host.tap("login_confirm");
        assertEquals("注册成功，请登录", host.toast());
        assertTrue(server.accounts.containsKey(phone));

        host.type("password", "abc123");
        host.tap("login_confirm");

        current(MainActivity.class);
        // The stored token maps to this phone on the server. member stays false, because the new
        // account has no expiry. The phone is also stored as username.
        String token = SPUtils.getSharedStringData(host.app, "app_sso_token");
        assertEquals(phone, server.tokens.get(token));
        assertEquals(phone, SPUtils.getSharedStringData(host.app, "phonenumber"));
        assertTrue(SPUtils.getSharedBooleanData(host.app, "SettingFlag"));
        assertFalse(SPUtils.getSharedBooleanData(host.app, "member"));
        assertEquals(phone, PreferenceUtils.getString(host.app, "username", ""));
    }

    @Test
    public void memberLoginForTheMemberCentreOpensThePaidCentre() {
        // With the pay switch on, the member centre first asks for a login with next "member".
        // MEMBER expires in 2099, as set up in setUp, so the login lands on the paid centre and
        // stores member as true.
        switches(true, false);
        main();
        host.tap("rl_main_menu_four");
        host.tap("user_member_center");
        assertEquals("member", intent().getStringExtra("next"));
        host.type("phone_number", MEMBER);
        host.type("password", "123456");
        ((CheckBox) host.find("login_agree")).setChecked(true);
        host.tap("login_confirm");
        current(PayedMemberCenterActivity.class);
        assertTrue(SPUtils.getSharedBooleanData(host.app, "member"));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        String phone = newAccount();
        openLogin();
        host.tap("forget");
        sendCode(phone);
        host.type("login_code", server.lastCode());
        host.type("password", "newpass");
        host.type("repassword", "newpass");
        ((CheckBox) host.find("login_agree")).setChecked(true);
        host.tap("login_confirm");
        // The new password replaces the old one on the server. Finding login_bar checks that the
        // screen is showing its login form again.
        assertEquals("newpass", server.accounts.get(phone).get("password").getAsString());
        host.find("login_bar");
    }

    @Test
    public void incompleteOrMismatchedInputIsRefusedAndServerErrorsAreShown() {
        openLogin();
        host.type("phone_number", MEMBER);
        host.type("password", "123456");
        // The agreement is checked before any input: phone and password are filled in but the box
        // is off.
        host.tap("login_confirm");
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", host.toast());
        ((CheckBox) host.find("login_agree")).setChecked(true);
        host.type("password", "");
        host.tap("login_confirm");
        assertEquals("请输入密码", host.toast());
        // With both fields empty, the missing phone is reported rather than the password, so the
        // phone is checked first.
        host.type("phone_number", "");
        host.tap("login_confirm");
        assertEquals("请输入手机号", host.toast());

        host.tap("register");
        host.type("phone_number", "13912340000");
        host.type("password", "a");
        host.type("repassword", "a");
        // In the register form a missing code is refused before the passwords are compared.
        // Neither refusal creates the account.
        host.tap("login_confirm");
        assertEquals("请输入验证码", host.toast());
        host.type("login_code", "000000");
        host.type("repassword", "b");
        host.tap("login_confirm");
        assertEquals("两次输入的密码不一致", host.toast());
        assertFalse(server.accounts.containsKey("13912340000"));

        // A wrong password keeps the login on screen and stores no session, and the server's error
        // text is shown as a toast.
        host.tap("back_to_login");
        host.type("phone_number", MEMBER);
        host.type("password", "wrong");
        host.tap("login_confirm");
        current(LoginActivity.class);
        assertFalse(SPUtils.getSharedBooleanData(host.app, "SettingFlag"));
        assertEquals("密码错误", host.toast());
    }
}

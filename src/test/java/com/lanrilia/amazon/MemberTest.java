/*
 * Drives the member centre through host taps: a logged-in non-member opens it from the fourth main
 * tab, checks plan prices and privileges, places orders and reads them back from server.orders,
 * while a member reaches the paid centre instead. Each order test records server.orders.size()
 * before tapping buy, so the order that tap creates is found at that index. Both centres run the
 * same privilege check, so both layouts must keep the same view ids.
 */
package com.lanrilia.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.ui.main.activity.MainActivity;
import com.lanrilia.amazon.ui.main.activity.MemberCenterActivity;
import com.lanrilia.amazon.ui.main.activity.PayedMemberCenterActivity;

import org.junit.Test;

import java.util.Map;

/** The member centre with plans and payment, the paid member centre. */
public class MemberTest extends AppTest {

    /**
     * Looks the view up by its id name; a view that is not a TextView throws ClassCastException.
     */
    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private int visibility(String id) {
        // Turns the id name into a resource id with getIdentifier in the app's package and reads
        // the view from the current activity; an unknown name gives 0, which matches no view.
        return host.current().findViewById(host.app.getResources().getIdentifier(id, "id", host.app.getPackageName())).getVisibility();
    }

    /** Six privileges: four show, two more behind "show more". */
    private void privilegesShowMoreAndHide() {
        assertEquals("全部视频课程免费观看", text("content1"));
        assertEquals(View.GONE, visibility("ll_more_plan"));
        // Expanding must show the sixth privilege; more2 becomes VISIBLE but more3 only INVISIBLE,
        // so it still takes its space in the layout.
        host.tap("btn_show_more");
        assertEquals("专属客服一对一答疑", text("content6"));
        assertEquals(View.VISIBLE, visibility("more2"));
        assertEquals(View.INVISIBLE, visibility("more3"));
        // Hiding folds the block back to GONE and brings back the show-more button.
        host.tap("btn_hide");
        assertEquals(View.GONE, visibility("ll_more_plan"));
        assertEquals(View.VISIBLE, visibility("btn_show_more"));
    }

    /** A logged-in user who is no member opens the member centre from the Mine tab; returns the phone. */
    private String openCentreAsNewUser() {
        switches(true, false);
        String phone = newAccount();
        loggedIn(phone, false);
        main();
        host.tap("rl_main_menu_four");
        host.tap("user_member_center");
        return phone;
    }

    @Test
    public void memberCentreShowsPlansAndPrivilegesAndAnUnpaidOrderFails() {
        String phone = openCentreAsNewUser();
        current(MemberCenterActivity.class);
        // pay_price starts at 198 and drops to 30 once the month plan is tapped below.
        assertEquals("30", text("textView32"));
        assertEquals("¥ 150", text("textView23"));
        assertEquals("365天畅看全部课程，平均每月16.5元", text("year_des"));
        assertEquals("¥ 198", text("pay_price"));
        assertEquals("用户ID：" + phone, text("member_id"));
        privilegesShowMoreAndHide();

        host.tap("month");
        assertEquals("¥ 30", text("pay_price"));
        // Reading the size before buy makes it the index of the order this tap adds, whatever the
        // list already held.
        int orders = server.orders.size();
        host.tap("buy");

        Map<String, String> order = server.orders.get(orders);
        // planId 1 is the month plan tapped above.
        assertEquals("1", order.get("planId"));
        assertEquals(phone, order.get("phonenumber"));
        // payV2 answers resultStatus 6001, so the app toasts the failure with that code and the
        // centre stays open.
        host.waitFor(() -> "支付失败6001".equals(host.toast()));
        assertTrue(host.current() instanceof MemberCenterActivity);
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidAndClosesTheCentreAfterThreeSeconds() {
        String phone = openCentreAsNewUser();
        MemberCenterActivity centre = current(MemberCenterActivity.class);
        host.tap("wxpay");
        int orders = server.orders.size();
        // The clock is read before buy, so the check below proves at least 3000 ms passed before
        // the centre finished.
        long start = SystemClock.uptimeMillis();
        host.tap("buy");

        Map<String, String> order = server.orders.get(orders);
        assertEquals("wxPay", order.get("payType"));
        assertEquals("unpaid", order.get("status"));
        assertEquals(phone, order.get("phonenumber"));
        assertTrue(centre.isFinishing());
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
        current(MainActivity.class);
        // No payment happened, so the local member flag stays false and the account's
        // vipExpirationTime on the server stays empty.
        assertFalse(SPUtils.getSharedBooleanData(host.app, "member"));
        assertEquals("", server.accounts.get(phone).get("vipExpirationTime").getAsString());
    }

    @Test
    public void paidCentreShowsThePhoneAndExpiryAndRenewOpensTheMemberCentre() {
        switches(true, false);
        loggedIn(MEMBER, true);
        main();
        host.tap("rl_main_menu_four");
        host.tap("user_member_center");
        PayedMemberCenterActivity paid = current(PayedMemberCenterActivity.class);
        // The paid centre shows the bare phone, without the 用户ID prefix the unpaid centre puts
        // before it.
        assertEquals(MEMBER, text("member_id"));
        assertEquals("会员有效期至：2099-12-31", text("expire"));
        privilegesShowMoreAndHide();

        // Renew opens the unpaid centre and finishes the paid one, so going back does not return
        // to it.
        host.tap("renew");
        current(MemberCenterActivity.class);
        assertTrue(paid.isFinishing());
    }
}

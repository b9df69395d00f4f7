/*
 * Binds MemberCenterActivity's views by resource id into its fields and attaches click listeners
 * that call its handler methods, such as setYear, showMore and pay. Each clickable view is also
 * kept in a field of its own so unbind can detach its listener. unbind clears every field that the
 * constructor set, then drops the saved views, and a second call throws.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

/**
 * 类描述：会员中心Binding
 */
public class MemberCenterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null once unbind has run, and unbind uses that to detect a
     * repeated call.
     */
    private MemberCenterActivity target;

    /**
     * Views that got a click listener, kept so unbind can remove each listener.
     */
    private View yearView;
    private View sessionView;
    private View monthView;
    private View btnShowMoreView;
    private View btnHideView;
    private View wxpayView;
    private View alipayView;
    private View buyView;

    public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found, cast to the field's type, saved for
        // unbind, and given its listener.
        View view;
        // findRequiredViewAsType looks the id up under source and casts the result to the given
        // class. The description string names the field in the error raised when the id is
        // missing.
        target.yearTurePrice = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'yearTurePrice'",
                TextView.class);
        target.yearFakePrice = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'yearFakePrice'",
                TextView.class);
        target.year_des = Utils.findRequiredViewAsType(source, R.id.year_des, "field 'year_des'",
                TextView.class);
        target.sessionTruePrice = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'sessionTruePrice'",
                TextView.class);
        target.sessionFakePrice = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'sessionFakePrice'",
                TextView.class);
        target.session_desc = Utils.findRequiredViewAsType(source, R.id.session_desc, "field 'session_desc'",
                TextView.class);
        target.monthTruePrice = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'monthTruePrice'",
                TextView.class);
        target.monthFakePrice = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'monthFakePrice'",
                TextView.class);
        target.month_desc = Utils.findRequiredViewAsType(source, R.id.month_desc, "field 'month_desc'",
                TextView.class);
        target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'",
                TextView.class);
        // The description names both the field and the method, because this one view is stored in
        // year and also triggers setYear.
        view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'setYear'");
        target.year = Utils.castView(view, R.id.year, "field 'year'",
                ConstraintLayout.class);
        yearView = view;
        // DebouncingOnClickListener calls doClick only while it is enabled, so a burst of taps
        // starts setYear once instead of repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setYear();
            }
        });
        view = Utils.findRequiredView(source, R.id.session, "field 'session' and method 'setSession'");
        target.session = Utils.castView(view, R.id.session, "field 'session'",
                ConstraintLayout.class);
        sessionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSession();
            }
        });
        view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'setMonth'");
        target.month = Utils.castView(view, R.id.month, "field 'month'",
                ConstraintLayout.class);
        monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMonth();
            }
        });
        target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'",
                TextView.class);
        target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'",
                TextView.class);
        target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'",
                TextView.class);
        target.content4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'content4'",
                TextView.class);
        target.content5 = Utils.findRequiredViewAsType(source, R.id.content5, "field 'content5'",
                TextView.class);
        target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'",
                TextView.class);
        target.content7 = Utils.findRequiredViewAsType(source, R.id.content7, "field 'content7'",
                TextView.class);
        target.content8 = Utils.findRequiredViewAsType(source, R.id.content8, "field 'content8'",
                TextView.class);
        target.more1 = Utils.findRequiredViewAsType(source, R.id.more1, "field 'more1'",
                LinearLayout.class);
        target.more2 = Utils.findRequiredViewAsType(source, R.id.more2, "field 'more2'",
                LinearLayout.class);
        target.more3 = Utils.findRequiredViewAsType(source, R.id.more3, "field 'more3'",
                LinearLayout.class);
        target.more4 = Utils.findRequiredViewAsType(source, R.id.more4, "field 'more4'",
                LinearLayout.class);
        target.ll_more_plan = Utils.findRequiredViewAsType(source, R.id.ll_more_plan, "field 'll_more_plan'",
                LinearLayout.class);
        // The expand button is both stored in btn_show_more and wired to showMore, which reads
        // planData from the activity.
        view = Utils.findRequiredView(source, R.id.btn_show_more, "field 'btn_show_more' and method 'showMore'");
        target.btn_show_more = Utils.castView(view, R.id.btn_show_more, "field 'btn_show_more'",
                ImageView.class);
        btnShowMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btn_hide' and method 'hideMore'");
        target.btn_hide = Utils.castView(view, R.id.btn_hide, "field 'btn_hide'",
                ImageView.class);
        btnHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideMore();
            }
        });
        // The WeChat and Alipay rows below follow the same find, cast, save and listen steps as
        // the plan cards.
        view = Utils.findRequiredView(source, R.id.wxpay, "field 'wxpay' and method 'setWxPay'");
        target.wxpay = Utils.castView(view, R.id.wxpay, "field 'wxpay'",
                ConstraintLayout.class);
        wxpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setWxPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'setAliPay'");
        target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'",
                ConstraintLayout.class);
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAliPay();
            }
        });
        target.member_id = Utils.findRequiredViewAsType(source, R.id.member_id, "field 'member_id'",
                TextView.class);
        target.expire = Utils.findRequiredViewAsType(source, R.id.expire, "field 'expire'",
                TextView.class);
        // The buy button has no field on the activity. It is only found, saved for unbind and
        // wired to pay().
        view = Utils.findRequiredView(source, R.id.buy, "method 'pay'");
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local, so a repeated unbind is caught by the null check and
        // throws IllegalStateException.
        MemberCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clears the target first, then every view field on the activity, so the activity no
        // longer holds these views after unbind.
        this.target = null;
        target.yearTurePrice = null;
        target.yearFakePrice = null;
        target.year_des = null;
        target.sessionTruePrice = null;
        target.sessionFakePrice = null;
        target.session_desc = null;
        target.monthTruePrice = null;
        target.monthFakePrice = null;
        target.month_desc = null;
        target.pay_price = null;
        target.year = null;
        target.session = null;
        target.month = null;
        target.content1 = null;
        target.content2 = null;
        target.content3 = null;
        target.content4 = null;
        target.content5 = null;
        target.content6 = null;
        target.content7 = null;
        target.content8 = null;
        target.more1 = null;
        target.more2 = null;
        target.more3 = null;
        target.more4 = null;
        target.ll_more_plan = null;
        target.btn_show_more = null;
        target.btn_hide = null;
        target.wxpay = null;
        target.alipay = null;
        target.member_id = null;
        target.expire = null;

        // Removes each saved listener so the views stop calling into the activity, then drops the
        // saved view references.
        yearView.setOnClickListener(null);
        yearView = null;
        sessionView.setOnClickListener(null);
        sessionView = null;
        monthView.setOnClickListener(null);
        monthView = null;
        btnShowMoreView.setOnClickListener(null);
        btnShowMoreView = null;
        btnHideView.setOnClickListener(null);
        btnHideView = null;
        wxpayView.setOnClickListener(null);
        wxpayView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}

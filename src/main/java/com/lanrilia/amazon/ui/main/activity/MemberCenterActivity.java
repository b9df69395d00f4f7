/*
 * Runs the member-center screen. initView requests the plan list, the benefit list and the
 * member's info through the presenter, and the matching return callbacks fill in the price cards,
 * the benefit rows, the user ID and the expiry date. Taps on the plan cards and payment buttons
 * store the choice in payPlanId and payFlag, and pay() sends that choice to either aliPay or
 * wxPay. The order data that comes back is handed to the Alipay or WeChat SDK on a worker thread.
 * The plan-card handlers read old, and old is first assigned in returnGetAppMemberPlan, so that
 * callback has to run before any card tap is handled.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.DataBean;
import com.lanrilia.amazon.bean.JsonAllBean;
import com.lanrilia.amazon.bean.ListBaseBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.global.MyApplication;
import com.lanrilia.amazon.ui.main.contract.UserContract;
import com.lanrilia.amazon.ui.main.model.UserModel;
import com.lanrilia.amazon.ui.main.presenter.UserPresenter;
import com.lanrilia.amazon.utils.StatusBarUtil;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：会员中心
 */
public class MemberCenterActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    /**
     * The plan card that currently has the selected background. Each of setYear, setSession and
     * setMonth resets this card to the unselected style before replacing it. It stays null until
     * returnGetAppMemberPlan assigns it.
     */
    ConstraintLayout old;
    @BindView(R.id.textView12)
    TextView yearTurePrice;                     //年卡优惠价
    @BindView(R.id.textView14)
    TextView yearFakePrice;                     //年卡原价
    @BindView(R.id.year_des)
    TextView year_des;                          //年卡描述
    @BindView(R.id.textView22)
    TextView sessionTruePrice;                  //季卡优惠价
    @BindView(R.id.textView23)
    TextView sessionFakePrice;                  //季卡原价
    @BindView(R.id.session_desc)
    TextView session_desc;                      //季卡描述
    @BindView(R.id.month_desc)
    TextView month_desc;                        //月卡描述
    @BindView(R.id.textView32)
    TextView monthTruePrice;                    //月卡优惠价
    @BindView(R.id.textView35)
    TextView monthFakePrice;                    //月卡原价
    @BindView(R.id.pay_price)
    TextView pay_price;                         //底部支付提示价
    @BindView(R.id.year)
    ConstraintLayout year;                      //年卡按钮
    @BindView(R.id.session)
    ConstraintLayout session;                   //季卡按钮
    @BindView(R.id.month)
    ConstraintLayout month;                     //月卡按钮
    @BindView(R.id.content1)
    TextView content1;                          //会员服务条款详情
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.content5)
    TextView content5;
    @BindView(R.id.content6)
    TextView content6;
    @BindView(R.id.content7)
    TextView content7;
    @BindView(R.id.content8)
    TextView content8;
    @BindView(R.id.more1)
    LinearLayout more1;
    @BindView(R.id.more2)
    LinearLayout more2;
    @BindView(R.id.more3)
    LinearLayout more3;
    @BindView(R.id.more4)
    LinearLayout more4;
    @BindView(R.id.ll_more_plan)
    LinearLayout ll_more_plan;
    @BindView(R.id.btn_show_more)
    ImageView btn_show_more;
    @BindView(R.id.btn_hide)
    ImageView btn_hide;
    @BindView(R.id.wxpay)
    ConstraintLayout wxpay;                     //微信支付按钮
    @BindView(R.id.alipay)
    ConstraintLayout alipay;                    //支付宝支付按钮
    @BindView(R.id.member_id)
    TextView member_id;                         //会员ID
    @BindView(R.id.expire)
    TextView expire;                            //会员到期时间
    /**
     * The benefit entries from returnGetMemberJurisdiction. Their count decides how many content
     * views get text and which more rows showMore reveals.
     */
    List<JsonAllBean> planData;
    /**
     * 年卡套餐id
     */
    long yearPlanId;
    /**
     * 季卡套餐id
     */
    long sessionPlanId;
    /**
     * 月卡套餐id
     */
    long monthPlanId;

    /**
     * 购买的支付方式  true支付宝  false微信
     */
    private boolean payFlag;
    /**
     * 购买的套餐id
     */
    long payPlanId;
    /**
     * 月卡
     */
    String monthPrice;
    /**
     * 季卡
     */
    String sessionPrice;
    /**
     * 年卡
     */
    String yearPrice;

    /*
    加载对应布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this activity as its view and to mModel as its model, so its
        // results come back through the UserContract.View callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //设置沉浸式状态栏
        StatusBarUtil.setStatusBarMode(this, false, R.color.member);

        //获取会员套餐
        HashMap<String, Object> map = new HashMap<>();
        // The token is read from shared preferences under the key "app_sso_token" and sent with
        // the app code. The plan list comes back in returnGetAppMemberPlan.
        map.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
        map.put("appCode", AppConstant.APP_CODE);
        mPresenter.getAppMemberPlan(map);

        //获取会员权益
        HashMap<String, Object> map1 = new HashMap<>();
        // The benefit request sends only the app code, with no token. Its result arrives in
        // returnGetMemberJurisdiction.
        map1.put("appCode", AppConstant.APP_CODE);
        mPresenter.getMemberJurisdiction(map1);

        //获取会员信息
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
        // The member's ID and expiry come back in returnGetMemberInfo.
        mPresenter.getMemberInfo(map2);

        // Starts with the expand controls and the extra benefit panel hidden.
        // returnGetMemberJurisdiction shows the expand button again only when there are more than
        // four benefits.
        btn_show_more.setVisibility(View.GONE);
        ll_more_plan.setVisibility(View.GONE);
        btn_hide.setVisibility(View.GONE);
        btn_show_more.setVisibility(View.GONE);


    }


    @Override
    public void returnForgetPassword(BaseDataBean data) {

    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean data) {
        // Plans are matched by exact plan-name string. A name that matches none of the three cases
        // is skipped, and a card with no match keeps its layout text and a plan id of 0. If two
        // plans share a name, the later one overwrites the earlier.
        for (DataBean bean : data.getData()) {
            switch (bean.getPlanName()) {
                case "月卡会员":
                    // The actual price is kept as a string so the select handlers can show it in
                    // pay_price. The proposed price is shown with a "¥ " prefix as the original
                    // price.
                    monthPrice = bean.getActualPrice();
                    monthTruePrice.setText(monthPrice);
                    monthFakePrice.setText("¥ " + bean.getProposedPrice());
                    month_desc.setText(bean.getPlanDescription());
                    monthPlanId = bean.getPlanId();
                    break;
                case "季卡会员":
                    sessionPrice = bean.getActualPrice();
                    sessionTruePrice.setText(sessionPrice);
                    sessionFakePrice.setText("¥ " + bean.getProposedPrice());
                    session_desc.setText(bean.getPlanDescription());
                    sessionPlanId = bean.getPlanId();
                    break;
                case "年卡会员":
                    yearPrice = bean.getActualPrice();
                    yearTurePrice.setText(yearPrice);
                    yearFakePrice.setText("¥ " + bean.getProposedPrice());
                    year_des.setText(bean.getPlanDescription());
                    yearPlanId = bean.getPlanId();
                    break;
            }
        }
        // Seeding old with the session card before setYear makes setYear reset the session card to
        // unselected and highlight the year card. After any plan load, the year plan and Alipay
        // are the default choices.
        old = session;
        setYear();
        setAliPay();
    }

    @Override
    public void returnSendSMS(BaseDataBean data) {

    }

    @Override
    public void returnUserDestory(BaseDataBean data) {

    }

    @Override
    public void returnUserLogin(BaseDataBean data) {

    }

    @Override
    public void returnUserLoginCheck(BaseDataBean data) {

    }

    @Override
    public void returnUserLogout(BaseDataBean data) {

    }

    @Override
    public void returnUserRegistered(BaseDataBean data) {

    }

    @Override
    public void returnGetMemberJurisdiction(BaseBean data) {
        // The views in display order, so benefit i is written into content(i+1). Eight views means
        // the loop below expects at most eight entries.
        List<TextView> list = new ArrayList<>();
        list.add(content1);
        list.add(content2);
        list.add(content3);
        list.add(content4);
        list.add(content5);
        list.add(content6);
        list.add(content7);
        list.add(content8);
        planData = data.getData();
        // With more than four entries, the first four rows are always visible and the rest sit in
        // ll_more_plan, which the expand button reveals.
        if (planData.size() > 4)
            btn_show_more.setVisibility(View.VISIBLE);
        for (int i = 0; i < planData.size(); i++) {
            list.get(i).setText(planData.get(i).getContent());
        }
    }

    /**
     * onclick事件：设置当前选中套餐 - 年卡
     */
    @OnClick(R.id.year)
    public void setYear() {
        // Shows the year price in the bottom prompt and highlights the year card. It resets the
        // previous card unless that card is already the year card, then records the year card in
        // old and the year plan id in payPlanId, which pay() sends.
        pay_price.setText("¥ " + yearPrice);
        year.setBackground(getResources().getDrawable(R.drawable.member_style));
        if (!old.equals(year)) {
            old.setBackground(getResources().getDrawable(R.drawable.member_unselected_style));
        }
        old = year;
        payPlanId = yearPlanId;
    }

    /**
     * onclick事件：设置当前选中套餐 - 季卡
     */
    @OnClick(R.id.session)
    public void setSession() {
        // Does the same as setYear for the quarterly card. For example, tapping it while the year
        // card is selected turns year unselected, sets old to session and sets payPlanId to
        // sessionPlanId.
        pay_price.setText("¥ " + sessionPrice);
        session.setBackground(getResources().getDrawable(R.drawable.member_style));
        if (!old.equals(session)) {
            old.setBackground(getResources().getDrawable(R.drawable.member_unselected_style));
        }
        old = session;
        payPlanId = sessionPlanId;
    }

    /**
     * onclick事件：设置当前选中套餐 - 月卡
     */
    @OnClick(R.id.month)
    public void setMonth() {
        // Does the same as setYear for the monthly card, sending monthPlanId on the next pay().
        pay_price.setText("¥ " + monthPrice);
        month.setBackground(getResources().getDrawable(R.drawable.member_style));
        if (!old.equals(month)) {
            old.setBackground(getResources().getDrawable(R.drawable.member_unselected_style));
        }
        old = month;
        payPlanId = monthPlanId;
    }

    /**
     * onclick事件：展示更多
     */
    @OnClick(R.id.btn_show_more)
    public void showMore() {
        btn_show_more.setVisibility(View.GONE);
        btn_hide.setVisibility(View.VISIBLE);
        ll_more_plan.setVisibility(View.VISIBLE);
        // Maps the benefit count to extra rows: 5 shows more1 only, 6 shows more1 and more2, 7
        // shows up to more3 and 8 shows all four. Rows that are not needed are INVISIBLE, so they
        // keep their space in the layout. Any other count leaves the rows as they were.
        switch (planData.size()) {
            case 5:
                more1.setVisibility(View.VISIBLE);
                more2.setVisibility(View.INVISIBLE);
                more3.setVisibility(View.INVISIBLE);
                more4.setVisibility(View.INVISIBLE);
                break;
            case 6:
                more1.setVisibility(View.VISIBLE);
                more2.setVisibility(View.VISIBLE);
                more3.setVisibility(View.INVISIBLE);
                more4.setVisibility(View.INVISIBLE);
                break;
            case 7:
                more1.setVisibility(View.VISIBLE);
                more2.setVisibility(View.VISIBLE);
                more3.setVisibility(View.VISIBLE);
                more4.setVisibility(View.INVISIBLE);
                break;
            case 8:
                more1.setVisibility(View.VISIBLE);
                more2.setVisibility(View.VISIBLE);
                more3.setVisibility(View.VISIBLE);
                more4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * onclick事件：隐藏更多
     */
    @OnClick(R.id.btn_hide)
    public void hideMore() {
        // Returns to the collapsed state, with only the expand button visible.
        btn_show_more.setVisibility(View.VISIBLE);
        btn_hide.setVisibility(View.GONE);
        ll_more_plan.setVisibility(View.GONE);

    }

    /**
     * onclick事件：设置微信支付
     */
    @OnClick(R.id.wxpay)
    public void setWxPay() {
        // Sets payFlag to false, which makes pay() take the WeChat branch. The chosen method gets
        // the grey background and the other returns to white.
        payFlag = false;
        wxpay.setBackgroundColor(Color.parseColor("#E6E6E6"));
        alipay.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * onclick事件：设置支付宝支付
     */
    @OnClick(R.id.alipay)
    public void setAliPay() {
        // Sets payFlag to true for the Alipay branch, with the same background swap as setWxPay.
        payFlag = true;
        alipay.setBackgroundColor(Color.parseColor("#E6E6E6"));
        wxpay.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * onclick事件：支付
     */
    @OnClick(R.id.buy)
    public void pay() {
        // channel stays null if the package lookup throws, and is then sent as a null
        // channelAbbreviation.
        String channel = null;
        try {
            getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channel = MyApplication.channel;
        } catch (Exception e) {
        }

        /**
         * 支付宝
         */
        if (payFlag) {
            // Both branches send the same four fields, and only the presenter call differs. The
            // Alipay result arrives in returnAliPay.
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
            map.put("appCode", AppConstant.APP_CODE);
            map.put("channelAbbreviation", channel);
            map.put("planId", payPlanId);
            mPresenter.aliPay(map);
        }
        /**
         * 微信
         */
        else {
            // The WeChat result arrives in returnWxPay.
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
            map.put("appCode", AppConstant.APP_CODE);
            map.put("channelAbbreviation", channel);
            map.put("planId", payPlanId);
            mPresenter.wxPay(map);
        }
    }

    @Override
    public void returnWxPay(BaseDataBean data) {
        // Any code other than "200" shows the server message and skips the SDK call.
        if (data == null || !data.getCode().equals("200")) {
            ToastUitl.showLong(data.getMsg());
        } else {
            // The API is created and registered with the appid from the response before the
            // request is sent through it.
            final IWXAPI api = WXAPIFactory.createWXAPI(this, data.getData().getAppid());
            // 将该APP注册到微信
            api.registerApp(data.getData().getAppid());
            Runnable wxRunnable = new Runnable() {
                @Override
                public void run() {
                    //订单信息
                    PayReq request = new PayReq();
                    // The PayReq fields are copied one to one from the response data. packageValue
                    // is a fixed string, and sendReq runs on a new thread.
                    request.appId = data.getData().getAppid();
                    request.partnerId = data.getData().getPartnerid();
                    request.prepayId = data.getData().getPrepayid();
                    request.nonceStr = data.getData().getNoncestr();
                    request.timeStamp = data.getData().getTimestamp();
                    request.packageValue = "Sign=WXPay";
                    request.sign = data.getData().getSign();
                    api.sendReq(request);
                }
            };
            new Thread(wxRunnable).start();
        }

        //3秒后关闭页面
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);


    }

    @Override
    public void returnAliPay(BaseDataBean data) {
        // The dialog is dismissed at the end of this method, which returns right after starting
        // the pay thread. So the dialog closes before the Alipay flow finishes.
        WaitDialog.show(this, "正在调起支付");
        if (data == null || !data.getCode().equals("200")) {
            ToastUitl.showShort("" + data.getMsg());
        } else {
            // A null or empty payBody shows an error toast and never reaches the SDK.
            if (data.getData().getPayBody() == null || data.getData().getPayBody().equals(""))
                ToastUitl.showLong("获取服务器信息错误");
            else {
                Runnable aliRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow returns, which is why it runs on a
                        // worker thread. The result map is then handled on the UI thread.
                        PayTask alipay = new PayTask(MemberCenterActivity.this);
                        final Map<String, String> result = alipay.payV2(data.getData().getPayBody(), true);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A trimmed resultStatus of "9000" is treated as success: it sets
                                // MyApplication.isVip to 1 and closes the screen. Any other status
                                // is logged and shown in the failure toast.
                                if (result.get("resultStatus").trim().equals("9000")) {
                                    ToastUitl.showLong("支付成功");
                                    MyApplication.isVip = 1;
                                    finish();
                                } else {
                                    Log.e("pay_ali_result", result.get("resultStatus").trim());
                                    ToastUitl.showLong("支付失败" + result.get("resultStatus").trim());
                                }
                            }
                        });

                    }
                };
                new Thread(aliRunnable).start();
            }
        }
        WaitDialog.dismiss();
    }

    @Override
    public void returnGetMemberInfo(BaseDataBean data) {
        // On code "200", the phone number is shown as the user ID, along with the VIP expiration
        // time. Otherwise the server message is shown as a toast.
        if (data.getCode().equals("200")) {
            member_id.setText("用户ID：" + data.getData().getPhonenumber());
            expire.setText("会员日期：" + data.getData().getVipExpirationTime());
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Also dismisses the wait dialog, so a failed request does not leave it on screen.
        ToastUtils.showShort(msg);
        WaitDialog.dismiss();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * 会员中心返回逻辑
     */
    public void member_back(View view) {
        // Takes a View so it can serve as a click handler, and leaves all behaviour to
        // onBackPressed.
        onBackPressed();
    }
}

/*
 * Shows a paying member's account header and the list of member privileges. initView sends two
 * presenter requests: member info keyed by the stored SSO token, and privileges keyed by the app
 * code. The presenter answers through returnGetMemberInfo, which fills the header, and
 * returnGetMemberJurisdiction, which fills up to eight privilege rows. When more than four
 * privileges arrive, a show-more button opens a panel whose rows more1 to more4 are shown
 * according to the count kept in planData, and hideMore collapses it again. Renewing hands off to
 * MemberCenterActivity and closes this screen.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.JsonAllBean;
import com.lanrilia.amazon.bean.ListBaseBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.contract.UserContract;
import com.lanrilia.amazon.ui.main.model.UserModel;
import com.lanrilia.amazon.ui.main.presenter.UserPresenter;
import com.lanrilia.amazon.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayedMemberCenterActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    /**
     * Receives the phone number in returnGetMemberInfo.
     */
    @BindView(R.id.member_id)
    TextView name;
    @BindView(R.id.expire)
    TextView expire;
    @BindView(R.id.content1)
    TextView content1;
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
    /**
     * Privilege list from the last returnGetMemberJurisdiction call; null until then. showMore
     * reads its size, and it can only be reached after this is set, because btn_show_more stays
     * hidden until that callback runs.
     */
    List<JsonAllBean> planData;


    @Override
    public int getLayoutId() {
        return R.layout.activity_payed_member_center;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // Both requests go out from here; each answer is handled by its own callback, which
        // touches only its own views.
        HashMap<String, Object> refreshMap = new HashMap<>();
        refreshMap.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
        mPresenter.getMemberInfo(refreshMap);
        HashMap<String, Object> getJurisdictionMap = new HashMap<>();
        getJurisdictionMap.put("appCode", AppConstant.APP_CODE);
        mPresenter.getMemberJurisdiction(getJurisdictionMap);
        // Start collapsed: the expander stays hidden until the privilege list has more than four
        // entries, and the panel and hide button stay hidden until the user expands it.
        btn_show_more.setVisibility(View.GONE);
        ll_more_plan.setVisibility(View.GONE);
        btn_hide.setVisibility(View.GONE);
        btn_show_more.setVisibility(View.GONE);
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnForgetPassword(BaseDataBean data) {

    }

    @Override
    public void returnUserLogin(BaseDataBean data) {

    }

    @Override
    public void returnUserLogout(BaseDataBean data) {

    }

    @Override
    public void returnUserRegistered(BaseDataBean data) {

    }

    @Override
    public void returnSendSMS(BaseDataBean data) {

    }

    @Override
    public void returnWxPay(BaseDataBean data) {

    }

    @Override
    public void returnAliPay(BaseDataBean data) {

    }

    @Override
    public void returnUserDestory(BaseDataBean data) {

    }

    @Override
    public void returnUserLoginCheck(BaseDataBean data) {

    }

    @Override
    public void returnGetMemberInfo(BaseDataBean data) {
        // Only code "200" updates the header, for example to 会员有效期至： followed by
        // getVipExpirationTime(); any other code shows the server message instead.
        if (data.getCode().equals("200")) {
            expire.setText("会员有效期至：" + data.getData().getVipExpirationTime());
            name.setText(data.getData().getPhonenumber());
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean data) {

    }

    @Override
    public void returnGetMemberJurisdiction(BaseBean data) {
        // The eight text views in display order. Privilege i is written into the i-th view, so the
        // response is expected to hold at most eight entries.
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
        // With more than four entries some rows sit in the hidden panel, so the expander is
        // offered; with four or fewer it keeps the GONE state set in initView.
        if (planData.size() > 4) {
            btn_show_more.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < planData.size(); i++) {
            list.get(i).setText(planData.get(i).getContent());
        }

    }

    @OnClick(R.id.btn_show_more)
    public void showMore() {
        btn_show_more.setVisibility(View.GONE);
        btn_hide.setVisibility(View.VISIBLE);
        ll_more_plan.setVisibility(View.VISIBLE);
        // The count picks how many extra rows show. For example, 6 entries shows more1 and more2
        // and leaves more3 and more4 INVISIBLE, which keeps their space in the layout, unlike
        // GONE. Counts outside 5 to 8 match no case and leave the rows as they were.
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

    @OnClick(R.id.btn_hide)
    public void hideMore() {
        // Collapsing restores the expander. The more rows keep the visibility showMore gave them
        // and are hidden only through their parent panel.
        btn_show_more.setVisibility(View.VISIBLE);
        btn_hide.setVisibility(View.GONE);
        ll_more_plan.setVisibility(View.GONE);
    }

    @OnClick(R.id.payed_back)
    public void payed_back(View view) {
        onBackPressed();
    }

    @OnClick(R.id.renew)
    public void renew(View view) {
        // Finishing right after the start removes this screen from the back stack, so backing out
        // of the renewal screen does not return here.
        startActivity(new Intent(this, MemberCenterActivity.class));
        finish();

    }
}

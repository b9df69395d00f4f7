/*
 * Drives a screen that shows the local cache size, opens several activities, and adjusts which
 * rows are visible from stored preferences and server replies. initView() fills the cache label
 * and hides the member-center row when the paySwitch preference is false. Every onStart() with a
 * stored app_sso_token asks the presenter for a login check; a 200 reply triggers a member-info
 * request, and that reply sets memberFlag and shows or hides the contact row. The click handlers
 * read the SettingFlag preference and memberFlag to choose between a tip, the login screen and the
 * two member-center activities.
 */
package com.lanrilia.amazon.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.ListBaseBean;
import com.lanrilia.amazon.ui.main.activity.ContactActivity;
import com.lanrilia.amazon.ui.main.activity.HelpActivity;
import com.lanrilia.amazon.ui.main.activity.HistoryActivity;
import com.lanrilia.amazon.ui.main.activity.LoginActivity;
import com.lanrilia.amazon.ui.main.activity.MemberCenterActivity;
import com.lanrilia.amazon.ui.main.activity.PayedMemberCenterActivity;
import com.lanrilia.amazon.ui.main.activity.PrivateFileWebActivity;
import com.lanrilia.amazon.ui.main.activity.SettingActivity;
import com.lanrilia.amazon.ui.main.activity.UserFileWebActivity;
import com.lanrilia.amazon.ui.main.contract.UserContract;
import com.lanrilia.amazon.ui.main.model.UserModel;
import com.lanrilia.amazon.ui.main.presenter.UserPresenter;
import com.lanrilia.amazon.utils.DataCleanManager;
import com.kongzue.dialog.v3.TipDialog;

import java.util.HashMap;

/**
 * Des:我的界面
 */
public class MineFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {


    public static final String TAG = "MineFragment";

    /**
     * Filled from the measured cache size in initView() and reset to a fixed text by
     * clear_cache().
     */
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @BindView(R.id.pri)
    LinearLayout llpri;
    @BindView(R.id.user)
    LinearLayout llweb;
    /**
     * contact and contact_view are always shown or hidden together, by the login-check and
     * member-info replies.
     */
    @BindView(R.id.contact_view)
    View contact_view;
    @BindView(R.id.contact)
    LinearLayout contact;

    /**
     * Hidden in initView() when paySwitch is false; nothing in this class makes member_view or the
     * member-center row visible again.
     */
    @BindView(R.id.member_view)
    View member_view;

    @BindView(R.id.user_member_center)
    LinearLayout user_member_center;

    /**
     * Starts false; only a member-info reply with code 200 and memberFlag 1 sets it true. It is
     * reset by a missing token, a failed login check or a reply with 0, and checkMember() reads it
     * to pick the member activity.
     */
    private boolean memberFlag;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Measuring the cache can throw; the failure is only printed and the label keeps the text
        // it had in the layout.
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        llweb.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UserFileWebActivity.class);
            startActivity(intent);
        });
        llpri.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PrivateFileWebActivity.class);
            startActivity(intent);
        });

        if (!SPUtils.getSharedBooleanData(getContext(), "paySwitch")) {
            member_view.setVisibility(View.GONE);
            user_member_center.setVisibility(View.GONE);
        }


    }

    @OnClick(R.id.clear_cache)
    public void clear_cache() {
        // The label is set to "0Kb" directly rather than re-measured after clearAllCache runs.
        tvCache.setText("0Kb");
        DataCleanManager.clearAllCache(getActivity());
        Toast.makeText(getActivity(), "本地缓存已清除", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.contact)
    public void contact() {
        startActivity(new Intent(getContext(), ContactActivity.class));
    }

    @OnClick(R.id.help)
    public void help() {
        startActivity(new Intent(getContext(), HelpActivity.class));
    }

    @OnClick(R.id.setting)
    public void setting() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    @OnClick(R.id.history)
    public void history() {
        startActivity(new Intent(getContext(), HistoryActivity.class));
    }


    /**
     * Login row and login button share this handler. With SettingFlag true only a success tip is
     * shown; otherwise LoginActivity opens with next set to "main".
     */
    @OnClick({R.id.login_ll, R.id.login_button})
    public void mine() {
        // The host activity is cast to AppCompatActivity for the dialog, so hosting this fragment
        // in another activity type would throw here.
        if (SPUtils.getSharedBooleanData(getContext(), "SettingFlag")) {
            TipDialog.show((AppCompatActivity) getActivity(), "您已登录", TipDialog.TYPE.SUCCESS);
        } else {
            Intent mIntent = new Intent(getContext(), LoginActivity.class);
            mIntent.putExtra("next", "main");
            startActivity(mIntent);
        }
    }

    /**
     * Three outcomes: logged in and memberFlag true opens PayedMemberCenterActivity, logged in and
     * false opens MemberCenterActivity, and not logged in opens LoginActivity.
     */
    @OnClick(R.id.user_member_center)
    public void checkMember() {
        if (SPUtils.getSharedBooleanData(getContext(), "SettingFlag")) {
            if (memberFlag) {
                startActivity(new Intent(getContext(), PayedMemberCenterActivity.class));
            } else {
                startActivity(new Intent(getContext(), MemberCenterActivity.class));
            }
        } else {
            // Unlike mine(), the login screen is told next "member" and given enterMember true.
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("next", "member");
            intent.putExtra("enterMember", true);
            startActivity(intent);
        }
    }

    /**
     * Runs on every start, so membership is re-checked each time the user returns from another
     * activity. With an empty token only memberFlag is cleared; contact visibility and SettingFlag
     * stay as they were.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (SPUtils.getSharedStringData(getContext(), "app_sso_token").isEmpty()) {
            memberFlag = false;
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("app_sso_token", SPUtils.getSharedStringData(getContext(), "app_sso_token"));
            mPresenter.userLoginCheck(params);
        }
    }

    public void showLoading(String title) {

    }

    public void stopLoading() {

    }

    public void showErrorTip(String msg) {

    }

    @Override
    public void returnUserLogin(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnForgetPassword(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnUserRegistered(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnUserLogout(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnUserDestory(BaseDataBean baseDataBean) {
    }

    @Override
    public void returnSendSMS(BaseDataBean baseDataBean) {

    }

    /**
     * A 200 code chains into the member-info request with the same stored token. Any other code
     * clears memberFlag, hides the contact row and writes SettingFlag false, so later taps in
     * mine() and checkMember() go to the login screen.
     */
    @Override
    public void returnUserLoginCheck(BaseDataBean baseDataBean) {
        if (baseDataBean.getCode().equals("200")) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("app_sso_token", SPUtils.getSharedStringData(getContext(), "app_sso_token"));
            mPresenter.getMemberInfo(params);
        } else {
            memberFlag = false;
            contact.setVisibility(View.GONE);
            contact_view.setVisibility(View.GONE);
            SPUtils.setSharedBooleanData(getContext(), "SettingFlag", false);
        }
    }

    @Override
    public void returnAliPay(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnWxPay(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean listBaseBean) {

    }

    /**
     * Replies whose code is not "200", or whose memberFlag is neither 1 nor 0, leave memberFlag
     * and the contact row unchanged.
     */
    @Override
    public void returnGetMemberInfo(BaseDataBean baseDataBean) {
        if (baseDataBean.getCode().equals("200")) {
            // Contact is shown only for members, and hidden again when a later reply reports 0.
            if (baseDataBean.getData().getMemberFlag() == 1) {
                memberFlag = true;
                contact.setVisibility(View.VISIBLE);
                contact_view.setVisibility(View.VISIBLE);
            } else if (baseDataBean.getData().getMemberFlag() == 0) {
                memberFlag = false;
                contact.setVisibility(View.GONE);
                contact_view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void returnGetMemberJurisdiction(BaseBean baseBean) {

    }
}

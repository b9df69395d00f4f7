/*
 * Settings screen that shows the app version, a personal switch saved to shared preferences, and
 * rows for logout and account deletion. Row visibility comes from two places: onStart reads the
 * stored SettingFlag, and the login check sent from initView can hide the rows again when its
 * answer arrives. Logout and deletion each ask for confirmation in a MessageDialog before calling
 * the presenter. A successful deletion then triggers a logout, and only a successful logout clears
 * the stored flags and closes the screen.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.ListBaseBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.contract.UserContract;
import com.lanrilia.amazon.ui.main.model.UserModel;
import com.lanrilia.amazon.ui.main.presenter.UserPresenter;
import com.lanrilia.amazon.utils.MyUtils;
import com.lanrilia.amazon.utils.StatusBarUtil;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.HashMap;

/**
 * 描述：设置界面
 */
public class SettingActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {


    @BindView(R.id.logout)
    LinearLayout logout;
    @BindView(R.id.user_destory)
    LinearLayout destory;
    @BindView(R.id.personal_switch)
    SwitchCompat personal_switch;
    @BindView(R.id.personal)
    LinearLayout personal;
    @BindView(R.id.version)
    TextView version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //登录检查
        HashMap<String, Object> checkMap = new HashMap<>();
        checkMap.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
        // The answer is handled in returnUserLoginCheck, which can hide the rows that onStart
        // showed from the stored flag.
        mPresenter.userLoginCheck(checkMap);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        version.setText(MyUtils.getPackageCodeName(this));
        // Every toggle is written straight to the personal_switch preference, which onStart and
        // returnUserLoginCheck read back to set the switch.
        personal_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.setSharedBooleanData(getApplicationContext(),"personal_switch",isChecked);

            }
        });

    }

    @OnClick(R.id.logout)
    public void setLogout() {
        MessageDialog.show(this,"退出登录", "是否要退出登录？", "确认","取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        HashMap<String, Object> map = new HashMap<>();
                        // The token is read when OK is pressed, not when the dialog opens.
                        map.put("app_sso_token", SPUtils.getSharedStringData(SettingActivity.this, "app_sso_token"));
                        mPresenter.userLogout(map);
                        return false;
                    }
                });
    }

    @Override
    public void returnUserLogout(BaseDataBean data) {
        if (data.getCode().equals("200")) {
            ToastUitl.showShort("您已退出登录");
            // Clearing SettingFlag makes onStart hide the account rows the next time a settings
            // screen starts; the member flag is cleared along with it.
            SPUtils.setSharedBooleanData(this, "SettingFlag", false);
            SPUtils.setSharedBooleanData(this, "member", false);
            finish();
        } else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    @OnClick(R.id.user_destory)
    public void setDestory() {

        MessageDialog.show(this,"注意", "注销账号并非退出登录，将会删除全部用户数据，确认注销吗？", "确认","取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("app_sso_token", SPUtils.getSharedStringData(SettingActivity.this, "app_sso_token"));
                        // The deletion request sends the token, the stored phone number and the
                        // app code together.
                        map.put("phonenumber", SPUtils.getSharedStringData(SettingActivity.this, "phonenumber"));
                        map.put("appCode", AppConstant.APP_CODE);
                        mPresenter.userDestory(map);
                        return false;
                    }
                });

    }

    @Override
    public void returnUserDestory(BaseDataBean data) {
        if (data.getCode().equals("200")) {
            ToastUitl.showShort("账户已注销！");
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
            // A successful deletion chains into a logout request, so the preferences are cleared
            // and the screen closes only if returnUserLogout also succeeds. If that logout fails,
            // its message is shown and the screen stays open.
            mPresenter.userLogout(map);
        } else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //  判断是否登录
        if (SPUtils.getSharedBooleanData(this, "SettingFlag")) {
            // The personal row is shown only here; returnUserLoginCheck can hide it but never
            // makes it visible.
            personal.setVisibility(View.VISIBLE);
            personal_switch.setChecked(SPUtils.getSharedBooleanData(this, "personal_switch"));
            destory.setVisibility(View.VISIBLE);
            logout.setVisibility(View.VISIBLE);
        }else {
            personal.setVisibility(View.GONE);
            destory.setVisibility(View.GONE);
            logout.setVisibility(View.GONE);
        }
    }

    public void settingback(View view) {
        onBackPressed();
    }

    @Override
    public void returnUserLoginCheck(BaseDataBean data) {
        // Any code other than 200 hides all three account rows. On success only logout and
        // deletion are shown, and the personal row keeps whatever onStart set.
        if (!data.getCode().equals("200")) {
            logout.setVisibility(View.GONE);
            destory.setVisibility(View.GONE);
            personal.setVisibility(View.GONE);
            // setChecked fires the listener from initView only if the state actually changes, and
            // that listener writes the same preference value back.
            personal_switch.setChecked(SPUtils.getSharedBooleanData(this,"personal_switch"));

        } else {
            logout.setVisibility(View.VISIBLE);
            destory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Presenter errors are ignored on this screen, so a failed request shows nothing.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnUserLogin(BaseDataBean data) {

    }

    @Override
    public void returnUserRegistered(BaseDataBean data) {

    }

    @Override
    public void returnForgetPassword(BaseDataBean data) {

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
    public void returnGetMemberInfo(BaseDataBean data) {

    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean data) {

    }

    @Override
    public void returnGetMemberJurisdiction(BaseBean data) {

    }

}

package com.lanrilia.amazon.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.DataBean;
import com.lanrilia.amazon.bean.ListBaseBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.contract.UserContract;
import com.lanrilia.amazon.ui.main.model.UserModel;
import com.lanrilia.amazon.ui.main.presenter.UserPresenter;
import com.lanrilia.amazon.utils.PreferenceUtils;
import com.lanrilia.amazon.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 描述：登录 / 注册 / 忘记密码，一个界面三种模式。
 * 调用方用 "next" 指明登录后去向："main" 回到原处，"member" 进入会员中心。
 */
public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    static final int MODE_LOGIN = 0;
    static final int MODE_REGISTER = 1;
    static final int MODE_FORGET = 2;

    @BindView(R.id.login_agree)
    CheckBox agree;
    @BindView(R.id.phone_number)
    EditText phone;
    @BindView(R.id.login_code)
    EditText code;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.repassword)
    EditText repassword;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.send_sms)
    TextView sendsms;
    @BindView(R.id.login_confirm)
    TextView confirm;
    @BindView(R.id.back_to_login)
    TextView back_to_login;
    @BindView(R.id.login_title)
    TextView title;
    @BindView(R.id.ll_code)
    LinearLayout showCode;
    @BindView(R.id.login_bar)
    LinearLayout login_bar;
    @BindView(R.id.sms_view)
    View sms_view;
    @BindView(R.id.repassword_view)
    View repassword_view;

    /** One of MODE_LOGIN, MODE_REGISTER, MODE_FORGET. */
    int mode = MODE_LOGIN;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        setMode(MODE_LOGIN);
    }

    /** Shows the rows of the given mode and sets the title and button text. */
    void setMode(int newMode) {
        mode = newMode;
        boolean login = newMode == MODE_LOGIN;
        int extra = login ? View.GONE : View.VISIBLE;
        showCode.setVisibility(extra);
        sms_view.setVisibility(extra);
        repassword.setVisibility(extra);
        repassword_view.setVisibility(extra);
        back_to_login.setVisibility(extra);
        login_bar.setVisibility(login ? View.VISIBLE : View.GONE);
        String name = login ? "登录" : newMode == MODE_REGISTER ? "注册" : "忘记密码";
        title.setText(name);
        confirm.setText(newMode == MODE_FORGET ? "重置密码" : name);
        password.setHint(newMode == MODE_FORGET ? "请输入新密码" : "请输入密码");
        code.setText("");
        repassword.setText("");
    }

    @OnClick(R.id.register)
    public void clickregister() {
        setMode(MODE_REGISTER);
    }

    @OnClick(R.id.forget)
    public void clickforget() {
        setMode(MODE_FORGET);
    }

    @OnClick(R.id.back_to_login)
    public void clickBack_to_login() {
        setMode(MODE_LOGIN);
    }

    @OnClick(R.id.send_sms)
    public void sendsms() {
        String phoneText = phone.getText().toString().trim();
        if (phoneText.isEmpty()) {
            ToastUitl.showShort("请输入手机号");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phoneText);
        map.put("appCode", AppConstant.APP_CODE);
        mPresenter.sendSMS(map);
    }

    @OnClick(R.id.login_confirm)
    public void confirm() {
        String phoneText = phone.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        if (!agree.isChecked()) {
            ToastUitl.showShort("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        if (phoneText.isEmpty()) {
            ToastUitl.showShort("请输入手机号");
            return;
        }
        if (pwd.isEmpty()) {
            ToastUitl.showShort("请输入密码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phoneText);
        map.put("password", pwd);
        map.put("appCode", AppConstant.APP_CODE);
        if (mode == MODE_LOGIN) {
            mPresenter.userLogin(map);
            return;
        }
        String authCode = code.getText().toString().trim();
        if (authCode.isEmpty()) {
            ToastUitl.showShort("请输入验证码");
            return;
        }
        if (!pwd.equals(repassword.getText().toString().trim())) {
            ToastUitl.showShort("两次输入的密码不一致");
            return;
        }
        map.put("authCode", authCode);
        if (mode == MODE_REGISTER) {
            mPresenter.userRegistered(map);
        } else {
            mPresenter.forgetPassword(map);
        }
    }

    /** Bound from the layout: closes the screen. */
    public void login_back(View v) {
        finish();
    }

    @Override
    public void returnUserLogin(BaseDataBean data) {
        if (!"200".equals(data.getCode())) {
            ToastUitl.showShort(data.getMsg());
            return;
        }
        DataBean bean = data.getData();
        boolean member = bean.getMemberFlag() == 1;
        String phoneText = bean.getPhonenumber();
        SPUtils.setSharedStringData(this, "app_sso_token", bean.getToken());
        SPUtils.setSharedStringData(this, "phonenumber", phoneText);
        SPUtils.setSharedBooleanData(this, "SettingFlag", true);
        SPUtils.setSharedBooleanData(this, "member", member);
        PreferenceUtils.putString(this, "username", phoneText);
        ToastUitl.showShort("登录成功");
        if ("member".equals(getIntent().getStringExtra("next"))) {
            startActivity(new Intent(this, member ? PayedMemberCenterActivity.class : MemberCenterActivity.class));
        }
        finish();
    }

    @Override
    public void returnUserRegistered(BaseDataBean data) {
        if ("200".equals(data.getCode())) {
            ToastUitl.showShort("注册成功，请登录");
            setMode(MODE_LOGIN);
        } else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    @Override
    public void returnForgetPassword(BaseDataBean data) {
        if ("200".equals(data.getCode())) {
            ToastUitl.showShort("密码已重置，请登录");
            setMode(MODE_LOGIN);
        } else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    @Override
    public void returnSendSMS(BaseDataBean data) {
        ToastUitl.showShort(data.getMsg());
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnUserLoginCheck(BaseDataBean data) {
    }

    @Override
    public void returnUserLogout(BaseDataBean data) {
    }

    @Override
    public void returnUserDestory(BaseDataBean data) {
    }

    @Override
    public void returnAliPay(BaseDataBean data) {
    }

    @Override
    public void returnWxPay(BaseDataBean data) {
    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean data) {
    }

    @Override
    public void returnGetMemberInfo(BaseDataBean data) {
    }

    @Override
    public void returnGetMemberJurisdiction(BaseBean data) {
    }
}

package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.EditText;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.contract.HomeContract;
import com.lanrilia.amazon.ui.main.model.HomeModel;
import com.lanrilia.amazon.ui.main.presenter.HomePresenter;
import com.lanrilia.amazon.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 描述：帮助与反馈。The layout binds help_back and help_submit through android:onClick.
 */
public class HelpActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    EditText content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        content = findViewById(R.id.help_content);
    }

    public void help_back(View v) {
        onBackPressed();
    }

    /** Sends the feedback text; an empty text is refused without a request. */
    public void help_submit(View v) {
        String text = content.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUitl.showShort("请输入反馈内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("content", text);
        mPresenter.getQuestionInfo(map);
    }

    @Override
    public void returnQuestionInfo(BaseDataBean data) {
        ToastUitl.showShort(data.getMsg());
        if ("200".equals(data.getCode())) {
            content.setText("");
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnApplicationInfo(BaseBean data) {
    }

    @Override
    public void returnAppUpdateInfo(BaseDataBean data) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}

package com.lanrilia.amazon.ui.main.activity;

import butterknife.OnClick;

import com.lanrilia.amazon.R;
import com.lanrilia.amazon.api.ApiConstants;

/**
 * 描述：用户协议页面，与隐私政策页面相同，在 WebView 中显示 ApiConstants.MINE_USER_PRODUCT。
 */
public class UserFileWebActivity extends PrivateFileWebActivity {

    @Override
    protected String url() {
        return ApiConstants.MINE_USER_PRODUCT;
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back_user() {
        onBackPressed();
    }
}

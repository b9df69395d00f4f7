package com.lanrilia.amazon.ui.main.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.api.ApiConstants;
import com.lanrilia.amazon.utils.StatusBarUtil;

/**
 * 描述：隐私政策页面，在 WebView 中显示 ApiConstants.MINE_PRIVATE。
 */
public class PrivateFileWebActivity extends BaseActivity {

    /** Optional in the binding, so it may be null. */
    @BindView(R.id.webview_activity_mine_private)
    WebView wbPrivate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        if (wbPrivate != null) {
            wbPrivate.setWebViewClient(new WebViewClient());
            wbPrivate.loadUrl(url());
        }
    }

    /** 页面地址；用户协议页面覆盖它。 */
    protected String url() {
        return ApiConstants.MINE_PRIVATE;
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back_pri() {
        onBackPressed();
    }
}

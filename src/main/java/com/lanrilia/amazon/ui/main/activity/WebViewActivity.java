/*
 * Shows a web page whose address arrives as the "url" intent extra, inside a WebView bound from
 * the activity_webview layout. BaseActivity drives the setup: getLayoutId supplies the layout,
 * initView colours the status bar and loads the page, and no presenter is needed.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.utils.StatusBarUtil;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color.backgroud);
        String url = getIntent().getStringExtra("url");
        // JavaScript is enabled before the page loads; a null "url" extra goes straight to loadUrl.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

    }

    /**
     * Takes a View so it can serve as a click handler; it only defers to the normal back
     * behaviour.
     */
    public void webview_back(View v){
        onBackPressed();
    }
}

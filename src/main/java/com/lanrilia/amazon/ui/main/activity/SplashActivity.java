/*
 * Runs the launch screen: it starts a background request for remote control switches, shows the
 * app name, and then routes the user. On a first launch, with no stored consent, it shows a terms
 * dialog that cannot be dismissed; agreeing saves consent and initialises analytics. On later
 * launches it shows the update dialog when the intent carries an "update" extra, and otherwise
 * goes to initCsj or MainActivity depending on the stored advertisingSwitch. The background thread
 * and the routing run at the same time, so routing reads whatever advertisingSwitch value is
 * stored at that moment, which may have been written on an earlier launch.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.jaydenxiao.common.commonutils.JsonUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.DataBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.global.MyApplication;
import com.lanrilia.amazon.utils.Csj;
import com.lanrilia.amazon.utils.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Update details from the "update" extra; onCreate sets this before update() reads its
     * description, version name and download URL.
     */
    DataBean updateData;
    /**
     * Checked by the update button's click handler before a download is started.
     */
    boolean flag = true;

    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder bind;
    /**
     * Assigned in hasEnteredBefore, which onCreate runs before any dialog path can reach
     * saveFirstEnterApp, so it is set whenever that method writes to it.
     */
    private SharedPreferences firstUsePreferences;

    private final String mCodeId = "YOUR_SPLASH_CODE_ID";
    /**
     * 是否强制跳转到主页面
     */
    private boolean mForceGoMain;

    /**
     * 开屏广告加载超时时间
     */
    private static final int AD_TIME_OUT = 3500;
    private final boolean mIsHalfSize = false;
    @BindView(R.id.splash_container_half_size)
    FrameLayout mSpFrame;
    @BindView(R.id.splash_half_size_layout)
    LinearLayout mSpLinear;
    /**
     * Progress bar inside the update dialog; update() assigns it before any download can report
     * progress.
     */
    private ProgressBar proBar;
    /**
     * Update dialog button; update() assigns it and relabels it when a download starts.
     */
    TextView agree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //子线程请求
        new Thread(() -> {
            try {
                getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                String channel = MyApplication.channel;
                // Without a channel, no request is sent.
                if (channel == null) return;
                // The host can be overridden through the control.host system property; the query
                // carries the app code, channel and version code.
                URL url = new URL(System.getProperty("control.host", "http://api.app-control.example/") + "app/resources/getAppControlInfo?" + "appCode=" + AppConstant.APP_CODE + "&channelAbbreviation=" + channel + "&appVersionCode=" + AppUtils.getAppVersionCode());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(3000);
                conn.connect();
                // Only a 200 response is parsed; any other status leaves the stored switches
                // unchanged.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    StringBuilder builder = new StringBuilder();
                    InputStream in = new BufferedInputStream(conn.getInputStream());
                    Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                    int c;
                    // Reads one decoded char at a time from the UTF-8 reader until end of stream.
                    while ((c = reader.read()) != -1) {
                        builder.append((char) c);
                    }
                    in.close();
                    conn.disconnect();
                    //获取data中内容
                    String data = JsonUtils.getValue(builder.toString(), "data");
                    //转为JSONObject对象
                    JSONObject jobj = JSON.parseObject(data);
                    // A value whose string form is "1" stores true and anything else stores false;
                    // a missing key throws here, so paySwitch can already be saved when the
                    // advertisingSwitch line fails.
                    SPUtils.setSharedBooleanData(getApplicationContext(), "paySwitch", jobj.get("paySwitch").toString().equals("1"));
                    SPUtils.setSharedBooleanData(getApplicationContext(), "advertisingSwitch", jobj.get("advertisingSwitch").toString().equals("1"));
                    System.out.println("控制开关获取成功");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //去除欢迎页背景图
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, because the binding looks up the annotated views in the
        // inflated layout.
        bind = ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        //设置欢迎页版权信息
        tvName.setText("Copyright © 2021 " + getAppName(this));
        tvCenterName.setText(getAppName(this));
        //检查用户是否是第一次使用
        if (!hasEnteredBefore()) {
            //弹窗提示用户授权
            startDialog();
        } else {
            // Returning user: an "update" extra opens the update dialog; otherwise
            // advertisingSwitch chooses between initCsj and MainActivity.
            Intent intent = getIntent();
            if (!intent.hasExtra("update")) {
                if (SPUtils.getSharedBooleanData(this, "advertisingSwitch"))
                    initCsj();
                else
                    goToMainActivity();
            } else {
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The extra must hold a DataBean; update() reads it immediately.
                updateData = (DataBean) intent.getSerializableExtra("update");
                update();
            }
        }
    }

    /**
     * 检查更新
     */
    private void update() {
        //覆盖默认配置
        UpdateConfiguration configuration = new UpdateConfiguration()
                //设置是否提示后台下载toast
                .setShowBgdToast(false)
                //设置下载过程的监听
                .setOnDownloadListener(new OnDownloadListenerAdapter() {
                    // Called for each progress report from the download, updating the dialog's
                    // bar.
                    @Override
                    public void downloading(int max, int progress) {
                        proBar.setMax(max);
                        proBar.setProgress(progress);
                    }
                });
        //在各编号前插入换行
        String description = updateData.getAppDescription().trim()
                .replaceAll("1\\.", "\n1.")
                .replaceAll("2\\.", "\n2.")
                .replaceAll("3\\.", "\n3.")
                .replaceAll("4\\.", "\n4.")
                .replaceAll("5\\.", "\n5.")
                .replaceAll("6\\.", "\n6.")
                .replaceAll("7\\.", "\n7.")
                .replaceAll("8\\.", "\n8.")
                .replaceAll("9\\.", "\n9.")
                .replaceAll("10\\.", "\n10.");
        // The description above was trimmed, then given a newline before each marker from "1." to
        // "10.", e.g. "1.Fix2.Add" becomes "\n1.Fix\n2.Add"; the dialog below ignores Back and
        // outside taps, so the user stays on it.
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.dialog_update);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tvUpdate = dialog.findViewById(R.id.update_content);
        agree = dialog.findViewById(R.id.update_agree);
        proBar = dialog.findViewById(R.id.proBar);
        TextView version = dialog.findViewById(R.id.update_version);
        version.setText("Version " + updateData.getAppVersionName());
        tvUpdate.setText(description);
        // The shared manager is configured with name, URL, icon and configuration only when the
        // button is clicked.
        DownloadManager manager = DownloadManager.getInstance(this);
        agree.setOnClickListener(v -> {
            // Each click while flag is true relabels the button, shows progress and starts a
            // download.
            if (flag) {
                agree.setText("下载中");
                proBar.setVisibility(View.VISIBLE);
                // The APK name keeps the last slash, e.g. a URL ending in "/app.apk" gives
                // "/app.apk"; a URL without "/" makes lastIndexOf return -1, and substring then
                // throws.
                manager.setApkName(updateData.getAppDownloadUrl().substring(updateData.getAppDownloadUrl().lastIndexOf("/")))
                        .setApkUrl(updateData.getAppDownloadUrl())
                        .setSmallIcon(R.mipmap.logo)
                        .setConfiguration(configuration)
                        .download();
            }
        });
    }


    /**
     * Reads the label from the package manager, and any Throwable yields null; being static
     * synchronized, concurrent callers are serialised on the class.
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = context.getApplicationInfo();
            return String.valueOf(pm.getApplicationLabel(ai));
        } catch (Throwable ex) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings before the superclass tears the activity down.
        bind.unbind();
        super.onDestroy();
    }

    /**
     * 显示隐私页
     */
    private void startDialog() {
        // Consent dialog that cannot be cancelled, so the user must press agree or cancel.
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.dialog_first_enter);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tvContent = dialog.findViewById(R.id.first_enter_content);
        TextView tvCancel = dialog.findViewById(R.id.first_enter_cancel);
        TextView tvAgree = dialog.findViewById(R.id.first_enter_agree);
        // The span offsets below depend on this exact text: it must end with "《用户协议》", a newline
        // and "《隐私政策》", and its first full-width colon must follow the 14-character heading
        // phrase.
        String content = "亲，感谢您对" + getString(R.string.app_name) + "一直以来的信任\n" +
                "\n您在使用我们产品或服务前，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。" +
                "\n\n用户隐私政策主要包含以下内容：" +
                "\n\n1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。" +
                "\n2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。" +
                "\n\n《用户协议》" +
                "\n《隐私政策》";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // Tapping the privacy title opens PrivateFileWebActivity.
        ClickableSpan clickablePrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // widget即TextView
                Intent intent = new Intent(SplashActivity.this, PrivateFileWebActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线
                // Styling errors are ignored, so drawing goes on with whatever paint state was
                // reached.
                try {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.first_enter));//设置字体的颜色
                    ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置粗体样式
                    ds.setUnderlineText(false); //去除超链接的下划线
                } catch (Exception e) {
                }
            }
        };

        // The last 6 characters are "《隐私政策》": two brackets around four characters.
        builder.setSpan(clickablePrivacy, content.length() - 6, content.length(), 0);
        ClickableSpan clickableUser = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // widget即TextView
                Intent intent = new Intent(SplashActivity.this, UserFileWebActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线
                try {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.first_enter));//设置字体的颜色
                    ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置粗体样式
                    ds.setUnderlineText(false); //去除超链接的下划线
                } catch (Exception e) {
                }
            }
        };
        // Counting back, the final 6 characters are the privacy title and 1 is the newline, so the
        // range from length-13 to length-7 is exactly "《用户协议》".
        builder.setSpan(clickableUser, content.length() - 13, content.length() - 7, 0);

        //显示加粗
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线
                try {
                    super.updateDrawState(ds);
                    ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置粗体样式
                    ds.setColor(getResources().getColor(R.color.black));//设置字体的颜色
                    ds.setUnderlineText(false); //去除超链接的下划线
                } catch (Exception e) {
                }
            }

            @Override
            public void onClick(View widget) {
                // widget即TextView
            }
        };
        // The 14 characters before the first "：" are the heading phrase "用户隐私政策主要包含以下内容".
        builder.setSpan(clickable, content.indexOf("：") - 14, content.indexOf("："), 0);

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder, TextView.BufferType.SPANNABLE);
        // Cancel asks a second time: agreeing continues exactly like the agree button, and
        // refusing ends the process with System.exit(0).
        tvCancel.setOnClickListener(v -> {
            new AlertDialog.Builder(this).setMessage("如若不同意您将无法使用我们的产品和服务！")
                    .setPositiveButton("同意并继续", (di, i) -> {
                        dialog.cancel();
                        // Consent is saved before routing, so the next launch skips this dialog.
                        saveFirstEnterApp();
                        if (SPUtils.getSharedBooleanData(this, "advertisingSwitch"))
                            initCsj();
                        else
                            goToMainActivity();
                    }).setNegativeButton("不同意", (di, i) -> System.exit(0)).create().show();


        });
        // Closes the dialog, records consent, then routes by advertisingSwitch just as later
        // launches do.
        tvAgree.setOnClickListener(v -> {
            dialog.cancel();
            saveFirstEnterApp();


            if (SPUtils.getSharedBooleanData(this, "advertisingSwitch"))
                initCsj();
            else
                goToMainActivity();
        });
    }

    /**
     * 保存用户已经第一次进入app
     */
    private void saveFirstEnterApp() {
        // The analytics SDK is initialised only once the user has agreed.
        UMConfigure.init(SplashActivity.this, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        SharedPreferences.Editor mEditor = firstUsePreferences.edit();
        // Storing true makes hasEnteredBefore return true on later launches; apply writes to disk
        // in the background.
        mEditor.putBoolean("isFirstUse", true);
        mEditor.apply();
        //设置个性推荐状态
        SPUtils.setSharedBooleanData(getApplicationContext(), "personal_switch", true);
    }


    /**
     * Csj.init runs before open, which is handed the half-size layout and frame.
     */
    private void initCsj() {
        Csj.init(this);
        new Csj().open(this, mSpLinear, mSpFrame);
    }


    /**
     * Returns false until saveFirstEnterApp has stored true under "isFirstUse", and caches the
     * preferences in firstUsePreferences for that later write.
     */
    private Boolean hasEnteredBefore() {
        //获得用户设置的值
        firstUsePreferences = getSharedPreferences("isFirstUse", Context.MODE_PRIVATE);//使用程序上下文获取ContextWrapper的拥有的SP（如果没有则创建，否则使用已有的）
        //（文件名存储格式，操作模式）,返回SP（xml文件）
        return firstUsePreferences.getBoolean("isFirstUse", false);//获得SP中的属性“是否首次开启App的设置”的值，没获得值返回第二个参数
    }

    /**
     * finish removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    private void goToMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }


}

/*
 * Runs the app's main screen: a bottom menu of four rows that switch one FrameLayout between the
 * home, class, find and mine fragments. On creation it asks the presenter for update information.
 * The reply either shows the home tab or opens SplashActivity with the update data. initView
 * reports app, channel and device details to the presenter, may call Csj when stored switches
 * allow, and then selects the first tab. Tab switching reuses the fragment found by tag and tracks
 * the visible one in mCurrentFragment. A back press moves the task to the background instead of
 * closing the screen.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.DataBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.global.MyApplication;
import com.lanrilia.amazon.ui.main.contract.HomeContract;
import com.lanrilia.amazon.ui.main.fragment.ClassFragment;
import com.lanrilia.amazon.ui.main.fragment.FindFragment;
import com.lanrilia.amazon.ui.main.fragment.HomeFragment;
import com.lanrilia.amazon.ui.main.fragment.MineFragment;
import com.lanrilia.amazon.ui.main.model.HomeModel;
import com.lanrilia.amazon.ui.main.presenter.HomePresenter;
import com.lanrilia.amazon.utils.Csj;
import com.lanrilia.amazon.utils.DeviceIdUtil;
import com.lanrilia.amazon.utils.EncryptUtils;
import com.lanrilia.amazon.utils.PreferenceUtils;
import com.lanrilia.amazon.utils.StatusBarUtil;
import com.lanrilia.amazon.utils.VersionUtils;

import java.util.HashMap;

public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {
    TTFullScreenVideoAd ad;
    private static final double DOUBLE_TIME = 500;
    @BindView(R.id.iv_main_menu_one)
    ImageView ivOne;
    @BindView(R.id.tv_main_menu_one)
    TextView tvOne;
    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;

    @BindView(R.id.iv_main_menu_two)
    ImageView ivTwo;
    @BindView(R.id.tv_main_menu_two)
    TextView tvTwo;
    @BindView(R.id.rl_main_menu_two)
    RelativeLayout rlTwo;

    @BindView(R.id.iv_main_menu_three)
    ImageView ivThree;
    @BindView(R.id.tv_main_menu_three)
    TextView tvThree;
    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;

    @BindView(R.id.iv_main_menu_four)
    ImageView ivFour;
    @BindView(R.id.tv_main_menu_four)
    TextView tvFour;

    @BindView(R.id.rl_main_menu_four)
    RelativeLayout rlFour;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    /**
     * The fragment shown in fl_root. It is null until the first switch, and each later switch
     * hides it before the target is shown.
     */
    private Fragment mCurrentFragment;

    /**
     * Returns the lowercase MD5 hex of str, or two spaces when str is empty. str must not be null,
     * since str.equals is called on it.
     */
    public static String getToken(String str) {
        String md5 = EncryptUtils.encryptMD5ToString(str);
        if (str.equals("")) {
            return "  ";
        }
        return md5.toLowerCase();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Sends the app code and channel to the presenter. The answer arrives asynchronously in
     * returnAppUpdateInfo.
     */
    private void checkUpdate() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("channelAbbreviation", getChannelName());
        mPresenter.getAppUpdateInfo(params);
    }

    /**
     * Returns MyApplication.channel only when the package manager, this package's ApplicationInfo
     * and its meta-data bundle are all present. If any of them is missing or the lookup throws, it
     * returns null, and checkUpdate sends that null as the channel.
     */
    public String getChannelName() {
        String channelName = null;
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channelName = MyApplication.channel;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelName;
    }

    @Override
    public void returnAppUpdateInfo(BaseDataBean baseDataBean) throws PackageManager.NameNotFoundException {
        // Only a code of "200" is handled. Any other reply leaves the screen as initView set it.
        if (baseDataBean.getCode().equals("200")) {
            DataBean dataBean = baseDataBean.getData();
            PackageManager packageManager = getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            String url = dataBean.getAppDownloadUrl();
            // A compareVersion result of 0 or -1, or an empty download URL, counts as no update
            // and shows the home tab. The URL must be non-null for the equals check.
            int ccode = VersionUtils.compareVersion(dataBean.getAppVersionName(), version);
            if (ccode == 0 || ccode == -1 || url.equals("")) {
                change_One();
            } else {
                ToastUitl.showShort("已有新版本，请更新");
                // The DataBean is passed to SplashActivity under the "update" extra. This activity
                // is not finished, so it stays underneath.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra("update", dataBean);
                startActivity(intent);
            }
        }
    }

    @Override
    public void initView() {
        //初始化状态栏
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The first exception skips the rest of this block and is swallowed. The tab selection
        // after the catch still runs.
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return;
            }
            String channelId = MyApplication.channel;
            // A null channel skips the report entirely.
            if (channelId != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("appCode", AppConstant.APP_CODE);
                params.put("channelAbbreviation", channelId);
                params.put("advertisingAbbreviation", "chuanshanjia");
                params.put("appVersionCode", AppUtils.getAppVersionCode());
                params.put("versionName", AppUtils.getAppVersionName());
                params.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));

                // The stored phone number is added only when a non-empty username is saved in
                // preferences.
                if (!PreferenceUtils.getString(MyApplication.getAppContext(), "username", "").equals("")) {
                    params.put("phonenumber", SPUtils.getSharedStringData(this, "phonenumber"));
                }
                mPresenter.putApplicationInfo(params);
            }

            // Csj().cp runs only when the stored advertisingSwitch is true and member is false.
            if (SPUtils.getSharedBooleanData(this, "advertisingSwitch")) {
                if (!SPUtils.getSharedBooleanData(this, "member")) {
                    new Csj().cp(this);
                }
            }
        }
        catch (Exception e)
        {

        }
        selectOneIcon();
        change_One();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // checkUpdate calls mPresenter, so the presenter must be set by the time super.onCreate
        // returns. Its reply may call change_One after initView already has.
        super.onCreate(savedInstanceState);
        checkUpdate();
    }

    /**
     * Each change_ method is wired to its menu row by the binding class. It swaps the fragment
     * first and then updates the icons.
     */
    @OnClick(R.id.rl_main_menu_one)
    public void change_One() {
        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
        selectOneIcon();
    }

    @OnClick(R.id.rl_main_menu_two)
    public void change_Sec() {
        changeFunctionFragment(ClassFragment.TAG, R.id.fl_root);
        selectTwoIcon();
    }

    @OnClick(R.id.rl_main_menu_three)
    public void change_Three() {
        changeFunctionFragment(FindFragment.TAG, R.id.fl_root);
        selectThreeIcon();
    }

    @OnClick(R.id.rl_main_menu_four)
    public void change_Four() {
        changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
        selectfourIcon();

    }

    /**
     * Each select method first resets all four icons through setIcon. It then gives only the
     * chosen row its selected drawable.
     */
    private void selectOneIcon() {
        setIcon();
        ivOne.setImageResource(R.drawable.vector_drawable_amazon_svg16);
    }

    private void selectTwoIcon() {
        setIcon();
        ivTwo.setImageResource(R.drawable.vector_drawable_amazon_svg15);
    }

    private void selectThreeIcon() {
        setIcon();
        ivThree.setImageResource(R.drawable.vector_drawable_amazon_svg14);
    }

    private void selectfourIcon() {
        setIcon();
        ivFour.setImageResource(R.drawable.vector_drawable_amazon_svg17);

    }

    private void setIcon() {
        ivOne.setImageDrawable(getResources().getDrawable(R.drawable.vector_drawable_amazon_svg12));
        ivTwo.setImageDrawable(getResources().getDrawable(R.drawable.vector_drawable_amazon_svg10));
        ivThree.setImageDrawable(getResources().getDrawable(R.drawable.vector_drawable_amazon_svg11));
        ivFour.setImageDrawable(getResources().getDrawable(R.drawable.vector_drawable_amazon_svg13));

    }

    /**
     * Switches fl_root to the fragment for tag. It creates the fragment on first use and otherwise
     * reuses the one the fragment manager already holds under that tag.
     */
    public void changeFunctionFragment(String tag, int containId) {
        // No transaction is started once the activity is finishing.
        if (isFinishing()) return;
        Fragment targetFragment = getSupportFragmentManager().findFragmentByTag(tag);
        // 使用 add/hide/show 切换底部 Tab，已添加的 Fragment 会被复用
        if (targetFragment == null) {
            // First visit to a tag. The new fragment is added under that tag and the previous one
            // is hidden in the same transaction.
            targetFragment = getFragmentByTag(tag);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(containId, targetFragment, tag);
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // but such a change can be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
            mCurrentFragment = targetFragment;
        } else {
            if (mCurrentFragment == targetFragment) {
                //已是当前显示的 Fragment，无需切换
                return;
            }
            // A fragment found by tag but not currently added is added again, after hiding the
            // current one.
            if (!targetFragment.isAdded()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                transaction.add(containId, targetFragment, tag);
                transaction.commitAllowingStateLoss();
                mCurrentFragment = targetFragment;
            } else {
                // For an already added fragment the transaction hides the current one, then hides
                // and shows the target. show comes last, so the target ends up visible.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                transaction.hide(targetFragment);
                transaction.show(targetFragment).commitAllowingStateLoss();
                mCurrentFragment = targetFragment;
            }
        }
    }

    /**
     * Any tag other than the home, mine and find tags, including ClassFragment.TAG, yields a new
     * ClassFragment.
     */
    private Fragment getFragmentByTag(String tag) {
        Fragment fragment;
        if (HomeFragment.TAG.equals(tag)) {
            fragment = new HomeFragment();
        } else if (MineFragment.TAG.equals(tag)) {
            fragment = new MineFragment();

        } else if (FindFragment.TAG.equals(tag)) {
            fragment = new FindFragment();
        } else {
            fragment = new ClassFragment();
        }

        return fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity is not finished. Other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            //通知任务栈转至后台
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The remaining contract callbacks, including loading and error display, are accepted and
     * ignored here.
     */
    @Override
    public void returnApplicationInfo(BaseBean baseBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnQuestionInfo(BaseDataBean dataBean) {

    }
}

/*
 * Shows a contact screen with a QR image. initView styles the copy button and asks the presenter
 * for customer service data, and returnGetSysCustomerService loads the getWxQr image into wx when
 * the code is "200". saveQRcode writes the image currently shown in wx to a JPEG file and passes
 * it to MyUtils.savePicture, first asking for storage permission if it is missing.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.contract.SplashContract;
import com.lanrilia.amazon.ui.main.model.SplashModel;
import com.lanrilia.amazon.ui.main.presenter.SplashPresenter;
import com.lanrilia.amazon.utils.MyUtils;
import com.lanrilia.amazon.utils.StatusBarUtil;

import java.io.File;
import java.util.HashMap;

public class ContactActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    @BindView(R.id.wx)
    ImageView wx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void returnUserInformationInfo(BaseDataBean userInformation) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataBean queryPayStatus) {

    }

    @Override
    public void returnSplashAdvertData(BaseDataBean listBean) {

    }

    @Override
    public void returnCommonData(BaseDataBean listBean) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes the radius in pixels, so the rounding looks smaller on denser
        // screens.
        drawable.setCornerRadius(10);
        drawable.setColor(Color.parseColor("#EA3A3B"));
        Button btn_copy = findViewById(R.id.copy);
        btn_copy.setBackground(drawable);
        // Sends an empty parameter map; the reply arrives in returnGetSysCustomerService.
        mPresenter.getSysCustomerService(new HashMap<>());
    }

    public void contact_back(View v) {
        onBackPressed();
    }

    /**
     * When the permission is missing, this only requests it with request code 1 and returns; the
     * image is saved on a later tap once permission is granted.
     */
    public void saveQRcode(View v) {
        // 验证是否许可权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Saves whatever drawable wx holds at that moment. A null result from drawableToFile
            // is reported with a failure toast instead of being passed on.
            File f = MyUtils.drawableToFile(wx.getDrawable(), "/storage/emulated/0/" + AppConstant.APP_CODE + "wx.jpg", Bitmap.CompressFormat.JPEG);
            if (f == null) {
                ToastUtils.showShort("图片保存失败");
            } else {
                MyUtils.savePicture(this, f);
            }

        }

    }

    @Override
    public void returnGetSysCustomerService(BaseDataBean baseDataBean) {
        // Other codes leave wx unchanged, and because showErrorTip is empty here, no message is
        // shown.
        if (baseDataBean.getCode().equals("200")) {
            Glide.with(this).load(baseDataBean.getData().getWxQr()).into(wx);
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}

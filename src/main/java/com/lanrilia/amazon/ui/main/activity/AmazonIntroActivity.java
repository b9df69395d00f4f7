/*
 * Opens intro videos from a list fetched once at start. initView asks the presenter for the
 * "ymxjj" list, and returnOfficeList keeps it in introData only on a "200" code. Each button
 * handler copies fixed entries of that list into a fresh BaseBean and passes it to VideoActivity
 * under the "video" extra. The first handler opens its videos for everyone, while the other six
 * first pass checkMember, which reads three shared-preference flags and may send the user to
 * LoginActivity or MemberCenterActivity instead.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.JsonAllBean;
import com.lanrilia.amazon.bean.TreeAppMaterialListBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.contract.OfficeContract;
import com.lanrilia.amazon.ui.main.model.OfficeModel;
import com.lanrilia.amazon.ui.main.presenter.OfficePresenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Des: 亚马逊
 * 常识
 */

public class AmazonIntroActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    /**
     * Null until a "200" reply reaches returnOfficeList; until then the enterClass handlers open
     * nothing.
     */
    BaseBean introData;

    @Override
    public void returnAppUpdateInfo(BaseDataBean appUpdateInfo) {

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, which the getOfficeList call in initView
        // relies on.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        // AmazonUiGuideActivity sends the same request with a different scenesAbbreviation value;
        // that value is the only difference between the two requests.
        params.put("scenesAbbreviation", "ymxjj");
        mPresenter.getOfficeList(params);
    }

    @Override
    public void returnOfficeList(BaseBean officeListBean) {
        // Any other code is dropped with no message, so introData stays null and no handler opens
        // a video.
        if (officeListBean.getCode().equals("200")) introData = officeListBean;
    }

    @Override
    public void returnOfficeBottomList(BaseBean officeListBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseBean officeListBean) {

    }


    @Override
    public void returnPhotoTextList(BaseBean photoTextListBean) {

    }

    @Override
    public void returnImageList(BaseBean imageListBean) {

    }

    @Override
    public void returnTreeAppMaterialList(TreeAppMaterialListBean treeAppMaterialListBean) {

    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Decides from the shared-preference flags SettingFlag, paySwitch and member whether a gated
     * handler may go on. Traced: SettingFlag false opens LoginActivity with next "member" and
     * gives false; SettingFlag true with paySwitch false gives true; both true with member false
     * opens MemberCenterActivity and gives false; all three true gives true.
     */
    private boolean checkMember() {
        if (SPUtils.getSharedBooleanData(this, "SettingFlag")) {
            if (SPUtils.getSharedBooleanData(this, "paySwitch")) {
                if (!SPUtils.getSharedBooleanData(this, "member")) {
                    startActivity(new Intent(this, MemberCenterActivity.class));

                    return false;
                } else {
                    return true;
                }
            }
        } else {
            startActivity(new Intent(AmazonIntroActivity.this, LoginActivity.class).putExtra("next", "member"));
            return false;

        }
        return true;
    }

    /**
     * Bound to both the class1 and play views, and the only handler that skips checkMember. It
     * reads entries 0 to 2, so a loaded list shorter than three items throws
     * IndexOutOfBoundsException here.
     */
    @OnClick({R.id.class1, R.id.play})
    public void enterClass1() {
        if (introData == null) return;
        ArrayList<JsonAllBean> list = new ArrayList<>();
        list.add(introData.getData().get(0));
        list.add(introData.getData().get(1));
        list.add(introData.getData().get(2));
        // A new BaseBean carries just this slice, so VideoActivity receives these three entries
        // rather than the whole list.
        BaseBean data = new BaseBean();
        data.setData(list);
        startActivity(new Intent(AmazonIntroActivity.this, VideoActivity.class).putExtra("video", data));
    }

    @OnClick(R.id.class2)
    public void enterClass2() {
        // checkMember runs before the null check, so a click before the data arrives can still
        // open LoginActivity or MemberCenterActivity. The gated handlers read indices 3 to 11 (3;
        // 4 and 5; 6 and 7; 8; 9 and 10; 11), so the list needs at least 12 items.
        if (checkMember() && introData != null) {
            ArrayList<JsonAllBean> list = new ArrayList<>();
            list.add(introData.getData().get(3));
            BaseBean data = new BaseBean();
            data.setData(list);
            startActivity(new Intent(AmazonIntroActivity.this, VideoActivity.class).putExtra("video", data));
        }

    }

    @OnClick(R.id.class3)
    public void enterClass3() {
        if (checkMember() && introData != null) {
            ArrayList<JsonAllBean> list = new ArrayList<>();
            list.add(introData.getData().get(4));
            list.add(introData.getData().get(5));
            BaseBean data = new BaseBean();
            data.setData(list);
            startActivity(new Intent(AmazonIntroActivity.this, VideoActivity.class).putExtra("video", data));
        }
    }

    @OnClick(R.id.class4)
    public void enterClass4() {
        if (checkMember() && introData != null) {

            ArrayList<JsonAllBean> list = new ArrayList<>();
            list.add(introData.getData().get(6));
            list.add(introData.getData().get(7));
            BaseBean data = new BaseBean();
            data.setData(list);
            startActivity(new Intent(AmazonIntroActivity.this, VideoActivity.class).putExtra("video", data));

        }
    }

    @OnClick(R.id.class5)
    public void enterClass5() {
        if (checkMember() && introData != null) {
            ArrayList<JsonAllBean> list = new ArrayList<>();
            list.add(introData.getData().get(8));
            BaseBean data = new BaseBean();
            data.setData(list);
            startActivity(new Intent(AmazonIntroActivity.this, VideoActivity.class).putExtra("video", data));
        }

    }

    @OnClick(R.id.class6)
    public void enterClass6() {
        if (checkMember() && introData != null) {
            ArrayList<JsonAllBean> list = new ArrayList<>();
            list.add(introData.getData().get(9));
            list.add(introData.getData().get(10));
            BaseBean data = new BaseBean();
            data.setData(list);
            startActivity(new Intent(AmazonIntroActivity.this, VideoActivity.class).putExtra("video", data));
        }
    }

    @OnClick(R.id.class7)
    public void enterClass7() {
        if (checkMember() && introData != null) {
            ArrayList<JsonAllBean> list = new ArrayList<>();
            list.add(introData.getData().get(11));
            BaseBean data = new BaseBean();
            data.setData(list);
            startActivity(new Intent(AmazonIntroActivity.this, VideoActivity.class).putExtra("video", data));
        }
    }


    @OnClick(R.id.payed_back)
    public void back() {
        // Tied to payed_back and leaves the screen the same way as the system back key.
        onBackPressed();
    }

    @Override
    public void showErrorTip(String msg) {
        // Shows error messages from the presenter as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amazon_introduction;
    }

}

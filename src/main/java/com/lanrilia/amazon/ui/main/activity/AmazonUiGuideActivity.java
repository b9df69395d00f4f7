/*
 * Opens UI guide videos in three groups from a list fetched at start. initView requests the
 * "ymxjmjj" list, and returnOfficeList keeps it in uiGuideData only on a "200" code. Each handler
 * copies six consecutive entries into a fresh BaseBean and passes it to VideoActivity under the
 * "video" extra. Each group is first reordered by its sort number, so the order of those six
 * inside the server list does not matter. The handlers check only that the data has loaded.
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Des: 亚马逊
 * UI界面
 */

public class AmazonUiGuideActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    /**
     * Null until a "200" reply reaches returnOfficeList; until then the handlers open nothing.
     * They index entries 0 to 17, so the list needs at least 18 items.
     */
    BaseBean uiGuideData;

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
        // This scenesAbbreviation value is what sets this request apart from the one in
        // AmazonIntroActivity.
        params.put("scenesAbbreviation", "ymxjmjj");
        mPresenter.getOfficeList(params);
    }

    @Override
    public void returnOfficeList(BaseBean officeListBean) {
        // Any other code is dropped with no message, so uiGuideData stays null and every handler
        // returns at once.
        if (officeListBean.getCode().equals("200")) uiGuideData = officeListBean;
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

    @OnClick(R.id.payed_back)
    public void back() {
        // Tied to payed_back and leaves the screen like the system back key.
        onBackPressed();
    }

    @Override
    public void showErrorTip(String msg) {
        // Shows error messages from the presenter as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amazon_ui_guide;
    }

    private boolean checkMember() {
        if (SPUtils.getSharedBooleanData(this, "SettingFlag")) {
            if (SPUtils.getSharedBooleanData(this, "paySwitch")) {
                if (!SPUtils.getSharedBooleanData(this, "member")) {
                    startActivity(new Intent(this, LoginActivity.class).putExtra("next", "main"));
                    return false;
                }
            }
        } else {
            startActivity(new Intent(AmazonUiGuideActivity.this, LoginActivity.class).putExtra("next", "main"));
            return false;

        }
        return true;
    }

    /**
     * Bound to both class1 and play, and takes the first group, entries 0 to 5.
     */
    @OnClick({R.id.class1, R.id.play})
    public void enterClass1() {
        if (uiGuideData == null) return;
        ArrayList<JsonAllBean> list = new ArrayList<>();
        list.add(uiGuideData.getData().get(0));
        list.add(uiGuideData.getData().get(1));
        list.add(uiGuideData.getData().get(2));
        list.add(uiGuideData.getData().get(3));
        list.add(uiGuideData.getData().get(4));
        list.add(uiGuideData.getData().get(5));
        // Sorts ascending by getSortNum; for example, entries with sort numbers 3, 1 and 2 reach
        // VideoActivity in the order 1, 2, 3. Collections.sort is stable, so entries with equal
        // numbers keep their list order.
        Collections.sort(list, Comparator.comparing(JsonAllBean::getSortNum));
        BaseBean data = new BaseBean();
        data.setData(list);
        startActivity(new Intent(AmazonUiGuideActivity.this, VideoActivity.class).putExtra("video", data));

    }

    @OnClick(R.id.class2)
    public void enterClass2() {
        // Takes the second group, entries 6 to 11, sorted the same way.
        if (uiGuideData == null) return;
        ArrayList<JsonAllBean> list = new ArrayList<>();
        list.add(uiGuideData.getData().get(6));
        list.add(uiGuideData.getData().get(7));
        list.add(uiGuideData.getData().get(8));
        list.add(uiGuideData.getData().get(9));
        list.add(uiGuideData.getData().get(10));
        list.add(uiGuideData.getData().get(11));
        Collections.sort(list, Comparator.comparing(JsonAllBean::getSortNum));
        BaseBean data = new BaseBean();
        data.setData(list);
        startActivity(new Intent(AmazonUiGuideActivity.this, VideoActivity.class).putExtra("video", data));
    }

    @OnClick(R.id.class3)
    public void enterClass3() {
        // Takes the third group, entries 12 to 17, sorted the same way.
        if (uiGuideData == null) return;
        ArrayList<JsonAllBean> list = new ArrayList<>();
        list.add(uiGuideData.getData().get(12));
        list.add(uiGuideData.getData().get(13));
        list.add(uiGuideData.getData().get(14));
        list.add(uiGuideData.getData().get(15));
        list.add(uiGuideData.getData().get(16));
        list.add(uiGuideData.getData().get(17));
        Collections.sort(list, Comparator.comparing(JsonAllBean::getSortNum));
        BaseBean data = new BaseBean();
        data.setData(list);
        startActivity(new Intent(AmazonUiGuideActivity.this, VideoActivity.class).putExtra("video", data));
    }
}

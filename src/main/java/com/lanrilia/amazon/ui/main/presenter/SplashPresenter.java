package com.lanrilia.amazon.ui.main.presenter;

import com.lanrilia.amazon.ui.main.contract.SplashContract;

import java.util.Map;

/**
 * 启动相关：支付开关、启动广告、客服、通用信息、用户信息。请求交给 Model，结果交给 View 的同名 return 方法，失败交给 showErrorTip
 */
public class SplashPresenter extends SplashContract.Presenter {
    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        mModel.getPayStatusInfo(map).subscribe(mView::returnPayStatusInfo, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        mModel.getSplashAdvertInfo(map).subscribe(mView::returnSplashAdvertData, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getSysCustomerService(Map<String, Object> map) {
        mModel.getSysCustomerService(map).subscribe(mView::returnGetSysCustomerService, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        mModel.getSettingCommonInfo(map).subscribe(mView::returnCommonData, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        mModel.getUserInformationInfo(map).subscribe(mView::returnUserInformationInfo, e -> mView.showErrorTip(e.getMessage()));
    }
}

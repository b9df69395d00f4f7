package com.lanrilia.amazon.ui.main.presenter;

import com.lanrilia.amazon.ui.main.contract.UserContract;

import java.util.Map;

/**
 * 账号、支付与会员。请求交给 Model，结果交给 View 的同名 return 方法，失败交给 showErrorTip
 */
public class UserPresenter extends UserContract.Presenter {
    @Override
    public void userRegistered(Map<String, Object> map) {
        mModel.userRegistered(map).subscribe(mView::returnUserRegistered, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void forgetPassword(Map<String, Object> map) {
        mModel.forgetPassword(map).subscribe(mView::returnForgetPassword, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void userLogin(Map<String, Object> map) {
        mModel.userLogin(map).subscribe(mView::returnUserLogin, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void userLoginCheck(Map<String, Object> map) {
        mModel.userLoginCheck(map).subscribe(mView::returnUserLoginCheck, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void sendSMS(Map<String, Object> map) {
        mModel.sendSMS(map).subscribe(mView::returnSendSMS, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void userLogout(Map<String, Object> map) {
        mModel.userLogout(map).subscribe(mView::returnUserLogout, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void userDestory(Map<String, Object> map) {
        mModel.userDestory(map).subscribe(mView::returnUserDestory, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void aliPay(Map<String, Object> map) {
        mModel.aliPay(map).subscribe(mView::returnAliPay, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void wxPay(Map<String, Object> map) {
        mModel.wxPay(map).subscribe(mView::returnWxPay, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getAppMemberPlan(Map<String, Object> map) {
        mModel.getAppMemberPlan(map).subscribe(mView::returnGetAppMemberPlan, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getMemberInfo(Map<String, Object> map) {
        mModel.getMemberInfo(map).subscribe(mView::returnGetMemberInfo, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getMemberJurisdiction(Map<String, Object> map) {
        mModel.getMemberJurisdiction(map).subscribe(mView::returnGetMemberJurisdiction, e -> mView.showErrorTip(e.getMessage()));
    }
}

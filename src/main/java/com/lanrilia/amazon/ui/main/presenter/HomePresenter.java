package com.lanrilia.amazon.ui.main.presenter;

import android.content.pm.PackageManager;

import com.lanrilia.amazon.ui.main.contract.HomeContract;

import java.util.Map;

/**
 * 首页：上报安装信息、检查更新、问题反馈。请求交给 Model，结果交给 View 的同名 return 方法，失败交给 showErrorTip
 */
public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void putApplicationInfo(Map<String, Object> map) {
        mModel.putApplicationInfo(map).subscribe(mView::returnApplicationInfo, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getAppUpdateInfo(Map<String, Object> map) {
        mModel.getAppUpdateInfo(map).subscribe(data -> {
            try {
                mView.returnAppUpdateInfo(data);
            } catch (PackageManager.NameNotFoundException e) {
                mView.showErrorTip(e.getMessage());
            }
        }, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getQuestionInfo(Map<String, Object> map) {
        mModel.getQuestionInfo(map).subscribe(mView::returnQuestionInfo, e -> mView.showErrorTip(e.getMessage()));
    }
}

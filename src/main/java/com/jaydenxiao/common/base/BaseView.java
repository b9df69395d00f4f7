package com.jaydenxiao.common.base;

/**
 * 通用的 View 回调：加载提示与错误提示
 */
public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}

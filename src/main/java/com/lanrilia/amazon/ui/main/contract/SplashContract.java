/*
 * MVP contract for the launch screen: payment status, launch image, customer service, common
 * settings and user information, each requested with a parameter map. Model returns an Observable
 * of BaseDataBean for every request, Presenter declares a matching trigger, and View receives each
 * result through a returnX callback. Callback names do not always follow the request names, so
 * pairings are noted on those callbacks.
 */
package com.lanrilia.amazon.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.amazon.bean.BaseDataBean;

import java.util.Map;

import rx.Observable;

public interface SplashContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        void returnPayStatusInfo(BaseDataBean data);
        /**
         * Receives the result of getSplashAdvertInfo.
         */
        void returnSplashAdvertData(BaseDataBean data);
        void returnGetSysCustomerService(BaseDataBean data);
        /**
         * Receives the result of getSettingCommonInfo.
         */
        void returnCommonData(BaseDataBean data);
        /**
         * Receives the result of getUserInformationInfo.
         */
        void returnUserInformationInfo(BaseDataBean data);
    }

    interface Model extends BaseModel {
        //获取版支付
        Observable<BaseDataBean> getPayStatusInfo(Map<String, Object> map);
        //获取启动图片
        Observable<BaseDataBean> getSplashAdvertInfo(Map<String, Object> map);
        //获取客服信息
        Observable<BaseDataBean> getSysCustomerService(Map<String, Object> map);
        //获取通用信息
        Observable<BaseDataBean> getSettingCommonInfo(Map<String, Object> map);
        //获取登录信息
        Observable<BaseDataBean> getUserInformationInfo(Map<String, Object> map);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //获取版支付
        public abstract void getPayStatusInfo(Map<String, Object> map);
        //获取启动图片
        public abstract void getSplashAdvertInfo(Map<String, Object> map);
        //获取客服信息
        public abstract void getSysCustomerService(Map<String, Object> map);
        //获取通用信息
        public abstract void getSettingCommonInfo(Map<String, Object> map);
        //获取登录信息
        public abstract void getUserInformationInfo(Map<String, Object> map);

    }

}

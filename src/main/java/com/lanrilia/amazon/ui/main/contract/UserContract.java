/*
 * MVP contract for account and membership: registration, password reset, login, token check, SMS
 * code, logout, account deletion, two payment requests, the price plan list and membership info.
 * Model returns one Observable per request from a parameter map, Presenter declares a matching
 * trigger for each, and View receives each result through the returnX callback of the same name.
 * Most results are BaseDataBean; the plan list uses ListBaseBean and the membership permission
 * uses BaseBean, so callback and Model types must change together.
 */
package com.lanrilia.amazon.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.ListBaseBean;

import java.util.Map;

import rx.Observable;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        void returnUserRegistered(BaseDataBean data);
        void returnForgetPassword(BaseDataBean data);
        void returnUserLogin(BaseDataBean data);
        void returnUserLoginCheck(BaseDataBean data);
        void returnSendSMS(BaseDataBean data);
        void returnUserLogout(BaseDataBean data);
        /**
         * Receives the result of userDestory.
         */
        void returnUserDestory(BaseDataBean data);

        void returnAliPay(BaseDataBean data);
        void returnWxPay(BaseDataBean data);

        /**
         * Receives the result of getAppMemberPlan, the only request returning ListBaseBean.
         */
        void returnGetAppMemberPlan(ListBaseBean data);

        void returnGetMemberInfo(BaseDataBean data);
        /**
         * Receives the result of getMemberJurisdiction, which comes back as BaseBean.
         */
        void returnGetMemberJurisdiction(BaseBean data);

}

    /**
     * Each method takes its request parameters as a free-form Map; key names are agreed with the
     * implementations and are not checked by these types.
     */
    interface Model extends BaseModel {

        Observable<BaseDataBean> userRegistered(Map<String, Object> map);
        Observable<BaseDataBean> forgetPassword(Map<String, Object> map);

        Observable<BaseDataBean> userLogin(Map<String, Object> map);
        Observable<BaseDataBean> userLoginCheck(Map<String, Object> map);
        Observable<BaseDataBean> sendSMS(Map<String, Object> map);
        Observable<BaseDataBean> userLogout(Map<String, Object> map);

        Observable<BaseDataBean> userDestory(Map<String, Object> map);
        Observable<BaseDataBean> aliPay(Map<String, Object> map);

        Observable<BaseDataBean> wxPay(Map<String, Object> map);
        Observable<ListBaseBean> getAppMemberPlan(Map<String, Object> map);

        Observable<BaseDataBean> getMemberInfo(Map<String, Object> map);
        Observable<BaseBean> getMemberJurisdiction(Map<String, Object> map);
    }

    /**
     * BasePresenter is typed with this contract's View and Model; each abstract method pairs with
     * the Model method of the same name.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        //用户注册
        public abstract void userRegistered(Map<String, Object> map);
        //用户忘记密码
        public abstract void forgetPassword(Map<String, Object> map);
        //用户登录 注册
        public abstract void userLogin(Map<String, Object> map);
        //用户token 登录注册
        public abstract void userLoginCheck(Map<String, Object> map);
        //发送验证码
        public abstract void sendSMS(Map<String, Object> map);
        //登出
        public abstract void userLogout(Map<String, Object> map);
        //注销
        public abstract void userDestory(Map<String, Object> map);

        //阿里支付
        public abstract void aliPay(Map<String, Object> map);
        //微信支付
        public abstract void wxPay(Map<String, Object> map);
        //获取价格列表
        public abstract void getAppMemberPlan(Map<String, Object> map);
        //获取会员信息
        public abstract void getMemberInfo(Map<String, Object> map);
        //获取会员权限
        public abstract void getMemberJurisdiction(Map<String, Object> map);
    }

}

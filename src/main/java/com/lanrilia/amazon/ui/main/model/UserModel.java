package com.lanrilia.amazon.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.amazon.api.Api;
import com.lanrilia.amazon.api.HostType;
import com.lanrilia.amazon.ui.main.contract.UserContract;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.ListBaseBean;

import java.util.Map;

import rx.Observable;

/**
 * 账号、支付与会员
 */
public class UserModel implements UserContract.Model {
    @Override
    public Observable<BaseDataBean> userRegistered(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).userRegistered(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> forgetPassword(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).forgetPassword(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> userLogin(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).userLogin(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> userLoginCheck(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).userLoginCheck(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> sendSMS(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).sendSMS(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> userLogout(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).userLogout(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> userDestory(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).userDestory(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> aliPay(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).aliPay(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> wxPay(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).wxPay(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<ListBaseBean> getAppMemberPlan(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getAppMemberPlan(Api.getCacheControl(), map).compose(RxSchedulers.<ListBaseBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> getMemberInfo(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getMemberInfo(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseBean> getMemberJurisdiction(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getMemberJurisdiction(Api.getCacheControl(), map).compose(RxSchedulers.<BaseBean>io_main());
    }
}

package com.lanrilia.amazon.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.amazon.api.Api;
import com.lanrilia.amazon.api.HostType;
import com.lanrilia.amazon.ui.main.contract.SplashContract;
import com.lanrilia.amazon.bean.BaseDataBean;

import java.util.Map;

import rx.Observable;

/**
 * 启动相关：支付开关、启动广告、客服、通用信息、用户信息
 */
public class SplashModel implements SplashContract.Model {
    @Override
    public Observable<BaseDataBean> getPayStatusInfo(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getPayStatusInfo(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> getSplashAdvertInfo(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getSplashAdvert(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> getSysCustomerService(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getSysCustomerService(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> getSettingCommonInfo(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getCommonUpdateInfo(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> getUserInformationInfo(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getUserInformationInfo(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }
}

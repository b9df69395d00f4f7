package com.lanrilia.amazon.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.amazon.api.Api;
import com.lanrilia.amazon.api.HostType;
import com.lanrilia.amazon.ui.main.contract.HomeContract;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;

import java.util.Map;

import rx.Observable;

/**
 * 首页：上报安装信息、检查更新、问题反馈
 */
public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<BaseBean> putApplicationInfo(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).putApplicationInfo(Api.getCacheControl(), map).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> getAppUpdateInfo(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getAppUpdateInfo(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseDataBean> getQuestionInfo(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getQuestionInfo(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }
}

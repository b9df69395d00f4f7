package com.lanrilia.amazon.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.amazon.api.Api;
import com.lanrilia.amazon.api.HostType;
import com.lanrilia.amazon.ui.main.contract.OfficeContract;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.TreeAppMaterialListBean;

import java.util.Map;

import rx.Observable;

/**
 * 素材列表：各场景的列表都取自 app/resources/getAppMaterialList
 */
public class OfficeModel implements OfficeContract.Model {
    @Override
    public Observable<BaseDataBean> getAppUpdateInfo(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getAppUpdateInfo(Api.getCacheControl(), map).compose(RxSchedulers.<BaseDataBean>io_main());
    }

    @Override
    public Observable<BaseBean> getOfficeCenterList(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getOfficeHomeList(Api.getCacheControl(), map).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> getOfficeBottomList(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getOfficeHomeList(Api.getCacheControl(), map).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> getOfficeList(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getOfficeHomeList(Api.getCacheControl(), map).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<TreeAppMaterialListBean> treeAppMaterialList(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).treeAppMaterialList(Api.getCacheControl(), map).compose(RxSchedulers.<TreeAppMaterialListBean>io_main());
    }

    @Override
    public Observable<BaseBean> getPhotoTextList(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getPhotoTextList(Api.getCacheControl(), map).compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> getImageList(Map<String, Object> map) {
        return Api.getDefault(HostType.NETEASE_NEWS_VIDEO).getImageList(Api.getCacheControl(), map).compose(RxSchedulers.<BaseBean>io_main());
    }
}

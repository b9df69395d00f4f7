/*
 * MVP contract for the home screen covering three requests: uploading app information, fetching
 * update information and fetching the feedback channel. Model returns Observables built from a
 * parameter map, Presenter declares the triggers, and View receives each result through a returnX
 * callback.
 */
package com.lanrilia.amazon.ui.main.contract;

import android.content.pm.PackageManager;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;

import java.util.Map;

import rx.Observable;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        /**
         * Result of putApplicationInfo; it arrives as BaseBean, unlike the other two, which use
         * BaseDataBean.
         */
        void returnApplicationInfo(BaseBean data);

        void returnQuestionInfo(BaseDataBean data);
        /**
         * Declared to throw the checked PackageManager.NameNotFoundException, so implementations
         * may perform package lookups while handling the update info and callers must handle that
         * exception.
         */
        void returnAppUpdateInfo(BaseDataBean data) throws PackageManager.NameNotFoundException;

    }

    interface Model extends BaseModel {
        //上传app信息
        Observable<BaseBean> putApplicationInfo(Map<String, Object> map);
        //获取更新信息
        Observable<BaseDataBean> getAppUpdateInfo(Map<String, Object> map);
        //获取问题反馈通道
        Observable<BaseDataBean> getQuestionInfo(Map<String, Object> map);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getQuestionInfo(Map<String, Object> map);
        public abstract void getAppUpdateInfo(Map<String, Object> map);
        public abstract void putApplicationInfo(Map<String, Object> map);
    }

}

/*
 * MVP contract for the content screens: update info, the centre, bottom and recommended lists, a
 * material tree, photo-text copy and images. Model returns one Observable per request from a
 * parameter map, Presenter declares a matching trigger for each, and View receives each result
 * through the returnX callback named after it. Most results are BaseBean, the update info is
 * BaseDataBean and the tree is TreeAppMaterialListBean, so each callback's type must follow the
 * Model method it pairs with.
 */
package com.lanrilia.amazon.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.TreeAppMaterialListBean;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        void returnAppUpdateInfo(BaseDataBean data);
        void returnOfficeCenterList(BaseBean data);
        void returnOfficeBottomList(BaseBean data);
        void returnOfficeList(BaseBean data);
        /**
         * Receives the result of Model.treeAppMaterialList; it is the only call using
         * TreeAppMaterialListBean.
         */
        void returnTreeAppMaterialList(TreeAppMaterialListBean data);

        void returnPhotoTextList(BaseBean data);
        /**
         * Receives the result of getImageList.
         */
        void returnImageList(BaseBean data);

}

    interface Model extends BaseModel {
        Observable<BaseDataBean> getAppUpdateInfo(Map<String, Object> map);
        //所有
        Observable<BaseBean> getOfficeCenterList(Map<String, Object> map);
        //所有
        Observable<BaseBean> getOfficeBottomList(Map<String, Object> map);

        //首页 推荐位
        Observable<BaseBean> getOfficeList(Map<String, Object> map);

        //目录
        Observable<TreeAppMaterialListBean> treeAppMaterialList(Map<String, Object> map);

        //获取拍照文案 首页图片文字
        Observable<BaseBean> getPhotoTextList(Map<String, Object> map);

        /**
         * Image list request; its result goes to View.returnImageList as BaseBean.
         */
        Observable<BaseBean> getImageList(Map<String, Object> map);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //app信息更新
        public abstract void getAppUpdateInfo(Map<String, Object> map);
        //所有
        public abstract void getOfficeCenterList(Map<String, Object> map);
        //所有
        public abstract void getOfficeBottomList(Map<String, Object> map);
        //首页 推荐位
        public abstract void getOfficeList(Map<String, Object> map);
        //目录
        public abstract void treeAppMaterialList(Map<String, Object> map);
        // 获取拍照文案 首页图片文字
        public abstract void getPhotoTextList(Map<String, Object> map);
        /**
         * Trigger for the image list; the result is delivered through View.returnImageList.
         */
        public abstract void getImageList(Map<String, Object> map);
    }

}

/*
 * MVP contract for a reading screen. Model exposes one RxJava Observable per reading request,
 * Presenter declares a matching abstract trigger for each, and View has one returnX callback per
 * request receiving the same bean type the Model emits. Every request takes its parameters as a
 * free-form Map<String, Object>, so key names are agreed between implementations and are not
 * checked here. The chapter list and the chapter tree come back as BaseDataListBean; the other
 * four requests return BaseDataBean.
 */
package com.lanrilia.amazon.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

public interface BookContract {
    interface Model extends BaseModel {
        //加入阅读记录
        Observable<BaseDataBean> addReadingRecord(Map<String, Object> map);
        //获取章节
        Observable<BaseDataListBean> getChapterList(Map<String, Object> map);
        //获取阅读记录
        Observable<BaseDataBean> getReadingRecord(Map<String, Object> map);
        //获取相邻章节内容
        Observable<BaseDataBean> getAdjacentChapterContent(Map<String, Object> map);
        //获取章节内容
        Observable<BaseDataBean> getChapterContent(Map<String, Object> map);
        //获取目录
        Observable<BaseDataListBean> getChapterTree(Map<String, Object> map);

    }

    interface View extends BaseView {
        //加入阅读记录
        void returnaddReadingRecord(BaseDataBean data);
        void returngetChapterList(BaseDataListBean data);//获取章节
        /**
         * Receives the result of getReadingRecord.
         */
        void returngetReadingRecord(BaseDataBean data);
        /**
         * Receives the result of getAdjacentChapterContent.
         */
        void returngetAdjacentChapterContent(BaseDataBean data);
        //获取章节内容
        void returngetChapterContent(BaseDataBean data);
        //获取目录
        void returngetChapterTree(BaseDataListBean data);
    }

    /**
     * BasePresenter is typed with this contract's View and Model; each abstract method pairs with
     * the Model method of the same name and its result goes to the matching returnX callback.
     */
    abstract class   Presenter extends BasePresenter<View,Model> {
        public abstract void addReadingRecord(Map<String, Object> map);
        public abstract void getChapterList(Map<String, Object> map);
        public abstract void getReadingRecord(Map<String, Object> map);
        public abstract void getAdjacentChapterContent(Map<String, Object> map);
        public abstract void getChapterContent(Map<String, Object> map);
        public abstract void getChapterTree(Map<String, Object> map);
    }
}

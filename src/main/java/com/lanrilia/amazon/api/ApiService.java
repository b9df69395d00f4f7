package com.lanrilia.amazon.api;

import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.BaseDataListBean;
import com.lanrilia.amazon.bean.ListBaseBean;
import com.lanrilia.amazon.bean.TreeAppMaterialListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * url地址的统一的管理类
 */
public interface ApiService {

    /**
     * 查询升级公告
     */
    @FormUrlEncoded
    @POST("xxxx.html" )
    Observable<BaseDataBean> getCommonUpdateInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * (获取公众号下的图片列表)
     */
    @FormUrlEncoded
    @POST("images/list" )
    Observable<BaseBean> getImageList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * (获取app下载链接)
     */
    @FormUrlEncoded
    @POST("app/resources/getAppVersionInfo" )
    Observable<BaseDataBean> getAppUpdateInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("app/member/getMemberInfo" )
    Observable<BaseDataBean> getUserInformationInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * 获取会员信息
     */
    @FormUrlEncoded
    @POST("app/member/getMemberInfo" )
    Observable<BaseDataBean> getMemberInfo(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * 开屏页广告
     */
    @FormUrlEncoded
    @POST("xxx.html" )
    Observable<BaseDataBean> getSplashAdvert(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);



    /**
     * 获取客服信息
     */
    @FormUrlEncoded
    @POST("app/resources/getSysCustomerService" )
    Observable<BaseDataBean> getSysCustomerService(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * 提交问题
     */
    @FormUrlEncoded
    @POST("app/feedback/add" )
    Observable<BaseDataBean> getQuestionInfo(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * 获取会员套餐列表
     */
    @FormUrlEncoded
    @POST("app/member/getAppMemberPlan" )
    Observable<ListBaseBean> getAppMemberPlan(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);



    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("app/sso/registered" )
    Observable<BaseDataBean> userRegistered(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     *  登录
     */
    @FormUrlEncoded
    @POST("app/sso/login" )
    Observable<BaseDataBean> userLogin(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * 登出
     */
    @FormUrlEncoded
    @POST("app/sso/logout" )
    Observable<BaseDataBean> userLogout(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * 登录校验
     */
    @FormUrlEncoded
    @POST("app/sso/loginCheck" )
    Observable<BaseDataBean> userLoginCheck(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("app/member/forgetPassword" )
    Observable<BaseDataBean> forgetPassword(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("app/member/destroy" )
    Observable<BaseDataBean> userDestory(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     *  支付宝支付
     */
    @FormUrlEncoded
    @POST("pay/aliPay/appPay" )
    Observable<BaseDataBean> aliPay(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);

    /**
     *  微信支付
     */
    @FormUrlEncoded
    @POST("pay/wxPay/appPay" )
    Observable<BaseDataBean> wxPay(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     *   发送短信
     */
    @FormUrlEncoded
    @POST("app/resources/sendAuthCode" )
    Observable<BaseDataBean> sendSMS(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * 获取界面列表
     */
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList" )
    Observable<BaseBean> getOfficeHomeList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     *  获取会员是否有权限
     */
    @FormUrlEncoded
    @POST("app/resources/getMemberJurisdiction" )
    Observable<BaseBean> getMemberJurisdiction(@Header("Cache_Control") String cacheControl, @FieldMap Map<String, Object> map);





    /**
     *  上报功能点
     */
    @FormUrlEncoded
    @POST("app/resources/appOpenScreenDataReport" )
    Observable<BaseBean> putApplicationInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * 获取阅读两个界面列表
     */
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList" )
    Observable<BaseBean> getPhotoTextList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * 获取查询页面分类树和分类列表
     */
    @FormUrlEncoded
    @POST("app/resources/treeAppMaterialList" )
    Observable<TreeAppMaterialListBean> treeAppMaterialList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    /**
     * 获取关联界面的ID
     */
    @FormUrlEncoded
    @POST("app/resources/getAppControlInfo" )
    Observable<BaseDataBean> getPayStatusInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);



    /*
     * 获取这本根书籍的目录
     */
    @FormUrlEncoded
    @POST("app/read/getChapterList" )
    Observable<BaseDataListBean> getChapterList(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    /*
     * 获取章节树
     */
    @FormUrlEncoded
    @POST("app/read/getChapterTree" )
    Observable<BaseDataListBean> getChapterTree(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    /*
     * 获取目录章节内容
     */
    @FormUrlEncoded
    @POST("app/read/getChapterContent" )
    Observable<BaseDataBean> getChapterContent(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /*
     * 获取上一章下一章
     */
    @FormUrlEncoded
    @POST("app/read/getAdjacentChapterContent" )
    Observable<BaseDataBean> getAdjacentChapterContent(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

    /*
     * 获取阅读记录
     */
    @FormUrlEncoded
    @POST("app/read/getReadingRecord" )
    Observable<BaseDataBean> getReadingRecord(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);


    /*
     * 添加阅读记录
     */
    @FormUrlEncoded
    @POST("app/read/addReadingRecord" )
    Observable<BaseDataBean> addReadingRecord(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> map);

}

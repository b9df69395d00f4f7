package com.lanrilia.amazon.bean;

import java.io.Serializable;

/**
 * 接口返回的数据：版本、客服、支付、会员、套餐与登录信息
 */
public class DataBean implements Serializable {
    private static final long serialVersionUID = 1L;
    //版本
    private String appVersionName;
    private String appDescription;
    private String appDownloadUrl;
    //客服二维码
    private String wxQr;
    //微信支付
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    //支付宝支付
    private String payBody;
    //会员与登录
    private String token;
    private String phonenumber;
    private String vipExpirationTime;
    private int memberFlag;
    //套餐
    private long planId;
    private String planName;
    private String actualPrice;
    private String proposedPrice;
    private String planDescription;

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public String getWxQr() {
        return wxQr;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPayBody() {
        return payBody;
    }

    public String getToken() {
        return token;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public long getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getProposedPrice() {
        return proposedPrice;
    }

    public String getPlanDescription() {
        return planDescription;
    }
}

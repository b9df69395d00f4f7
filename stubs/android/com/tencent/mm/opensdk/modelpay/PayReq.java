// Stand-in for the WeChat OpenSDK's PayReq: not served by the registry; the payment request fields
// the app fills in.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}

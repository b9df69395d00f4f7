/*
 * A one-method callback interface that receives a payment result as text.
 */
package com.jaydenxiao.common.alipay;

public interface PayCallback {
    void payResult(String resultInfo);
}

/*
 * Declares a class with no fields or methods, so it holds no state.
 */
package com.jaydenxiao.common.alipay;

public class AlipayRequest {//支付宝请求实体
}

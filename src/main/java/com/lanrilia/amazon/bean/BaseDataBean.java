package com.lanrilia.amazon.bean;

/**
 * 单个对象的接口返回
 */
public class BaseDataBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }
}

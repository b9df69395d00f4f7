package com.lanrilia.amazon.bean;

import java.util.List;

/**
 * 对象列表的接口返回（会员套餐）
 */
public class ListBaseBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }
}

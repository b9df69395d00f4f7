package com.lanrilia.amazon.bean;

import java.util.List;

/**
 * 对象列表的接口返回（会员套餐）
 */
public class ListBaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }
}

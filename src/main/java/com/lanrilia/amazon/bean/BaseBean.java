package com.lanrilia.amazon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 列表类接口的返回：素材列表
 */
public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private List<JsonAllBean> data;

    public String getCode() {
        return code;
    }

    public List<JsonAllBean> getData() {
        return data;
    }

    public void setData(List<JsonAllBean> data) {
        this.data = data;
    }
}

package com.lanrilia.amazon.bean;

/**
 * 阅读目录类接口的返回（BookContract）
 */
public class BaseDataListBean {
}

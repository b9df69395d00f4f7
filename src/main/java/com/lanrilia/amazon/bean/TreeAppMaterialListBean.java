package com.lanrilia.amazon.bean;

/**
 * 分类树接口的返回（treeAppMaterialList）
 */
public class TreeAppMaterialListBean {
}

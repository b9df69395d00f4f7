package com.jaydenxiao.common.commonutils;

import com.alibaba.fastjson.JSON;

/**
 * JSON 工具
 */
public class JsonUtils {
    /**
     * 取出 json 对象中 key 对应的值（对象或数组时为其 json 文本），没有时为 null
     */
    public static String getValue(String json, String key) {
        Object value = JSON.parseObject(json).get(key);
        return value == null ? null : (value instanceof String ? (String) value : JSON.toJSONString(value));
    }
}

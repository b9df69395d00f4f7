package com.lanrilia.amazon.global;

/**
 * 全局常量
 */
public class AppConstant {
    /**
     * 服务端识别本应用的编码
     */
    public static final String APP_CODE = "amazon";
}

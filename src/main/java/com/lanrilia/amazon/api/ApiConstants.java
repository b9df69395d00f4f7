/*
 * Derives the API base URL from the api.host system property and maps host types to it.
 */
package com.lanrilia.amazon.api;

import com.lanrilia.amazon.global.AppConstant;

public class ApiConstants {
    public static final String NETEAST_HOST = System.getProperty("api.host", "http://api.app-host.example/");

    public static final String MINE_PRIVATE = NETEAST_HOST + "app/protocol/privacy?appCode=" + AppConstant.APP_CODE + "&channelAbbreviation=" + "umeng";
    public static final String MINE_USER_PRODUCT = NETEAST_HOST + "app/protocol/user?appCode=" + AppConstant.APP_CODE + "&channelAbbreviation=" + "umeng";


    public static String getHost( int hostType ) {
        switch ( hostType ) {
            case HostType.NETEASE_NEWS_VIDEO:
                return NETEAST_HOST ;
            default:
                // Every other host type yields an empty base URL, which Retrofit.Builder.baseUrl
                // rejects.
                return "";
        }
    }


}

/*
 * Defines host type 3, which ApiConstants.getHost maps to the API host.
 */
package com.lanrilia.amazon.api;

public class HostType {
    public static final int NETEASE_NEWS_VIDEO = 3;
}

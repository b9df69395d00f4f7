// Stand-in for the Umeng analytics SDK's MobclickAgent: not served by the registry; analytics, so a no-op.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}

/*
 * Stand-in for Umeng's MobclickAgent (see UMConfigure for why the served jar is not used): a
 * plain stand-in of the analytics service that collects nothing.
 */
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}

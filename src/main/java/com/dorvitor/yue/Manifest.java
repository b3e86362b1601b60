package com.dorvitor.yue;

/**
 * Permission name strings, all under the com.dorvitor.yue prefix.
 */
public final class Manifest {
    public static final class permission {
        public static final String RECEIVE_MSG = "com.dorvitor.yue.permission.RECEIVE_MSG";
        public static final String JPUSH_MESSAGE = "com.dorvitor.yue.permission.JPUSH_MESSAGE";

    }
}

/*
 * Global mutable static flags and a timestamp, defaulting to off and zero.
 */
package com.dorvitor.tframework.view.abview;

public class AbAppData {
    public static boolean DEBUG = false;
    public static boolean mMonitorOpened = false;
    public static long startLogTimeInMillis = 0;

}

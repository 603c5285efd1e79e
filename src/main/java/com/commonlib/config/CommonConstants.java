/*
 * Holds the two device ID parts as mutable static strings shared process-wide, both empty until
 * assigned.
 */
package com.commonlib.config;

/**
 * 公共常量，app的常量类继承它
 */
public class CommonConstants {

    /**
     * 设备编号，由app设置，设置前为空
     */
    public static class CommonConstant {
        public static String deviceIdPrefix = "";
        public static String deviceIdSuffix = "";
    }
}

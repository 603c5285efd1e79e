/*
 * Holds the WeChat app ID as a mutable static string, empty by default.
 */
package com.waquan.manager;

public class PayManager {

    /**
     * 微信AppId，发起支付时设置
     */
    public static String wxAppId = "";
}

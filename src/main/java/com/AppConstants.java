/*
 * Holds app-wide mutable static settings (debugging, ads, forced login, user location, Tencent ad
 * slots) that other code reads and writes directly, plus a theme colour value holder and two
 * helpers. isNonZeroValue screens numeric text for blank or zero values, and getAppInfo assembles
 * a labelled, newline-separated diagnostic text from device and app details. Every setting is a
 * plain static field with no locking, so its value is shared by the whole process and the last
 * write wins.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * app信息常量
 */
public class AppConstants extends CommonConstants {

    /******************    调试阶段，使用   *********************/

    /**
     * 是否开调试模式
     * 上线前，需改为false
     */
    public static boolean debugEnabled = true;

    /**
     * 调试模式下使用的渠道
     */
    public static String channelCode = "";

    /**
     * 测试模式，不能上线
     */
    public static boolean testMode = false;

    /**
     * 测试token
     */
    public static String userToken = "";


    /******************    广告相关，使用   *********************/

    /**
     * 是否开启广告功能
     */
    public static boolean adEnabled = false;
    /**
     * 强制登录
     */
    public static boolean loginRequired = false;


    /******************    H5通用   *********************/

    /**
     * 打开log
     */
    public static boolean debugLog;




    /******************    用户位置信息相关，使用   *********************/
    public static class UserLocation {
        /**
         * The strings start empty until assigned, and the coordinates default to 0.0, so a zero
         * pair cannot be told apart from an unset location.
         */
        public static String city = "";
        public static String address = "";
        public static double longitude;//经度
        public static double latitude;//纬度
    }

    /******************    腾讯广告相关，使用   *********************/
    public static class TencentAd {
        /**
         * This switch and sdkInitialized sit beside the per-format flags below; the position IDs
         * start empty until assigned.
         */
        public static boolean adEnabled;
        public static boolean sdkInitialized;
        public static String appId = "";
        public static String splashPosId = "";
        public static String bannerPosId = "";
        public static String interstitialPosId = "";
        public static String nativePosId = "";
        public static String rewardPosId = "";

        /**
         * Per-format switches, each false by default.
         */
        public static boolean splashAdEnabled;
        public static boolean bannerEnabled;
        public static boolean interstitialEnabled;
        public static boolean nativeEnabled;
        public static boolean rewardEnabled;
        public static boolean feedEnabled;
        public static boolean drawEnabled;
    }

    /**
     * 直播类型
     */
    public static class LiveType {
    }



    /**
     * 主题色信息
     */
    public static class ColorInfo {
        private String colorName;//主题色名称
        private String colorValue;//主题色值

        /**
         * Both values are stored as given, with no null or format check on the colour value.
         */
        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }
    }

    /**
     * 数值是否非空且不为0
     *
     * @return true：合法数值  false：空或为0
     */
    static public boolean isNonZeroValue(String text) {
        // The result starts as "not empty" and is then cleared for the zero spellings.
        boolean isValid;
        // Trimming first means " 0 " becomes "0" and is rejected, and a whitespace-only input
        // becomes empty and is rejected too.
        text = StringUtils.toNonNullString(text).trim();
        isValid = !text.equals("");
        // Only these two exact spellings count as zero, so "0.0", "00" or "0.000" still return
        // true.
        if (text.equals("0") || text.equals("0.00")) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * 获取设备信息
     */
    public static String getAppInfo(Context context, boolean isUrlDebuging) {
        // Each entry is a label plus its value followed by "\n", except the final WeChat key line,
        // so the text ends without a trailing newline.
        StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append("应用名称：" + CommonUtils.getAppName(context));
        deviceInfo.append("\n");
        // The backend version and the version name are fixed literals, not read from the installed
        // package.
        deviceInfo.append("后台版本：v2.1.8.20200622");
        deviceInfo.append("\n");
        deviceInfo.append("版本名称：3.0.1");
        deviceInfo.append("\n");
        deviceInfo.append("手机品牌：" + CommonUtils.getPhoneBrand());
        deviceInfo.append("\n");
        deviceInfo.append("手机型号：" + CommonUtils.getPhoneModel());
        deviceInfo.append("\n");
        deviceInfo.append("设备编号：" + CommonConstant.deviceIdPrefix + CommonConstant.deviceIdSuffix);
        deviceInfo.append("\n");
        deviceInfo.append("系统版本：" + CommonUtils.getSystemVersion());
        deviceInfo.append("\n");
        // The online domain line is added only when isUrlDebuging is true.
        if (isUrlDebuging) {
            deviceInfo.append("线上域名：https://api.example");
            deviceInfo.append("\n");
        }

        deviceInfo.append("包名：" + CommonUtils.getPackageName(context));
        deviceInfo.append("\n");
        deviceInfo.append("网络状态：" + CommonUtils.getNetworkType(context));
        deviceInfo.append("\n");

        // A key counts as unconfigured when either of its two literal values is empty or equals
        // "Unconfigured"; otherwise it is marked configured.
        String qqKeyStatus = "";
        if(TextUtils.isEmpty("111") ||
                TextUtils.equals("111", "Unconfigured") ||
                TextUtils.isEmpty("") ||
                TextUtils.equals("", "Unconfigured")){
            qqKeyStatus = "未配置";
        }
        else{
            qqKeyStatus = "已配置";
        }

        // QQ分享还依赖微信配置
        if(TextUtils.isEmpty("YOUR_WECHAT_APP_ID") ||
                TextUtils.equals("YOUR_WECHAT_APP_ID", "Unconfigured") ||
                TextUtils.isEmpty("YOUR_WECHAT_APP_SECRET") ||
                TextUtils.equals("YOUR_WECHAT_APP_SECRET", "Unconfigured")){
            qqKeyStatus = "未配置";
        }

        // The WeChat status is fixed as configured, with no check behind it.
        String wxKeyStatus = "已配置";

        deviceInfo.append("QQ分享Key：" + qqKeyStatus);
        deviceInfo.append("\n");
        deviceInfo.append("微信Key：" + wxKeyStatus);

        return deviceInfo.toString();
    }
}

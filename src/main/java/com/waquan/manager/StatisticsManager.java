/*
 * Measures how long a page stays visible: onResume stamps a start time, and onPause logs the
 * milliseconds elapsed since then.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

/**
 * 页面统计：记录页面名称和展示时长
 */
public class StatisticsManager {

    /**
     * One start time is shared by all pages, so each onPause measures from the latest onResume of
     * any page, or from boot if none ran.
     */
    private static long pageStartTime;

    public static void onResume(Context context, String pageName) {
        pageStartTime = SystemClock.elapsedRealtime();
    }

    public static void onPause(Context context, String pageName) {
        LogUtils.d("page " + pageName + " shown " + (SystemClock.elapsedRealtime() - pageStartTime) + "ms");
    }
}

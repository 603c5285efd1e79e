/*
 * Robolectric tests for AppConstants: the app info report built from the application context and
 * the device ID parts, and a check that accepts only values that are present and non-zero.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void appInfoReportsTheAppAndAddsTheDomainOnlyWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        // These static fields stay set after the test, and the expected device ID A1B2 is their
        // plain concatenation.
        AppConstants.CommonConstant.deviceIdPrefix = "A1";
        AppConstants.CommonConstant.deviceIdSuffix = "B2";

        String report = AppConstants.getAppInfo(context, false);
        String[] lines = report.split("\n");
        assertEquals("应用名称：Pay Callback", lines[0]);
        assertTrue(report.contains("\n设备编号：A1B2\n"));
        assertTrue(report.contains("\n包名：com.obtaria.app\n"));
        assertFalse(report.contains("线上域名"));
        assertTrue(report.endsWith("\n微信Key：已配置"));

        String debugReport = AppConstants.getAppInfo(context, true);
        // Passing true adds exactly one line, the domain line, on top of the non-debug report.
        assertEquals(lines.length + 1, debugReport.split("\n").length);
        assertTrue(debugReport.contains("\n线上域名：https://api.example\n"));
    }

    @Test
    public void onlyNonEmptyNonZeroValuesPass() {
        assertFalse(AppConstants.isNonZeroValue(null));
        assertFalse(AppConstants.isNonZeroValue("  "));
        // Surrounding spaces are ignored, and a zero with decimals such as 0.00 still counts as
        // zero.
        assertFalse(AppConstants.isNonZeroValue(" 0 "));
        assertFalse(AppConstants.isNonZeroValue("0.00"));
        assertTrue(AppConstants.isNonZeroValue("12"));
    }
}

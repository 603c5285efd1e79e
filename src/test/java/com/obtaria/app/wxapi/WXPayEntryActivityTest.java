/*
 * Drives WXPayEntryActivity with Robolectric using intents shaped like WeChat replies, and checks
 * which PayResultMsg events it posts and whether it finishes. The test registers itself on the
 * default EventBus around each test and collects every posted event in a list. Successful, failed
 * and cancelled payments each post one event and close the screen. Other pay codes and non-pay
 * responses post nothing and leave the screen open for a later intent.
 */
package com.obtaria.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.PayManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<PayResultMsg> posted = new ArrayList<>();

    /**
     * EventBus's default POSTING mode delivers on the poster's thread, so events posted during
     * launch are already in the list when launch returns.
     */
    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void setUp() {
        // This must be set before any intent is built, since fromWeChat embeds the ID in the
        // message content.
        PayManager.wxAppId = "wx0123456789";
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops this instance from collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
    }

    /** The intent WeChat sends back to the app with a response. */
    private static Intent fromWeChat(BaseResp resp) {
        String content = "weixin://sendresp?appid=" + PayManager.wxAppId;
        // The same content, version and package values go into both the extras and the checksum,
        // so they must change together.
        int sdkVersion = 0x28000000;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    private static Intent payResult(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return fromWeChat(resp);
    }

    private ActivityController<WXPayEntryActivity> launch(Intent intent) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }

    private void assertPosted(int status, String text) {
        // Each launch must post exactly one event; clearing the list afterwards lets the next
        // launch in the same test be checked on its own.
        assertEquals(1, posted.size());
        assertEquals(status, posted.get(0).getPayResult());
        assertEquals(text, posted.get(0).getMsg());
        posted.clear();
    }

    @Test
    public void payResultsArePostedAndCloseTheScreen() {
        assertTrue(launch(payResult(0, null)).get().isFinishing());
        assertPosted(1, "支付成功");
        assertTrue(launch(payResult(-1, "签名错误")).get().isFinishing());
        assertPosted(0, "签名错误");
        assertTrue(launch(payResult(-2, null)).get().isFinishing());
        assertPosted(-1, "支付取消");
    }

    @Test
    public void otherResultsLeaveTheScreenOpenForTheNextOne() {
        // An unhandled pay code of -5 neither posts nor finishes. The same instance then receives
        // a login response and a cancelled payment through newIntent.
        ActivityController<WXPayEntryActivity> controller = launch(payResult(-5, "不支持"));
        assertFalse(controller.get().isFinishing());
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = 0;
        controller.newIntent(fromWeChat(auth));
        assertFalse(controller.get().isFinishing());
        assertTrue(posted.isEmpty());
        controller.newIntent(payResult(-2, null));
        assertTrue(controller.get().isFinishing());
        assertPosted(-1, "支付取消");
    }

    @Test
    public void pausingLogsThePageStatistics() {
        launch(payResult(-5, null)).pause();
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.matches("page WXPayEntryActivity shown \\d+ms")));
    }
}

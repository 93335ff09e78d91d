/*
 * Checks the channel adapter against the Robolectric app. Each test starts after init on a new
 * activity and ends with destroy. Results are read from the login and logout lists the callback
 * fills, from toasts, and from log lines under the channel's tag and the base's tag. Beside the
 * adapter calls, it covers the app-id lookup in the manifest meta-data, the asset config reader
 * and the null-or-empty check.
 */
package com.valbetro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.valbetro.base.ChannelSdkCallback;
import com.yyrh.constant.RoleInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelSDKTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a newly started activity and
     * empty answer lists.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> logins = new ArrayList<>();
    private final List<String> logouts = new ArrayList<>();
    private final ChannelSdkCallback callback = new ChannelSdkCallback() {
        @Override
        public void onLoginChannelCallback(String result) {
            logins.add(result);
        }

        @Override
        public void onLogOutCallback(String msg) {
            logouts.add(msg);
        }
    };
    private final ChannelSDK sdk = ChannelSDK.getInstance();

    /**
     * Every test begins with init on this test's activity and callback.
     */
    @Before
    public void init() {
        sdk.SDKInit(activity, callback);
    }

    @After
    public void destroy() {
        sdk.onDestroy(activity);
    }

    /** The channel's log lines that start with what. */
    private static List<String> channelLog(String what) {
        // Matches by prefix, so an empty prefix returns every line under the channel's tag.
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ZenroTorManager")) {
            if (item.msg.startsWith(what)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    private static RoleInfo role() {
        RoleInfo role = new RoleInfo();
        role.setRoleId("r1");
        role.setRoleLevel("12");
        role.setRoleName("hero");
        role.setVipLevel("3");
        role.setServerId("s1");
        role.setServerName("one");
        return role;
    }

    @Test
    public void appStartsThroughBaseApplication() {
        // The manifest must name YYRhApplication, and BaseApplication's onCreate writes the first
        // line under its tag with the concrete class name.
        assertTrue(RuntimeEnvironment.getApplication() instanceof YYRhApplication);
        assertEquals("application started: com.valbetro.sdk.YYRhApplication",
                ShadowLog.getLogsForTag("BaseApplication").get(0).msg);
    }

    @Test
    public void loginAfterInitGivesJsonWithManifestAppId() throws Exception {
        // Two logins in a row: the member id must stay the same, the token must change, and app_id
        // comes from the manifest meta-data as "10000".
        sdk.SDKLogin(activity, callback);
        sdk.SDKLogin(activity, callback);

        assertEquals(2, logins.size());
        JSONObject first = new JSONObject(logins.get(0));
        JSONObject second = new JSONObject(logins.get(1));
        assertEquals("10000", first.getString("app_id"));
        assertEquals(first.getString("mem_id"), second.getString("mem_id"));
        assertNotEquals(first.getString("user_token"), second.getString("user_token"));
        // A successful login shows no toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initErrorShowsToast() {
        // With the activity finishing, this second init fails, and the adapter reports the failure
        // with the toast checked below.
        activity.finish();
        sdk.SDKInit(activity, callback);
        assertEquals("初始化失败，请重新进入游戏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadInfoSubmitsRoleWithEventByType() {
        // Each upload type maps to an event number: create role gives 2, enter game 1, level up 3
        // and any other type 0, checked in call order below.
        sdk.SDKUploadInfo("UPLOADTYPE_CREATEROLE", activity, role());
        sdk.SDKUploadInfo("UPLOADTYPE_ENTERGAME", activity, role());
        sdk.SDKUploadInfo("UPLOADTYPE_LEVELUP", activity, role());
        sdk.SDKUploadInfo("UPLOADTYPE_OTHER", activity, role());

        List<String> roles = channelLog("setRole");
        assertEquals(4, roles.size());
        // The full line shows the field mapping: role level and VIP level pass through as the
        // given strings.
        assertEquals("setRole role_id=r1 role_level=12 role_name=hero role_vip=3 server_id=s1 server_name=one event=2",
                roles.get(0));
        assertTrue(roles.get(1).endsWith("event=1"));
        assertTrue(roles.get(2).endsWith("event=3"));
        assertTrue(roles.get(3).endsWith("event=0"));
    }

    @Test
    public void payBuildsOrderInWholeYuanWithRoleEvent5() {
        HashMap<String, Object> order = new HashMap<>();
        order.put("role_id", "r1");
        order.put("role_name", "hero");
        order.put("role_level", "12");
        order.put("server_id", "s1");
        order.put("server_name", "one");
        order.put("vip_level", "3");
        // 1999 becomes a price of 19.0: the remaining 99 is dropped rather than rounded, so only
        // whole units reach the channel.
        order.put("pay_money", "1999");
        order.put("product_name", "gems");
        order.put("order_id", "cp-42");
        order.put("productId", "p6");
        order.put("order_desc", "60 gems");

        sdk.SDKPay(activity, order, callback);

        // The caller's order id goes out both as the channel order id and as ext, and the order
        // carries role event 5.
        assertEquals("showPay cp_order_id=cp-42 product_price=19.0 currency=CNY product_id=p6 product_name=gems"
                        + " product_desc=60 gems ext=cp-42 role_id=r1 role_level=12 role_name=hero role_vip=3"
                        + " server_id=s1 server_name=one event=5",
                channelLog("showPay").get(0));
    }

    @Test
    public void logoutForwardsMessageAndDestroyRecyclesChannel() {
        // Logout forwards its message to the callback right away.
        sdk.SDKLogout();
        assertEquals(1, logouts.size());
        assertEquals("logout success", logouts.get(0));

        // After destroy, login and logout no longer reach the callback: logins stay at 0 and
        // logouts at 1.
        sdk.onDestroy(activity);
        sdk.SDKLogin(activity, callback);
        sdk.SDKLogout();
        assertEquals(0, logins.size());
        assertEquals(1, logouts.size());
    }

    @Test
    public void exitRealNameAndInitSuccessRunThroughBase() {
        // The base serves these three calls alone: they are logged under its tag after SDKInit
        // from the @Before step, and the channel logs nothing.
        sdk.SDKInitSuccess("ok");
        sdk.onGetChannelRealNameInfo(activity);
        sdk.SDKExit(activity, callback);

        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaseSDK")) {
            calls.add(item.msg);
        }
        assertEquals("[SDKInit, SDKInitSuccess: ok, onGetChannelRealNameInfo, SDKExit]", calls.toString());
        assertTrue(channelLog("").isEmpty());
    }

    @Test
    public void appIdFollowsRefAndMissingGivesEmpty() throws Exception {
        // This is the live meta-data bundle of the package info, so edits made here are seen by
        // the next lookup.
        Bundle metaData = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        // HS_APPID refers on through HS_CHANNEL_APPID to the integer under HS_REAL_APPID, and the
        // login carries it as the string "777"; the trailing "=x" does not stop the chain.
        metaData.putString("HS_APPID", "ref=HS_CHANNEL_APPID=x");
        metaData.putString("HS_CHANNEL_APPID", "ref=HS_REAL_APPID");
        metaData.putInt("HS_REAL_APPID", 777);
        sdk.SDKLogin(activity, callback);
        assertEquals("777", new JSONObject(logins.get(0)).getString("app_id"));

        // With the key removed, or with a null key, the lookup gives an empty string instead of
        // failing.
        metaData.remove("HS_APPID");
        sdk.SDKLogin(activity, callback);
        assertEquals("", new JSONObject(logins.get(1)).getString("app_id"));
        assertEquals("", RealAssertUtils.GetApplicationMetaData(activity, null));

        // With no meta-data bundle at all, the answer is still empty.
        shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = null;
        assertEquals("", RealAssertUtils.GetApplicationMetaData(activity, "HS_APPID"));
    }

    @Test
    public void assetConfigReadsFirstLineHoldingKey() {
        // The first line holding the key wins: "id" matches inside the app_id line, so both keys
        // give 20001. A key on no line, or an asset that does not exist, gives an empty string.
        assertEquals("20001", RealAssertUtils.getParamCnfValuebyKey(activity, "sdk_config.properties", "app_id"));
        assertEquals("20001", RealAssertUtils.getParamCnfValuebyKey(activity, "sdk_config.properties", "id"));
        assertEquals("zenrotor", RealAssertUtils.getParamCnfValuebyKey(activity, "sdk_config.properties", "channel"));
        assertEquals("", RealAssertUtils.getParamCnfValuebyKey(activity, "sdk_config.properties", "absent"));
        assertEquals("", RealAssertUtils.getParamCnfValuebyKey(activity, "missing.properties", "app_id"));
    }

    @Test
    public void judgeStrNullCountsOnlyNullAndEmpty() {
        // Only null and the empty string count; a single space does not.
        assertTrue(ChannelSDK.judgeStrNull(null));
        assertTrue(ChannelSDK.judgeStrNull(""));
        assertEquals(false, ChannelSDK.judgeStrNull(" "));
    }
}

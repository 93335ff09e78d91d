/*
 * Checks the StubActivity classes. Each of the five stubs is registered in the manifest and can be
 * launched, and only the portrait stub declares a fixed portrait orientation. Launching all five
 * gives five lines under the proxy tag, each naming the debug plugin. The other two tests put
 * hot-patch redirects on static fields: a redirect on one nested class changes only that class's
 * plugin name, while one on the outer class changes every stub. The @After clears both fields so
 * that no patch leaks into the next test.
 */
package com.bytedance.ttgame.tob.packer.debug;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.volcengine.zeus.activity.GenerateProxyActivity;
import com.volcengine.zeus.activity.GenerateProxyAppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StubActivityTest {

    /** A patch that handles one method key. */
    private static ChangeQuickRedirect patch(final String methodKey, final String answer) {
        // Handles only the given key and returns the fixed answer, whatever the arguments or
        // target.
        return new ChangeQuickRedirect() {
            @Override
            public boolean handles(String key) {
                return key.equals(methodKey);
            }

            @Override
            public Object invoke(String key, Object[] args, Object target) {
                return answer;
            }
        };
    }

    @After
    public void unpatch() {
        StubActivity.AppCompat.changeQuickRedirect = null;
        StubActivity.changeQuickRedirect = null;
    }

    @Test
    public void eachStubIsRegisteredLaunchesAndAnswersDebugPlugin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Class<?>[] stubs = {StubActivity.Activity.class, StubActivity.Activity_T.class, StubActivity.AppCompat.class,
                StubActivity.AppCompat_Portrait.class, StubActivity.AppCompat_T.class};
        for (Class<?> stub : stubs) {
            ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, stub), 0);
            // True only for the portrait stub, so no other stub may declare portrait.
            assertEquals(stub == StubActivity.AppCompat_Portrait.class, info.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Robolectric.buildActivity(stub.asSubclass(android.app.Activity.class)).setup();
        }
        // One line for each launched stub, five in all.
        assertEquals(5, ShadowLog.getLogsForTag("ZeusProxy").size());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ZeusProxy")) {
            assertEquals(true, item.msg.endsWith(" proxies plugin gbsdk.plugin.debug"));
        }
    }

    @Test
    public void redirectOnOneClassChangesOnlyItsAnswer() {
        GenerateProxyAppCompatActivity appCompat = new StubActivity.AppCompat();
        GenerateProxyAppCompatActivity portrait = new StubActivity.AppCompat_Portrait();
        // getPluginPkgName does not consult this key, so the redirect is ignored and the default
        // answer stays.
        StubActivity.AppCompat.changeQuickRedirect = patch("c680071b484d42719a94854ed7b7618f", "wrong key");
        assertEquals("gbsdk.plugin.debug", appCompat.getPluginPkgName());

        StubActivity.AppCompat.changeQuickRedirect = patch("aeb23083ea01126a269943c2de84428d", "gbsdk.plugin.hotfix");
        assertEquals("gbsdk.plugin.hotfix", appCompat.getPluginPkgName());
        // The redirect sits on AppCompat's own static field, so the portrait stub keeps its
        // default even though it has the same proxy type.
        assertEquals("gbsdk.plugin.debug", portrait.getPluginPkgName());
    }

    @Test
    public void redirectOnOuterClassChangesEveryStub() {
        StubActivity.changeQuickRedirect = patch("d4eea4c665a3f3e6a25cd21520ac7783", "gbsdk.plugin.release");
        GenerateProxyActivity activity = new StubActivity.Activity();
        assertEquals("gbsdk.plugin.release", activity.getPluginPkgName());
        assertEquals("gbsdk.plugin.release", new StubActivity.AppCompat_T().getPluginPkgName());
    }
}

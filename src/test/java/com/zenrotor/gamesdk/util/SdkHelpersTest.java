/*
 * Checks the SDK's helpers. It covers the init provider declared in the manifest, the launch-event
 * helper and its delayed firing, and the dex-loader rules. Those rules decide where a plugin APK
 * and its optimized directory go for a given API level and manufacturer. Tests that change
 * Build.VERSION.SDK_INT get the value read when the instance was built restored in @After, so
 * later tests see the default level.
 */
package com.zenrotor.gamesdk.util;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the instance is built, before any test changes it.
     */
    private final int sdkInt = Build.VERSION.SDK_INT;

    @After
    public void restoreSdkInt() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
    }

    @Test
    public void providerFromManifestInitsDouyinOncePerProcess() {
        app.getContentResolver().acquireContentProviderClient("com.valbetro.sdk.douyinsdkinit").close();
        // A second provider is created here, yet only one init line is logged, so a further
        // provider instance does not init again.
        Robolectric.setupContentProvider(DouyinSDKInitProvider.class);

        assertEquals(1, ShadowLog.getLogsForTag("GBCommonSDK").size());
        assertEquals("onCreate with com.valbetro.sdk.YYRhApplication", ShadowLog.getLogsForTag("GBCommonSDK").get(0).msg);
    }

    @Test
    public void launchEventPostsLaunchAndSendsLaunchAppEachTime() {
        // Both fires reach both logs, so each call posts anew; the first event sent carries the
        // launch origin.
        JuliangLaunchHelper.fireLaunchEvent(app);
        JuliangLaunchHelper.fireLaunchEvent(app);

        assertEquals(2, ShadowLog.getLogsForTag("BDConvert").size());
        assertEquals(2, ShadowLog.getLogsForTag("AppLog").size());
        assertEquals("sent launch_app {\"origin_event\":\"launch\"}", ShadowLog.getLogsForTag("AppLog").get(0).msg);
    }

    @Test
    public void scheduledLaunchFiresAfterDelayOnlyOnceContextIsSet() {
        // With no app context, neither the immediate fire nor the scheduled one sends anything,
        // even after the delay has passed.
        ReflectionHelpers.setStaticField(JuliangLaunchHelper.class, "appContext", null);
        JuliangLaunchHelper.fireLaunchEventIfReady();
        JuliangLaunchHelper.scheduleLaunchAfterInit();
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        assertTrue(ShadowLog.getLogsForTag("AppLog").isEmpty());

        // Scheduling before the context is set still fires, because the check happens when the
        // delay ends: 1499 ms sends nothing and one more millisecond sends one event.
        JuliangLaunchHelper.scheduleLaunchAfterInit();
        JuliangLaunchHelper.setAppContext(app);
        ShadowLooper.idleMainLooper(1499, MILLISECONDS);
        assertTrue(ShadowLog.getLogsForTag("AppLog").isEmpty());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(1, ShadowLog.getLogsForTag("AppLog").size());
    }

    /**
     * A three-byte file in the files directory, so the copy's content can be compared byte for
     * byte.
     */
    private File pluginApk() throws IOException {
        File apk = new File(app.getFilesDir(), "plugin.apk");
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        return apk;
    }

    @Test
    public void pluginApkGoesToCodeCacheFromApi31() throws IOException {
        File apk = pluginApk();
        File loaded = DexLoaderCompat.resolvePluginApkForLoad(app, apk);

        assertEquals(new File(app.getCodeCacheDir(), "huosdkv8/apk/plugin.apk"), loaded);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(loaded.toPath()));
        assertEquals(apk.lastModified(), loaded.lastModified());
        File optimized = DexLoaderCompat.resolveOptimizedDir(app, new File(app.getFilesDir(), "odex"));
        assertEquals(new File(app.getCodeCacheDir(), "huosdkv8/optimized"), optimized);
        assertTrue(optimized.isDirectory());
    }

    @Test
    public void onlyXiaomiAndRedmiUseCodeCacheFromApi28() throws IOException {
        // At API 28 the code-cache path applies only to the two manufacturers named here. Any
        // other keeps the given APK and directory as the same objects, and the directory is still
        // created. Below API 28, even the named manufacturers keep the given paths.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        ShadowBuild.setManufacturer("Xiaomi");
        assertTrue(DexLoaderCompat.requiresCodeCacheDexPath());
        ShadowBuild.setManufacturer("Redmi");
        assertTrue(DexLoaderCompat.requiresCodeCacheDexPath());

        ShadowBuild.setManufacturer("Google");
        assertFalse(DexLoaderCompat.requiresCodeCacheDexPath());
        File apk = pluginApk();
        assertSame(apk, DexLoaderCompat.resolvePluginApkForLoad(app, apk));
        File given = new File(app.getFilesDir(), "odex");
        assertSame(given, DexLoaderCompat.resolveOptimizedDir(app, given));
        assertTrue(given.isDirectory());

        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        ShadowBuild.setManufacturer("Xiaomi");
        assertFalse(DexLoaderCompat.requiresCodeCacheDexPath());
    }

    @Test(expected = IOException.class)
    public void missingPluginApkIsRefused() throws IOException {
        DexLoaderCompat.resolvePluginApkForLoad(app, new File(app.getFilesDir(), "absent.apk"));
    }
}

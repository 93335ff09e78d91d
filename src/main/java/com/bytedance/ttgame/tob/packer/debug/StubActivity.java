/*
 * Supplies the plugin package name that each proxy activity stub returns from getPluginPkgName.
 * Every method first hands PatchProxy its class's changeQuickRedirect field, returns the result as
 * is when a PatchProxyResult comes back, and otherwise runs its own body. The public Activity and
 * AppCompat variants defer to their package-private base through super, each base calls
 * getStubPluginPkgName, and that falls back to getDefaultPluginPkgName. A patch at any level of
 * this chain replaces the answer of every level below it.
 */
package com.bytedance.ttgame.tob.packer.debug;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.volcengine.zeus.activity.GenerateProxyActivity;
import com.volcengine.zeus.activity.GenerateProxyAppCompatActivity;

public class StubActivity {
    // Robust hot-patch redirect; read by name by the patch loader
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by both base proxies; like the other static method it passes null as the receiver and
     * true for the flag, while instance overrides pass this and false.
     */
    static String getStubPluginPkgName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true,
                "082b511cfed58ceb8cbe984dfb879b43");
        // A non-null result replaces the default entirely, and the cast expects the patch to yield
        // a String.
        if (result != null) {
            return (String) result.result;
        }
        // Unpatched, the name comes from the default lookup, which has its own separate patch
        // hook.
        return getDefaultPluginPkgName();
    }

    private static String getDefaultPluginPkgName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true,
                "d4eea4c665a3f3e6a25cd21520ac7783");
        if (result != null) {
            return (String) result.result;
        }
        // Evaluates to "gbsdk.plugin.debug", because replace swaps the substring common for debug.
        return "gbsdk.plugin.common".replace("common", "debug");
    }

    /**
     * Package-private base for the plain activity variants, so only its public subclasses below
     * are reachable from outside the package.
     */
    static class StubProxyActivity extends GenerateProxyActivity {
        /**
         * Each class declares its own static redirect field, hiding the outer and parent ones, so
         * each override can be patched on its own.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getPluginPkgName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                    "1cfb3d3a2449a83b016a704bc374bfc7");
            if (result != null) {
                return (String) result.result;
            }
            // Computes nothing here and delegates to the shared static lookup.
            return getStubPluginPkgName();
        }
    }

    /**
     * Adds only a patch hook; unpatched, it returns exactly what its parent returns.
     */
    public static class Activity extends StubProxyActivity {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getPluginPkgName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                    "d9024e8f418ad2de57a5396ce797efc0");
            if (result != null) {
                return (String) result.result;
            }
            // super reaches StubProxyActivity, whose own patch check runs next.
            return super.getPluginPkgName();
        }
    }

    /**
     * Behaves like Activity but is a distinct class with its own hook.
     */
    public static class Activity_T extends StubProxyActivity {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getPluginPkgName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                    "2e8ef4f81f61f07175b6fd1b607207bf");
            if (result != null) {
                return (String) result.result;
            }
            return super.getPluginPkgName();
        }
    }

    /**
     * Mirrors StubProxyActivity for the AppCompat base class.
     */
    static class StubProxyAppCompatActivity extends GenerateProxyAppCompatActivity {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getPluginPkgName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                    "19999973723ab6d4c347f73fb7a8336f");
            if (result != null) {
                return (String) result.result;
            }
            // Ends at the same static lookup as the plain activity chain, so both families report
            // one name.
            return getStubPluginPkgName();
        }
    }

    /**
     * Adds only a patch hook over the AppCompat base.
     */
    public static class AppCompat extends StubProxyAppCompatActivity {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getPluginPkgName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                    "aeb23083ea01126a269943c2de84428d");
            if (result != null) {
                return (String) result.result;
            }
            return super.getPluginPkgName();
        }
    }

    /**
     * Same delegation as AppCompat, as a separate class with its own hook.
     */
    public static class AppCompat_Portrait extends StubProxyAppCompatActivity {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getPluginPkgName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                    "c680071b484d42719a94854ed7b7618f");
            if (result != null) {
                return (String) result.result;
            }
            return super.getPluginPkgName();
        }
    }

    /**
     * Same delegation again, with its own independent redirect field.
     */
    public static class AppCompat_T extends StubProxyAppCompatActivity {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getPluginPkgName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                    "f0fa36959eb8d90e9086135dc019c878");
            if (result != null) {
                return (String) result.result;
            }
            return super.getPluginPkgName();
        }
    }

}

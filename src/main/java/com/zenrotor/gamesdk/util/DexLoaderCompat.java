/*
 * Chooses where a plugin APK and its optimized dex output live before loading.
 * requiresCodeCacheDexPath decides from SDK level and manufacturer. When it is true,
 * resolvePluginApkForLoad copies the APK under the code cache and makes the copy read-only, and
 * resolveOptimizedDir returns a sibling directory there. When it is false, both return the paths
 * the caller passed in. Both resolvers consult the same test, so the APK and its optimized
 * directory move together.
 */
package com.zenrotor.gamesdk.util;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * 在 API 31+ 或 API 28+ 的小米/红米设备上，将插件 APK 及其 dex 优化目录
 * 放到应用私有的 code_cache 目录下再加载。
 */
public final class DexLoaderCompat {
    /**
     * Root under the code cache that holds both the apk and optimized subfolders.
     */
    private static final String CODE_CACHE_ROOT = "huosdkv8";

    private DexLoaderCompat() {
    }

    public static boolean requiresCodeCacheDexPath() {
        // API 31 and above takes the code cache path whatever the vendor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        }
        // A null manufacturer becomes empty so the contains checks still run, and lowercasing lets
        // "Xiaomi" or "Redmi" match.
        String manufacturer = Build.MANUFACTURER == null
                ? ""
                : Build.MANUFACTURER.toLowerCase();
        // From API 28 to 30 only Xiaomi or Redmi builds qualify; for example, SDK 29 returns true
        // on a Redmi and false on any other vendor.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && (manufacturer.contains("xiaomi") || manufacturer.contains("redmi"));
    }

    /**
     * 需要时将插件 APK 复制到 code_cache 目录（源文件变化时才重新复制），
     * 并返回设为只读的内部副本；否则直接返回原文件。
     */
    public static File resolvePluginApkForLoad(Context context, File pluginApk) throws IOException {
        // A null or non-file path fails before the device check, so bad input is reported even
        // when no copy would be made.
        if (pluginApk == null || !pluginApk.isFile()) {
            throw new IOException("plugin apk missing: " + pluginApk);
        }
        if (!requiresCodeCacheDexPath()) {
            return pluginApk;
        }
        File cacheApkDir = new File(context.getCodeCacheDir(), CODE_CACHE_ROOT + "/apk");
        if (!cacheApkDir.exists() && !cacheApkDir.mkdirs()) {
            throw new IOException("mkdir code cache apk dir failed: " + cacheApkDir);
        }
        // The copy keeps the source file name, so a later call with the same APK finds its earlier
        // copy.
        File cachedApk = new File(cacheApkDir, pluginApk.getName());
        if (needsRefresh(pluginApk, cachedApk)) {
            copyFile(pluginApk, cachedApk);
        }
        // Runs on every call, including when no fresh copy was made.
        markReadOnly(cachedApk);
        return cachedApk;
    }

    /**
     * Never throws, and the result of mkdirs is not checked on either branch.
     */
    public static File resolveOptimizedDir(Context context, File optimizedDir) {
        if (!requiresCodeCacheDexPath()) {
            if (!optimizedDir.exists()) {
                optimizedDir.mkdirs();
            }
            return optimizedDir;
        }
        File codeCacheOptimizedDir = new File(context.getCodeCacheDir(), CODE_CACHE_ROOT + "/optimized");
        if (!codeCacheOptimizedDir.exists()) {
            codeCacheOptimizedDir.mkdirs();
        }
        return codeCacheOptimizedDir;
    }

    private static boolean needsRefresh(File source, File target) {
        // Refreshes when the copy is missing, differs in size, or is older; copyFile gives the
        // copy the source's modified time, so an unchanged source stops triggering copies.
        return !target.isFile()
                || target.length() != source.length()
                || target.lastModified() < source.lastModified();
    }

    private static void copyFile(File source, File target) throws IOException {
        // The earlier copy was marked read-only, so it is deleted rather than overwritten in
        // place.
        if (target.exists() && !target.delete()) {
            throw new IOException("delete stale code cache apk failed: " + target);
        }
        File parentFile = target.getParentFile();
        if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
            throw new IOException("mkdir parent failed: " + parentFile);
        }
        try (FileChannel input = new FileInputStream(source).getChannel();
             FileChannel output = new FileOutputStream(target).getChannel()) {
            // A single transferFrom of input.size() bytes from position 0, with try-with-resources
            // closing both channels.
            output.transferFrom(input, 0, input.size());
        }
        target.setLastModified(source.lastModified());
    }

    static void markReadOnly(File file) {
        // The false argument applies each flag to all users rather than only the owner: nobody
        // writes, everyone reads, and nobody executes.
        file.setWritable(false, false);
        file.setReadable(true, false);
        file.setExecutable(false, false);
    }
}

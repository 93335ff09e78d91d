/*
 * Stand-in for the ad SDK's conversion reporter (not rebuilt here): it logs the launch it posts,
 * once until reset.
 */
package com.bytedance.ads.convert.utils;

import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.BDConvert;

public class EventReporterV3 {
    private static boolean hasPost;

    public static void resetHasPost() {
        hasPost = false;
    }

    public static void postEventInternal(Context context) {
        if (hasPost) {
            return;
        }
        hasPost = true;
        Log.i("BDConvert", "launch posted for " + context.getPackageName() + " initTime=" + BDConvert.initTime);
    }
}

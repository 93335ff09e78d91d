/*
 * Stand-in for the Douyin game SDK (not rebuilt here): it only logs that it was started.
 */
package com.bytedance.ttgame.tob.common.host.api;

import android.content.Context;
import android.util.Log;

public class GBCommonSDK {

    public static void onCreate(Context context) {
        Log.i("GBCommonSDK", "onCreate with " + context.getClass().getName());
    }
}

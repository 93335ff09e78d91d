/*
 * Sends a launch event through the ByteDance conversion and AppLog libraries. setAppContext stores
 * the application context. scheduleLaunchAfterInit then posts fireLaunchEventIfReady to the main
 * thread 1.5 seconds later, and it does nothing unless a context was stored by then.
 * fireLaunchEvent can also be called directly with any non-null context.
 */
package com.zenrotor.gamesdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.utils.EventReporterV3;
import com.bytedance.applog.AppLog;

import org.json.JSONObject;

public class JuliangLaunchHelper {
    private static Context appContext;

    public static void fireLaunchEvent(Context context) {
        if (context == null) return;
        final Context ctx = context.getApplicationContext();
        Log.w("zenrotorInit", "JuliangLaunchHelper fireLaunchEvent");
        try {
            // Clears the reporter's posted state and sets initTime to the current time before
            // postEventInternal posts the event.
            EventReporterV3.resetHasPost();
            BDConvert.initTime = System.currentTimeMillis();
            EventReporterV3.postEventInternal(ctx);

            JSONObject params = new JSONObject();
            params.put("origin_event", "launch");
            AppLog.onEventV3("launch_app", params);
            AppLog.flush();
            Log.w("zenrotorInit", "JuliangLaunchHelper launch_app sent");
        } catch (Throwable t) {
            Log.e("zenrotorInit", "JuliangLaunchHelper launch failed", t);
        }
    }

    public static void fireLaunchEventIfReady() {
        if (appContext == null) return;
        fireLaunchEvent(appContext);
    }

    public static void scheduleLaunchAfterInit() {
        // Runs on the main looper whatever thread the caller is on. If setAppContext has not been
        // called when the 1500 ms delay ends, the event is skipped and not retried.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                fireLaunchEventIfReady();
            }
        }, 1500L);
    }

    public static void setAppContext(Context ctx) {
        // A null ctx throws NullPointerException here, whereas fireLaunchEvent simply returns on
        // null.
        appContext = ctx.getApplicationContext();
    }
}

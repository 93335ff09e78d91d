/*
 * Stand-in for the ad SDK's event log (not rebuilt here): it queues events and logs them when
 * flushed.
 */
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AppLog {
    private static final List<String> queued = new ArrayList<>();

    public static synchronized void onEventV3(String event, JSONObject params) {
        queued.add(event + " " + params);
    }

    public static synchronized void flush() {
        for (String event : queued) {
            Log.i("AppLog", "sent " + event);
        }
        queued.clear();
    }
}

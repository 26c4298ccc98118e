/*
 * Wraps android.util.Log so that each call first asks ConfigManager for the log switch; makeLogTag
 * adds the "EW-" prefix to the SDK's tags.
 */
package com.ew.intl.util;

import android.util.Log;

import com.ew.intl.core.ConfigManager;

/**
 * The SDK's log: every line is written only while the config's log switch is on.
 */
public class LogUtil {

    private static final String TAG_PREFIX = "EW-";

    public static String makeLogTag(String tag) {
        return TAG_PREFIX + tag;
    }

    public static boolean isLogEnabled() {
        // Calls getInstance without a context, so until some other call has loaded the config
        // every log line is dropped.
        return ConfigManager.getInstance().isLogEnabled();
    }

    public static void d(String tag, String msg) {
        if (isLogEnabled()) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isLogEnabled()) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (isLogEnabled()) {
            Log.w(tag, msg, throwable);
        }
    }
}

package com.ew.intl.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Holds the SDK's application context and posts work to the UI thread.
 */
public class SdkHelper {

    private static Context context;

    /**
     * Called once by the embedding game with its context; the SDK config is read with it.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        ConfigManager.getInstance(context);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Always posted, also from the UI thread, so the runnable runs after the current work.
     */
    public static void runOnUiThread(Runnable cb) {
        runOnUiThread(cb, 0);
    }

    public static void runOnUiThread(Runnable cb, long delayed) {
        new Handler(Looper.getMainLooper()).postDelayed(cb, delayed);
    }

    /**
     * The device's "limit ad tracking" setting; off where the device has none.
     */
    public static boolean isLimitAdTrackingEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) != 0;
    }
}

/*
 * Turns each ad event into a small JSON POST to the config's report URL. The three public methods
 * differ only in the event name, "requested", "received" or "shown". report reads the URL and
 * package name on the caller's thread, then queues the request on one shared single-thread
 * executor, so reports go out one at a time in the order they were made. answer then moves the
 * outcome to the UI thread through SdkHelper.
 */
package com.ew.intl.api;

import android.content.Context;

import com.ew.intl.core.ConfigManager;
import com.ew.intl.core.SdkHelper;
import com.ew.intl.open.Callback;
import com.ew.intl.util.LogUtil;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends ad events to the report URL from the config. Each report is a JSON POST of the event, the
 * ad type and the app's package, made off the UI thread; the callback, if any, is then told on the
 * UI thread. A report that fails only reaches the callback and the log.
 */
public class ReportApi {

    private static final String TAG = LogUtil.makeLogTag("ReportApi");
    /**
     * One worker serves every report, so a slow server (up to 5 s to connect plus 5 s to read)
     * delays every report queued behind it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void reportAdRequested(Context context, int adType, Callback<Void> callback) {
        report(context, "requested", adType, callback);
    }

    public static void reportAdReceived(Context context, int adType, Callback<Void> callback) {
        report(context, "received", adType, callback);
    }

    public static void reportAdShow(Context context, int adType, Callback<Void> callback) {
        report(context, "shown", adType, callback);
    }

    private static void report(Context context, final String event, final int adType, final Callback<Void> callback) {
        // Read on the caller's thread so the runnable captures only strings. An empty URL from an
        // unloaded config makes new URL throw, which ends in the catch with code -1.
        final String url = ConfigManager.getInstance(context).getReportUrl();
        final String packageName = context.getPackageName();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                String msg;
                try {
                    JSONObject body = new JSONObject();
                    body.put("event", event);
                    body.put("adType", adType);
                    body.put("package", packageName);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream out = connection.getOutputStream();
                    // Example: reportAdShow with adType 3 sends
                    // {"event":"shown","adType":3,"package":"<the app's package>"} as UTF-8 bytes.
                    out.write(body.toString().getBytes("UTF-8"));
                    out.close();
                    // getResponseCode sends the request and waits for the status. Only 200 later
                    // counts as success, so 201 or 204 reaches onFail.
                    code = connection.getResponseCode();
                    msg = connection.getResponseMessage();
                    connection.disconnect();
                } catch (Exception e) {
                    LogUtil.w(TAG, "report " + event + " failed", e);
                    // -1 marks a failure before any HTTP status arrived; String.valueOf turns a
                    // null exception message into the text "null".
                    code = -1;
                    msg = String.valueOf(e.getMessage());
                }
                LogUtil.d(TAG, "report " + event + " adType=" + adType + ": " + code);
                answer(callback, code, msg);
            }
        });
    }

    /**
     * Without a callback nothing is posted. Otherwise the result is always delivered by a post to
     * the main looper, even when the report was made on the UI thread.
     */
    private static void answer(final Callback<Void> callback, final int code, final String msg) {
        if (callback == null) {
            return;
        }
        SdkHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code == HttpURLConnection.HTTP_OK) {
                    callback.onSuccess(null);
                } else {
                    callback.onFail(code, msg);
                }
            }
        });
    }
}

/*
 * Stand-in for the ad network's SDK (com.mopub), which is not rebuilt here: SDK init, the GDPR
 * consent dialog (shown at once and answered as dismissed) and activity lifecycle, each written to
 * the log under the tag "MoPub".
 */
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MoPub {

    private static final String TAG = "MoPub";

    public interface ConsentDialogListener {
        void onConsentDialogDismissed();
    }

    public static void initializeSdk(Context context, String adUnitId, boolean limitAdTracking) {
        Log.i(TAG, "initializeSdk " + adUnitId + " limitAdTracking=" + limitAdTracking);
    }

    public static void showConsentDialog(ConsentDialogListener listener) {
        Log.i(TAG, "showConsentDialog");
        listener.onConsentDialogDismissed();
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity);
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart " + activity);
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart " + activity);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity);
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy " + activity);
    }

    public static void onBackPressed(Activity activity) {
        Log.i(TAG, "onBackPressed " + activity);
    }
}

/*
 * Static facade the ad classes in this package call for SDK context, UI-thread posting, logging,
 * config values, the loading dialog and ad event reports. Every method passes straight through to
 * one core class: SdkHelper, LogUtil, ConfigManager, LoadingDialog or ReportApi. The one exception
 * is showLoading, which first checks a config flag. The AD_TYPE constants are the adType values
 * handed to the report methods.
 */
package com.ew.intl.ad.open;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.ew.intl.api.ReportApi;
import com.ew.intl.core.ConfigManager;
import com.ew.intl.core.SdkHelper;
import com.ew.intl.open.Callback;
import com.ew.intl.ui.view.LoadingDialog;
import com.ew.intl.util.LogUtil;

public class AdHelper {

    // AdType
    public static final int AD_TYPE_REWARD_VIDEO = 1;
    /**
     * The banner and interstitial classes in this package pass 2 and 3 as adType to every report
     * call.
     */
    public static final int AD_TYPE_BANNER = 2;
    public static final int AD_TYPE_INTERSTITIAL = 3;

    public static Context getContext() {
        return SdkHelper.getContext();
    }

    public static void runOnUiThread(Runnable cb) {
        SdkHelper.runOnUiThread(cb);
    }

    public static void runOnUiThread(Runnable cb, long delayed) {
        SdkHelper.runOnUiThread(cb, delayed);
    }

    public static String makeLogTag(String tag) {
        return LogUtil.makeLogTag(tag);
    }

    public static boolean isLogEnabled() {
        return LogUtil.isLogEnabled();
    }

    public static void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogUtil.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        LogUtil.w(tag, msg ,throwable);
    }

    public static boolean isLimitAdTrackingEnabled(Context context) {
        return SdkHelper.isLimitAdTrackingEnabled(context);
    }

    public static boolean needShowGDPR() {
        // Most config lookups here pass null to getInstance; showLoading is the one that passes
        // the SDK context.
        return ConfigManager.getInstance(null).needShowGDPR();
    }

    public static boolean isAdLoadingCancelable() {
        return ConfigManager.getInstance(null).isAdLoadingCancelable();
    }

    public static void showLoading(Activity activity, boolean show, DialogInterface.OnCancelListener cancelListener) {
        // When the config turns off the ad loading dialog, the show call is skipped entirely.
        // hideLoading has no such check and always calls hide.
        if (!ConfigManager.getInstance(SdkHelper.getContext()).isShowAdLoading()) {
            return;
        }
        LoadingDialog.getInstance().show(activity, show, cancelListener);
    }

    public static void hideLoading() {
        LoadingDialog.getInstance().hide();
    }

    /**
     * Both ad classes in this package call this and the two report methods below with a null
     * callback.
     */
    public static void reportAdRequested(Context context, int adType, Callback<Void> callback) {
        ReportApi.reportAdRequested(context, adType, callback);
    }

    public static void reportAdReceived(Context context, int adType, Callback<Void> callback) {
        ReportApi.reportAdReceived(context, adType, callback);
    }

    public static void reportAdShow(Context context, int adType, Callback<Void> callback) {
        ReportApi.reportAdShow(context, adType, callback);
    }

    public static String getMoPubAdUnitId() {
        return ConfigManager.getInstance(null).getMoPubAdUnitId();
    }

    public static String getMoPubBannerAdUnitId() {
        return ConfigManager.getInstance(null).getMoPubBannerAdUnitId();
    }

    public static String getMoPubInterstitialAdUnitId() {
        return ConfigManager.getInstance(null).getMoPubInterstitialAdUnitId();
    }

}

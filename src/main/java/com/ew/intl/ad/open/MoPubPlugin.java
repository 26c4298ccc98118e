/*
 * Adapts MoPub's static API to the IMoPub plug-in interface. onAppCreate starts the SDK, init
 * registers the rewarded-video listener, and loadRewardedVideo then requests an ad and reports the
 * request, while the listener reports each ad that arrives. The lifecycle methods pass the
 * activity straight to MoPub's call of the same name, so they only take effect when the host
 * activity calls each of them from its own matching callback.
 */
package com.ew.intl.ad.open;

import android.app.Activity;
import android.content.Context;

import com.ew.intl.open.SimpleCallback;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideos;

/**
 * The IMoPub plug-in: initializes the MoPub SDK, loads rewarded videos with the ad unit id from the
 * config, asks for GDPR consent when the config needs it and forwards the activity lifecycle.
 */
public class MoPubPlugin implements IMoPub {

    private static final String TAG = AdHelper.makeLogTag("MoPubPlugin");

    @Override
    public void onAppCreate(Context context) {
        AdHelper.d(TAG, "onAppCreate");
        // Passes the same ad unit id that loadRewardedVideo later requests, along with the
        // device's limit-ad-tracking setting read from this context.
        MoPub.initializeSdk(context, AdHelper.getMoPubAdUnitId(), AdHelper.isLimitAdTrackingEnabled(context));
    }

    @Override
    public void init(Context context) {
        AdHelper.d(TAG, "init");
        // Only a successful load is reported, as received and with no callback; a failed load is
        // just logged at warning level, and nothing is reported for it.
        MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideos.RewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess(String adUnitId) {
                AdHelper.d(TAG, "onRewardedVideoLoadSuccess");
                // The listener gets no context of its own, so the report uses the one AdHelper
                // holds.
                AdHelper.reportAdReceived(AdHelper.getContext(), AdHelper.AD_TYPE_REWARD_VIDEO, null);
            }

            @Override
            public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                AdHelper.w(TAG, "onRewardedVideoLoadFailure: " + errorCode);
            }
        });
    }

    @Override
    public void loadRewardedVideo(Context context) {
        AdHelper.d(TAG, "loadRewardedVideo");
        MoPubRewardedVideos.loadRewardedVideo(AdHelper.getMoPubAdUnitId());
        // The request is reported as soon as the load has been asked for, before its outcome is
        // known, so a load that later fails leaves a requested report with no received one.
        AdHelper.reportAdRequested(context, AdHelper.AD_TYPE_REWARD_VIDEO, null);
    }

    /**
     * Without the config asking for GDPR the callback fires at once; otherwise once the consent
     * dialog is dismissed.
     */
    @Override
    public void showGDPRDialog(final SimpleCallback<Void> callback) {
        // A null callback is allowed on both paths: the dialog is still shown when needed, and no
        // one is told when it closes.
        if (!AdHelper.needShowGDPR()) {
            if (callback != null) {
                callback.callback(null);
            }
            return;
        }
        MoPub.showConsentDialog(new MoPub.ConsentDialogListener() {
            @Override
            public void onConsentDialogDismissed() {
                if (callback != null) {
                    callback.callback(null);
                }
            }
        });
    }

    @Override
    public void onCreate(Activity activity) {
        MoPub.onCreate(activity);
    }

    @Override
    public void onPause(Activity activity) {
        MoPub.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        MoPub.onStop(activity);
    }

    @Override
    public void onResume(Activity activity) {
        MoPub.onResume(activity);
    }

    @Override
    public void onStart(Activity activity) {
        MoPub.onStart(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        MoPub.onRestart(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        MoPub.onDestroy(activity);
    }

    @Override
    public void onBackPressed(Activity activity) {
        MoPub.onBackPressed(activity);
    }
}

/*
 * Stand-in for the ad network's SDK (com.mopub), which is not rebuilt here: rewarded video loads
 * answer, on the UI thread, loaded when they have an ad unit id and failed without one.
 */
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MoPubRewardedVideos {

    public interface RewardedVideoListener {
        void onRewardedVideoLoadSuccess(String adUnitId);

        void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode);
    }

    private static RewardedVideoListener listener;

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        Log.i("MoPub", "loadRewardedVideo " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (adUnitId == null || adUnitId.isEmpty()) {
                    listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.MISSING_AD_UNIT_ID);
                } else {
                    listener.onRewardedVideoLoadSuccess(adUnitId);
                }
            }
        });
    }
}

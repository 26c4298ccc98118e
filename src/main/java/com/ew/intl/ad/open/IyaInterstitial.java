/*
 * MoPub interstitial built with the interstitial ad unit id from config and given its own MoPub
 * listener on construction. That listener reports receive and show with AD_TYPE_INTERSTITIAL, and
 * posts loaded, failed, shown and dismissed events to the UI thread for the app's
 * IyaInterstitialListener. Clicks are only logged. load(showWhenLoaded) stores the flag, starts
 * the MoPub load and reports a request. Once loaded, the posted runnable notifies the listener and
 * then shows the ad if the flag is set. For example, load(true) leads to onInterstitialLoaded for
 * the app, then the flag is cleared, then show(), then a show report and onInterstitialShown.
 */
package com.ew.intl.ad.open;

import android.app.Activity;
import android.content.Context;

import com.ew.intl.open.IyaInterstitialListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class IyaInterstitial extends MoPubInterstitial {

    private static final String TAG = AdHelper.makeLogTag("BaseInterstitial");

    private IyaInterstitialListener listener;
    /**
     * Written by load on the caller's thread and read and cleared in the UI-thread runnable. A
     * failed load leaves it unchanged until the next load call overwrites it.
     */
    private boolean showWhenLoaded;

    public IyaInterstitial(Activity activity) {
        super(activity, AdHelper.getMoPubInterstitialAdUnitId());
        init();
    }

    private void init() {
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                AdHelper.d(TAG, "onInterstitialLoaded");
                // Received is reported on the callback thread, before the UI-thread work is
                // posted.
                reportReceived(AdHelper.getContext());
                AdHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // The app listener hears about the load before any automatic show, so
                            // onInterstitialLoaded always comes before a show triggered by the
                            // flag.
                            listener.onInterstitialLoaded((IyaInterstitial) moPubInterstitial);
                        }

                        if (showWhenLoaded) {
                            // Cleared before calling show, so the automatic show happens at most
                            // once per load call, even if another loaded event arrives.
                            showWhenLoaded = false;
                            show();
                        }
                    }
                });
            }
            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
                AdHelper.w(TAG, "onInterstitialFailed: " + moPubErrorCode);
                AdHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onInterstitialFailed((IyaInterstitial) moPubInterstitial, moPubErrorCode.toString());
                        }
                    }
                });
            }
            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
                AdHelper.d(TAG, "onInterstitialShown");
                // Show reports come only from this MoPub callback, not from calls to show(), so a
                // show() that returns false reports nothing.
                reportShown(AdHelper.getContext());
                AdHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onInterstitialShown((IyaInterstitial) moPubInterstitial);
                        }
                    }
                });
            }
            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
                AdHelper.d(TAG, "onInterstitialClicked");
            }
            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                AdHelper.d(TAG, "onInterstitialDismissed");
                AdHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onInterstitialDismissed((IyaInterstitial) moPubInterstitial);
                        }
                    }
                });
            }
        };
        setInterstitialAdListener(adListener);
    }

    /**
     * Plain passthrough to MoPubInterstitial.
     */
    @Override
    public boolean isReady() {
        return super.isReady();
    }

    public void load(boolean showWhenLoaded) {
        AdHelper.d(TAG, "load showWhenLoaded: " + showWhenLoaded);
        // Stored before super.load() so the flag is in place before any loaded callback can read
        // it.
        this.showWhenLoaded = showWhenLoaded;
        super.load();
        // The request is reported after super.load returns, on each call, whatever the outcome of
        // the load.
        reportRequested(AdHelper.getContext());
    }

    @Override
    public boolean show() {
        AdHelper.d(TAG, "show");
        return super.show();
    }

    public void setInterstitialListener(IyaInterstitialListener adListener) {
        listener = adListener;
    }

    @Override
    public void destroy() {
        AdHelper.d(TAG, "destroy");
        super.destroy();
    }

    private void reportRequested(Context context) {
        AdHelper.reportAdRequested(context, AdHelper.AD_TYPE_INTERSTITIAL, null);
    }

    private void reportReceived(Context context) {
        AdHelper.reportAdReceived(context, AdHelper.AD_TYPE_INTERSTITIAL, null);
    }

    private void reportShown(Context context) {
        AdHelper.reportAdShow(context, AdHelper.AD_TYPE_INTERSTITIAL, null);
    }

}

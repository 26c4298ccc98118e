package com.ew.intl.open;

import com.ew.intl.ad.open.IyaInterstitial;

/**
 * Told on the UI thread how an interstitial loads, shows and is dismissed.
 */
public interface IyaInterstitialListener {

    void onInterstitialLoaded(IyaInterstitial interstitial);

    void onInterstitialFailed(IyaInterstitial interstitial, String error);

    void onInterstitialShown(IyaInterstitial interstitial);

    void onInterstitialDismissed(IyaInterstitial interstitial);
}

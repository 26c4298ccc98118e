package com.ew.intl.open;

import com.ew.intl.ad.open.IyaBannerView;

/**
 * Told on the UI thread how a banner load ended.
 */
public interface IyaBannerListener {

    void onBannerLoaded(IyaBannerView bannerView);

    void onBannerFailed(IyaBannerView bannerView, String error);
}

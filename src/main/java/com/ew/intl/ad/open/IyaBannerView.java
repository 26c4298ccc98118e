/*
 * MoPub banner view that takes its banner ad unit id from config when built and installs its own
 * MoPub listener. It reports request, receive and show events with AD_TYPE_BANNER. Loaded and
 * failed events are re-posted to the UI thread for the app's IyaBannerListener; click, expand and
 * collapse are only logged. A show is reported when this view becomes visible after any successful
 * load. Since bannerLoaded is never reset in this class, every later visibility change to VISIBLE
 * also reports a show.
 */
package com.ew.intl.ad.open;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ew.intl.open.IyaBannerListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class IyaBannerView extends MoPubView {

    private static final String TAG = AdHelper.makeLogTag("BaseBannerView");

    /**
     * Set on the first successful load and read only by onVisibilityChanged to decide whether a
     * show may be reported.
     */
    private boolean bannerLoaded;
    /**
     * Read when each posted runnable runs, not when the MoPub event fires. A listener set after an
     * event was posted but before it ran still receives it.
     */
    private IyaBannerListener bannerListener;

    public IyaBannerView(Context context) {
        super(context);
        init();
    }

    public IyaBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        String adUnitId = AdHelper.getMoPubBannerAdUnitId();
        AdHelper.d(TAG, "BannerAdUnit: " + adUnitId);
        // Both constructors reach this, so the unit id is set before any loadAd call.
        super.setAdUnitId(adUnitId);
        BannerAdListener bannerAdListener = new BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                AdHelper.d(TAG, "onBannerLoaded");
                bannerLoaded = true;
                // The receive report goes out on the callback's own thread, before the app
                // listener is notified.
                reportReceived(AdHelper.getContext());
                AdHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bannerListener != null) {
                            // The cast relies on this listener object being created and registered
                            // only by this IyaBannerView instance.
                            bannerListener.onBannerLoaded((IyaBannerView) moPubView);
                        }
                    }
                });
            }
            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
                AdHelper.w(TAG, "onBannerFailed: err: " + moPubErrorCode);
                AdHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bannerListener != null) {
                            // The error code is passed to the app as its toString() text, not as
                            // the MoPub enum.
                            bannerListener.onBannerFailed((IyaBannerView) moPubView, moPubErrorCode.toString());
                        }
                    }
                });
            }
            @Override
            public void onBannerClicked(MoPubView moPubView) {
                AdHelper.d(TAG, "onBannerClicked");
            }
            @Override
            public void onBannerExpanded(MoPubView moPubView) {
                AdHelper.d(TAG, "onBannerExpanded");
            }
            @Override
            public void onBannerCollapsed(MoPubView moPubView) {
                AdHelper.d(TAG, "onBannerCollapsed");
            }
        };
        setBannerAdListener(bannerAdListener);
    }

    /**
     * Plain passthrough to MoPubView, kept public on this class.
     */
    @Override
    public void setAutorefreshEnabled(boolean enabled) {
        super.setAutorefreshEnabled(enabled);
    }

    @Override
    public void setAdSize(MoPubAdSize size) {
        super.setAdSize(size);
    }

    public void setBannerListener(IyaBannerListener listener) {
        bannerListener = listener;
    }

    @Override
    public void loadAd() {
        AdHelper.d(TAG, "loadAd");
        super.loadAd();
        // The request is reported after super.loadAd returns, on each call, whether the load later
        // succeeds or fails.
        reportRequested(AdHelper.getContext());
    }

    @Override
    public void loadAd(MoPubAdSize size) {
        AdHelper.d(TAG, "loadAd: size: " + size);
        super.loadAd(size);
        reportRequested(AdHelper.getContext());
    }

    @Override
    public void destroy() {
        AdHelper.d(TAG, "destroy");
        super.destroy();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged also fires when an ancestor changes visibility. The changedView ==
        // this check means only this view turning VISIBLE after a load reports a show.
        if (changedView == this && visibility == View.VISIBLE && bannerLoaded) {
            reportShown(AdHelper.getContext());
        }
    }

    private void reportRequested(Context context) {
        AdHelper.reportAdRequested(context, AdHelper.AD_TYPE_BANNER, null);
    }

    private void reportReceived(Context context) {
        AdHelper.reportAdReceived(context, AdHelper.AD_TYPE_BANNER, null);
    }

    private void reportShown(Context context) {
        AdHelper.reportAdShow(context, AdHelper.AD_TYPE_BANNER, null);
    }

}

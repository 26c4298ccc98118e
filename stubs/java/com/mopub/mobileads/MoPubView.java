/*
 * Stand-in for the ad network's SDK (com.mopub), which is not rebuilt here: a banner view that, on
 * the UI thread, loads a blank ad when it has an ad unit id and fails without one.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    public enum MoPubAdSize {
        MATCH_VIEW, HEIGHT_50, HEIGHT_90, HEIGHT_250, HEIGHT_280
    }

    private String adUnitId;
    private BannerAdListener bannerAdListener;
    private MoPubAdSize adSize = MoPubAdSize.MATCH_VIEW;
    private boolean autorefreshEnabled = true;

    public MoPubView(Context context) {
        super(context);
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }

    /**
     * The flag only reaches the log in this stub, which never reloads a banner, unlike the real
     * SDK, which refreshes a shown banner on a timer while this is on.
     */
    public void setAutorefreshEnabled(boolean enabled) {
        autorefreshEnabled = enabled;
    }

    public void setAdSize(MoPubAdSize size) {
        adSize = size;
    }

    public void loadAd(MoPubAdSize size) {
        setAdSize(size);
        loadAd();
    }

    public void loadAd() {
        Log.i("MoPub", "banner loadAd " + adUnitId + " size=" + adSize + " autorefresh=" + autorefreshEnabled);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Without a listener this stub loads nothing, not even the blank view, whereas the
                // real view still loads its ad.
                if (bannerAdListener == null) {
                    return;
                }
                if (adUnitId == null || adUnitId.isEmpty()) {
                    bannerAdListener.onBannerFailed(MoPubView.this, MoPubErrorCode.MISSING_AD_UNIT_ID);
                    return;
                }
                removeAllViews();
                addView(new View(getContext()));
                bannerAdListener.onBannerLoaded(MoPubView.this);
            }
        });
    }

    public void destroy() {
        removeAllViews();
        bannerAdListener = null;
    }
}

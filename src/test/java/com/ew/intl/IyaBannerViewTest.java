/*
 * Checks IyaBannerView's load path: a load reports requested, then, once the UI thread runs,
 * received and onBannerLoaded on that thread; becoming visible reports shown. An empty banner ad
 * unit id instead ends in onBannerFailed with MISSING_AD_UNIT_ID.
 */
package com.ew.intl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.ew.intl.ad.open.AdHelper;
import com.ew.intl.ad.open.IyaBannerView;
import com.ew.intl.open.IyaBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IyaBannerViewTest extends AdSupport {

    /**
     * One-slot arrays so the anonymous listener can write results the test reads.
     */
    private final Object[] loaded = new Object[1];
    private final String[] failed = new String[1];

    private IyaBannerView banner(Activity activity) {
        IyaBannerView banner = new IyaBannerView(activity);
        banner.setBannerListener(new IyaBannerListener() {
            public void onBannerLoaded(IyaBannerView view) {
                // A call off the main looper stores a marker string instead of the view, so
                // assertSame below fails.
                loaded[0] = Looper.myLooper() == Looper.getMainLooper() ? view : "off the UI thread";
            }

            public void onBannerFailed(IyaBannerView view, String error) {
                failed[0] = error;
            }
        });
        return banner;
    }

    @Test
    public void loadReportsRequestedThenReceivedAndListenerThenShownWhenVisible() throws Exception {
        // Clears reports left by earlier tests so expect reads this banner's.
        drain();
        Activity activity = activity();
        IyaBannerView banner = banner(activity);
        // Kept GONE through the load so shown can only come from becoming visible.
        banner.setVisibility(View.GONE);
        activity.setContentView(banner);

        banner.loadAd();
        expect("requested", AdHelper.AD_TYPE_BANNER);
        // The received report and the listener call both wait for the UI thread.
        idle();
        expect("received", AdHelper.AD_TYPE_BANNER);
        assertSame(banner, loaded[0]);
        banner.setVisibility(View.VISIBLE);
        expect("shown", AdHelper.AD_TYPE_BANNER);
    }

    @Test
    public void loadWithoutAdUnitIdReachesOnBannerFailed() throws Exception {
        set("mopub_banner_ad_unit_id", "");
        // With the ad unit id emptied, the failure arrives on the UI thread, hence idle before
        // checking.
        banner(activity()).loadAd();
        idle();
        assertEquals("MISSING_AD_UNIT_ID", failed[0]);
        assertNull(loaded[0]);
    }
}

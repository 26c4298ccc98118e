/*
 * Checks IyaInterstitial: load(true) reports requested, received and shown and tells the listener
 * loaded then shown, while load(false) reports requested and received and tells it loaded only.
 * The listener records each call in order into told.
 */
package com.ew.intl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ew.intl.ad.open.AdHelper;
import com.ew.intl.ad.open.IyaInterstitial;
import com.ew.intl.open.IyaInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IyaInterstitialTest extends AdSupport {

    @Test
    public void loadTrueShowsOnceAfterLoadedAndLoadFalseDoesNotShow() throws Exception {
        drain();
        List<String> told = new ArrayList<>();
        IyaInterstitial ad = new IyaInterstitial(activity());
        ad.setInterstitialListener(new IyaInterstitialListener() {
            public void onInterstitialLoaded(IyaInterstitial i) { told.add("loaded"); }
            public void onInterstitialFailed(IyaInterstitial i, String error) { told.add(error); }
            public void onInterstitialShown(IyaInterstitial i) { told.add("shown"); }
            public void onInterstitialDismissed(IyaInterstitial i) { told.add("dismissed"); }
        });
        int type = AdHelper.AD_TYPE_INTERSTITIAL;

        // Expected to show as soon as the load completes, without a separate show call.
        ad.load(true);
        expect("requested", type);
        idle();
        expect("received", type);
        expect("shown", type);
        // A 500 ms wait bringing nothing proves no second shown report.
        assertNull(server.nextReport(500));
        assertEquals(Arrays.asList("loaded", "shown"), told);

        // Loads only: the expected list gains one more "loaded" and no "shown".
        ad.load(false);
        idle();
        expect("requested", type);
        expect("received", type);
        assertNull(server.nextReport(500));
        assertEquals(Arrays.asList("loaded", "shown", "loaded"), told);
    }
}

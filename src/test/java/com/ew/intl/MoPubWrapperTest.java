/*
 * Checks MoPubWrapper against the first words of lines logged under "MoPub": with ad_enabled false
 * every wrapper call is dropped, with ads on each reaches MoPub in order. The GDPR callback fires
 * on every call, but the consent dialog is asked for only when ads are on and need_show_gdpr
 * holds. Rewarded video loads are reported with the reward-video ad type.
 */
package com.ew.intl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ew.intl.ad.MoPubWrapper;
import com.ew.intl.ad.open.AdHelper;
import com.mopub.mobileads.MoPubRewardedVideos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoPubWrapperTest extends AdSupport {

    private final MoPubWrapper wrapper = MoPubWrapper.getInstance();

    /** The first word of each line the MoPub stand-in logged. */
    private static List<String> mopubLog() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MoPub")) {
            // Keeps the first word, e.g. "onCreate" from "onCreate <activity>", so the activity's
            // text never matters.
            calls.add(item.msg.split(" ")[0]);
        }
        return calls;
    }

    @Test
    public void forwardsEveryCallOnlyWhileAdsAreOn() throws Exception {
        // Not created: only the wrapper's forwarding is under test.
        Activity a = Robolectric.buildActivity(Activity.class).get();
        set("ad_enabled", false);
        callAll(a);
        assertEquals(Arrays.asList(), mopubLog());

        restore();
        // Eleven calls give ten expected lines, with only one initializeSdk for the onAppCreate
        // and init pair.
        callAll(a);
        // init only installs the rewarded video listener: the rewarded test sees it.
        assertEquals(Arrays.asList("initializeSdk", "loadRewardedVideo", "onCreate", "onStart",
                "onRestart", "onResume", "onPause", "onStop", "onDestroy", "onBackPressed"), mopubLog());
    }

    private void callAll(Activity a) {
        wrapper.onAppCreate(app);
        wrapper.init(app);
        wrapper.loadRewardedVideo(app);
        wrapper.onCreate(a);
        wrapper.onStart(a);
        wrapper.onRestart(a);
        wrapper.onResume(a);
        wrapper.onPause(a);
        wrapper.onStop(a);
        wrapper.onDestroy(a);
        wrapper.onBackPressed(a);
    }

    @Test
    public void gdprCallbackFiresOnceAndConsentIsAskedOnlyWhenAdsOnAndNeeded() throws Exception {
        int[] calls = {0};
        // The default config asks for consent, and the callback still fires after the dialog.
        wrapper.showGdprDialog(v -> calls[0]++);
        assertEquals(1, calls[0]);
        set("need_show_gdpr", false);
        // need_show_gdpr false skips the dialog but still fires the callback.
        wrapper.showGdprDialog(v -> calls[0]++);
        assertEquals(2, calls[0]);
        restore();
        set("ad_enabled", false);
        // Ads off: callback fires, no dialog.
        wrapper.showGdprDialog(v -> calls[0]++);
        assertEquals(3, calls[0]);
        // One showConsentDialog in total proves only the first call showed it.
        assertEquals(Arrays.asList("showConsentDialog"), mopubLog());
    }

    @Test
    public void rewardedVideoIsReportedAsRewardVideo() throws Exception {
        // Clears a rewarded listener left by earlier tests, so this first load starts with none.
        MoPubRewardedVideos.setRewardedVideoListener(null);
        drain();
        set("ad_enabled", false);
        // Init runs while ads are off; restore then turns them on for the load alone.
        wrapper.init(app);
        restore();
        wrapper.loadRewardedVideo(app);
        idle();
        // Were this load's answer reported, the next expect would read received instead of
        // requested.
        expect("requested", AdHelper.AD_TYPE_REWARD_VIDEO);

        // Only an init made while ads are on lets the load's answer be reported.
        wrapper.init(app);
        wrapper.loadRewardedVideo(app);
        idle();
        expect("requested", AdHelper.AD_TYPE_REWARD_VIDEO);
        expect("received", AdHelper.AD_TYPE_REWARD_VIDEO);
    }
}

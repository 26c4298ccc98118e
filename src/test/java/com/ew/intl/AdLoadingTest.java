/*
 * Checks AdHelper's loading dialog: with the default config it shows on the given activity, back
 * cancels it, running the cancel listener and dismissing it, and hideLoading dismisses it; with
 * show_ad_loading off nothing new appears.
 */
package com.ew.intl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;

import com.ew.intl.ad.open.AdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest extends AdSupport {

    @Test
    public void showsOnTheActivityWhenConfigSaysCancelsAndHides() throws Exception {
        Activity activity = activity();
        boolean[] cancelled = {false};
        AdHelper.showLoading(activity, AdHelper.isAdLoadingCancelable(), d -> cancelled[0] = true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's context wraps the activity, so unwrapping it shows which activity it sits
        // on.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
        dialog.onBackPressed(); // the user cancels: the config makes it cancelable
        // Dialog cancel listeners run from a posted message, so the looper must run before
        // checking.
        idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());

        AdHelper.showLoading(activity, AdHelper.isAdLoadingCancelable(), null);
        dialog = ShadowDialog.getLatestDialog();
        AdHelper.hideLoading();
        assertFalse(dialog.isShowing());

        set("show_ad_loading", false);
        AdHelper.showLoading(activity, AdHelper.isAdLoadingCancelable(), null);
        // The latest dialog is still the hidden one, so this call showed no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}

/*
 * Plays the embedding game's side end to end: SDK init against the application, a report server on
 * the configured report URL, an activity whose lifecycle is mirrored into MoPubWrapper, and one
 * banner plus one interstitial load. Each wrapper lifecycle call follows the matching controller
 * step, so the wrapper sees the activity's order. Reports are read until six arrive or one wait
 * times out.
 */
package com.ew.intl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ew.intl.ad.MoPubWrapper;
import com.ew.intl.ad.open.IyaBannerView;
import com.ew.intl.ad.open.IyaInterstitial;
import com.ew.intl.core.ConfigManager;
import com.ew.intl.core.SdkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import reportserver.ReportServer;

/**
 * Does the embedding game's part and no more: hands the SDK the app's context, starts the report
 * server stand-in, forwards an activity's lifecycle through MoPubWrapper, loads a banner and an
 * interstitial, and waits for their reports, which the server prints.
 * Run: mvn -q test -Dtest=AdLibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdLibraryExample {

    @Test
    public void playAsTheGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SdkHelper.init(app);
        // The server listens at the URL the config holds, so reports from the ads below reach it.
        ReportServer server = ReportServer.start(ConfigManager.getInstance().getReportUrl());
        MoPubWrapper mopub = MoPubWrapper.getInstance();
        mopub.onAppCreate(app);
        mopub.init(app);

        // Built without setup so each lifecycle step can be followed by its wrapper call.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.get();
        controller.create();
        mopub.onCreate(activity);
        controller.start();
        mopub.onStart(activity);
        controller.resume().visible();
        mopub.onResume(activity);

        IyaBannerView banner = new IyaBannerView(activity);
        // Hidden while loading and shown only after the UI thread has run, so the banner's shown
        // report comes after its received report.
        banner.setVisibility(View.GONE);
        activity.addContentView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        banner.loadAd();
        IyaInterstitial interstitial = new IyaInterstitial(activity);
        interstitial.load(true);
        // Runs the UI-thread work posted by both loads, where they complete.
        shadowOf(Looper.getMainLooper()).idle();
        banner.setVisibility(View.VISIBLE);

        // Each nextReport waits up to 5000 ms; the loop stops after six reports or at the first
        // empty wait.
        for (int i = 0; i < 6 && server.nextReport(5000) != null; i++) {
        }

        controller.pause();
        mopub.onPause(activity);
        controller.stop();
        mopub.onStop(activity);
        controller.destroy();
        mopub.onDestroy(activity);
    }
}

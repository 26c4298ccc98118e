/*
 * Shared base for the ad tests: before each test it inits the SDK with the application and starts
 * a report server at the configured report URL; after each it hides any loading dialog and puts
 * back the config. Config edits swap ConfigManager's private config object through reflection,
 * keeping the original until restore. Helpers run the main looper, wait on a condition, and read
 * reports in arrival order.
 */
package com.ew.intl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.ew.intl.ad.open.AdHelper;
import com.ew.intl.core.ConfigManager;
import com.ew.intl.core.SdkHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import reportserver.ReportServer;

/** The ad tests' shared part: the game's SDK init, the report server, config edits, the UI thread. */
abstract class AdSupport {

    /**
     * Static so the static helpers drain and expect can read it; replaced by each test's setup.
     */
    static ReportServer server;
    /**
     * The config as it was before the first set since the last restore; null while nothing is
     * changed.
     */
    private static JSONObject saved;
    Context app;

    @Before
    public void initSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SdkHelper.init(app);
        server = ReportServer.start(ConfigManager.getInstance().getReportUrl());
    }

    @After
    public void restoreSdk() {
        AdHelper.hideLoading();
        restore();
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Sets one config value until restore(). */
    static void set(String key, Object value) throws Exception {
        JSONObject now = ReflectionHelpers.getField(ConfigManager.getInstance(), "config");
        // Keeps only the first original, so set(a) then set(b) still restore to the untouched
        // config, dropping both edits.
        saved = saved == null ? now : saved;
        // Copies through toString so put never changes the saved object; each set builds on the
        // already edited config.
        ReflectionHelpers.setField(ConfigManager.getInstance(), "config", new JSONObject(now.toString()).put(key, value));
    }

    static void restore() {
        // Nothing to undo when no set ran.
        if (saved != null) {
            ReflectionHelpers.setField(ConfigManager.getInstance(), "config", saved);
            saved = null;
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the UI thread until done holds. */
    static void await(BooleanSupplier done) throws Exception {
        // At most 200 rounds of 25 ms, about five seconds, running the looper after each sleep so
        // UI-thread callbacks can fire.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        // Fails the test if the condition never held within that time.
        assertTrue(done.getAsBoolean());
    }

    /** Forgets reports still on their way from earlier tests. */
    static void drain() throws Exception {
        // The loop ends at the first 300 ms wait that brings nothing.
        while (server.nextReport(300) != null) {
        }
    }

    /** The next report is this event for this ad type, from this app. */
    static void expect(String event, int adType) throws Exception {
        String body = server.nextReport(5000);
        assertNotNull("no " + event + " report", body);
        JSONObject report = new JSONObject(body);
        // Joined as "<event>/<adType>" so a mismatch shows both parts at once.
        assertEquals(event + "/" + adType, report.getString("event") + "/" + report.getInt("adType"));
        // Every report must carry the application's package name.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), report.getString("package"));
    }
}

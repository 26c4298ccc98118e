/*
 * Keeps one lazily built ConfigManager whose JSON object answers every setting lookup. getInstance
 * without a context never loads anything; the first call with a context reads the assets file.
 * Every getter uses an opt lookup, so a missing key gives false or an empty string instead of
 * throwing.
 */
package com.ew.intl.core;

import android.content.Context;
import android.util.Log;

import com.ew.intl.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The SDK config, read once from ew_config.json in the app's assets when first given a context.
 * Until then every switch is off and every id empty.
 */
public class ConfigManager {

    private static final String CONFIG_FILE = "ew_config.json";
    private static ConfigManager instance;

    private JSONObject config = new JSONObject();
    private boolean loaded;

    public static ConfigManager getInstance() {
        return getInstance(null);
    }

    /**
     * synchronized covers both the creation and the load, so two threads can't build two instances
     * or read the file twice at the same time.
     */
    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager();
        }
        // A failed load leaves loaded false, so any later call that passes a context tries again.
        if (!instance.loaded && context != null) {
            instance.load(context);
        }
        return instance;
    }

    private void load(Context context) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(CONFIG_FILE), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so each line gets '\n' back; the extra newline is
                // only whitespace to the JSON parser.
                text.append(line).append('\n');
            }
            // config is replaced and loaded set only once the whole file has parsed; a parse error
            // keeps the empty object.
            config = new JSONObject(text.toString());
            loaded = true;
        } catch (IOException | JSONException e) {
            // Uses android.util.Log directly, because LogUtil asks this class for the log switch,
            // which is still off while the config has not loaded.
            Log.w(LogUtil.makeLogTag("ConfigManager"), "can not read " + CONFIG_FILE, e);
        }
    }

    public boolean isAdEnabled() {
        return config.optBoolean("ad_enabled");
    }

    public boolean needShowGDPR() {
        return config.optBoolean("need_show_gdpr");
    }

    public boolean isAdLoadingCancelable() {
        return config.optBoolean("ad_loading_cancelable");
    }

    public boolean isShowAdLoading() {
        return config.optBoolean("show_ad_loading");
    }

    public String getMoPubAdUnitId() {
        return config.optString("mopub_ad_unit_id");
    }

    public String getMoPubBannerAdUnitId() {
        return config.optString("mopub_banner_ad_unit_id");
    }

    public String getMoPubInterstitialAdUnitId() {
        return config.optString("mopub_interstitial_ad_unit_id");
    }

    public String getReportUrl() {
        return config.optString("report_url");
    }

    public boolean isLogEnabled() {
        return config.optBoolean("log_enabled");
    }
}

/*
 * Contract MoPubWrapper forwards to, covering app and activity lifecycle calls, init,
 * rewarded-video loading and the GDPR dialog. MoPubWrapper calls these methods only while ads are
 * enabled in config.
 */
package com.ew.intl.ad.open;

import android.app.Activity;
import android.content.Context;

import com.ew.intl.open.SimpleCallback;

public interface IMoPub {

    void onAppCreate(Context context);

    void init(Context context);

    void loadRewardedVideo(Context context);

    /**
     * When ads are disabled MoPubWrapper never calls this; it completes the callback with null
     * itself.
     */
    void showGDPRDialog(SimpleCallback<Void> callback);

    void onCreate(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onResume(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onBackPressed(Activity activity);

}

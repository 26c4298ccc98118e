/*
 * Gates each MoPub ad call behind the ad-enabled config flag, then forwards it to an IMoPub
 * implementation. The implementation is fetched from PluginFactory once, when the singleton is
 * first built, and reused after that. All methods except the GDPR one log first, then check
 * isDisabled() on every call, so a change to the config flag applies from the next call onward.
 * When ads are off, the GDPR method still completes the caller's callback with null, so a caller
 * waiting on it can go on.
 */
package com.ew.intl.ad;

import android.app.Activity;
import android.content.Context;

import com.ew.intl.ad.open.IMoPub;
import com.ew.intl.core.ConfigManager;
import com.ew.intl.open.SimpleCallback;
import com.ew.intl.plugin.PluginFactory;
import com.ew.intl.util.LogUtil;

public class MoPubWrapper {

    private static final String TAG = LogUtil.makeLogTag("MoPubWrapper");
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile MoPubWrapper instance;

    private IMoPub moPub;
    /**
     * private constructor
     */
    private MoPubWrapper() {
        // Resolved only here, so every later forwarded call goes to whatever implementation
        // PluginFactory returned on first use.
        moPub = PluginFactory.getMoPub();
    }

    /**
     * Get singleton of MoPubWrapper
     *
     * @return instance
     */
    public static MoPubWrapper getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (MoPubWrapper.class) {
                if (instance == null) {
                    instance = new MoPubWrapper();
                }
            }
        }
        return instance;
    }

    public void onAppCreate(Context context) {
        LogUtil.d(TAG, "onAppCreate");
        if (isDisabled()) {
            return;
        }
        moPub.onAppCreate(context);
    }

    public void init(Context context) {
        LogUtil.d(TAG, "init");
        if (isDisabled()) {
            return;
        }
        moPub.init(context);
    }

    public void loadRewardedVideo(Context context) {
        LogUtil.d(TAG, "loadRewardedVideo");
        if (isDisabled()) {
            return;
        }
        moPub.loadRewardedVideo(context);
    }

    /**
     * Unlike the other methods, this one does not log.
     */
    public void showGdprDialog(SimpleCallback<Void> callback) {
        if (!isDisabled()) {
            moPub.showGDPRDialog(callback);
        } else if (callback != null) {
            callback.callback(null);
        }
    }

    public void onCreate(Activity activity) {
        LogUtil.d(TAG, "onCreate");
        if (isDisabled()) {
            return;
        }
        moPub.onCreate(activity);
    }

    public void onPause(Activity activity) {
        LogUtil.d(TAG, "onPause");
        if (isDisabled()) {
            return;
        }
        moPub.onPause(activity);
    }

    public void onStop(Activity activity) {
        LogUtil.d(TAG, "onStop");
        if (isDisabled()) {
            return;
        }
        moPub.onStop(activity);
    }

    public void onResume(Activity activity) {
        LogUtil.d(TAG, "onResume");
        if (isDisabled()) {
            return;
        }
        moPub.onResume(activity);
    }

    public void onStart(Activity activity) {
        LogUtil.d(TAG, "onStart");
        if (isDisabled()) {
            return;
        }
        moPub.onStart(activity);
    }

    public void onRestart(Activity activity) {
        LogUtil.d(TAG, "onRestart");
        if (isDisabled()) {
            return;
        }
        moPub.onRestart(activity);
    }

    public void onDestroy(Activity activity) {
        LogUtil.d(TAG, "onDestroy");
        if (isDisabled()) {
            return;
        }
        moPub.onDestroy(activity);
    }

    public void onBackPressed(Activity activity) {
        LogUtil.d(TAG, "onBackPressed");
        if (isDisabled()) {
            return;
        }
        moPub.onBackPressed(activity);
    }

    // true when ads are turned off in the config, so calls are skipped
    private boolean isDisabled() {
        // Reads the config on every call rather than caching it, so toggling ads in ConfigManager
        // affects the next forwarded call.
        return !ConfigManager.getInstance().isAdEnabled();
    }

}

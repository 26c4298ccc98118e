/*
 * Stand-in for the publisher's sign-in, billing and analytics SDK (com.supersdkintl.open), which no
 * reachable registry serves. Init succeeds; login signs in a local guest (one id for the process, a
 * fresh token per login) and remembers the login listener, which switching account calls; product
 * queries answer one product per id with no prices; payment answers unpaid unless a test's own call
 * has set it paid; review answers with the review choice; exit calls onExit. Everything else is
 * written to the log under the tag "SuperSDK".
 */
package com.supersdkintl.open;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class SuperSDK {

    private static final String TAG = "SuperSDK";
    private static final String GUEST_ID = "guest-" + UUID.randomUUID();

    private static LoginListener loginListener;
    private static boolean paid;
    private static boolean loginCancelled;

    /** The login listener of the latest doLogin, as the SDK keeps it for account events. */
    public static LoginListener getLoginListener() {
        return loginListener;
    }

    /** Only a test's own call makes payments answer paid. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /** Only a test's own call makes logins answer cancelled, as a player closing the login. */
    public static void setLoginCancelledForTest(boolean cancelled) {
        loginCancelled = cancelled;
    }

    public static void doInit(Activity activity, InitConfig config, InitListener listener) {
        Log.i(TAG, "doInit appId=" + config.appId);
        listener.onSuccess(new InitResult());
    }

    public static void doLogin(Activity activity, LoginListener listener) {
        loginListener = listener;
        if (loginCancelled) {
            listener.onCancel();
            return;
        }
        Log.i(TAG, "doLogin guest " + GUEST_ID);
        listener.onSuccess(new UserInfo(GUEST_ID, UUID.randomUUID().toString()));
    }

    public static void doSwitchAccount(Activity activity) {
        Log.i(TAG, "doSwitchAccount");
        if (loginListener != null) {
            loginListener.onSwitchAccount();
        }
    }

    public static void doQueryProductList(Activity activity, List<String> productIds, ProductQueringListener listener) {
        Log.i(TAG, "doQueryProductList " + productIds);
        List<ProductInfo> products = new ArrayList<ProductInfo>();
        for (String id : productIds) {
            products.add(new ProductInfo(id));
        }
        listener.onQueryFinished(products);
    }

    public static void doPay(Activity activity, PayConfig config, PayListener listener) {
        Log.i(TAG, "doPay " + config + " paid=" + paid);
        if (paid) {
            listener.onSuccess(new PayResult());
        } else {
            listener.onFail("unpaid");
        }
    }

    public static void doCollectInfo(Activity activity, CollectInfo info) {
        Log.i(TAG, "doCollectInfo " + info);
    }

    public static void doEnterUserCenter(Activity activity, GameInfo gameInfo) {
        Log.i(TAG, "doEnterUserCenter " + gameInfo);
    }

    public static void gotoReview(Activity activity, ReviewListener listener) {
        Log.i(TAG, "gotoReview");
        listener.onClickReview();
    }

    public static void openCommunity(Activity activity, CommunityInfo info) {
        Log.i(TAG, "openCommunity platform=" + info.platform);
    }

    public static void doExit(Activity activity, ExitListener listener) {
        Log.i(TAG, "doExit");
        listener.onExit();
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity);
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart " + activity);
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart " + activity);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public static void onBackPressed(Activity activity) {
        Log.i(TAG, "onBackPressed " + activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult requestCode=" + requestCode + " " + Arrays.toString(permissions)
                + " " + Arrays.toString(grantResults));
    }
}

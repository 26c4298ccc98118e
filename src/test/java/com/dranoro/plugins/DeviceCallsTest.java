/*
 * Each test runs against the MainActivity that LaunchedGame launches, with the callback object
 * "Game" and method "OnCallback" already named and the log cleared. Robolectric shadows supply the
 * device state: build fields, the active network, package features, broadcasts, window insets and
 * permission requests. Results are read back through MainActivity's getters, and messages to the
 * game through the UnityPlayer log tag, with idle() draining the main looper first wherever the
 * activity handles a change in posted work.
 */
package com.dranoro.plugins;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.view.DisplayCutout;
import android.view.View;
import java.io.InputStream;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

/** Device and screen calls, made on the launched MainActivity as the game's C# code calls them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCallsTest extends LaunchedGame {

    @Test
    public void deviceInfoDescribesBuildAndScreen() throws Exception {
        // sdk, width and height are not set here, so the asserted 35, 320 and 470 come from the
        // test runner's emulated device.
        ShadowBuild.setBrand("Acme");
        ShadowBuild.setModel("A1");
        ShadowBuild.setVersionRelease("15.1");
        JSONObject j = new JSONObject(a.GetDevicesInfo());
        assertEquals("Acme", j.getString("brand"));
        assertEquals("A1", j.getString("model"));
        assertEquals("15.1", j.getString("release"));
        assertEquals(35, j.getInt("sdk"));
        assertEquals(320, j.getInt("width"));
        assertEquals(470, j.getInt("height"));
    }

    @Test
    public void networkStateFollowsActiveNetwork() {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Every network given here is connected, so only its type decides the answer; a null
        // active network gives NONE.
        cm.setActiveNetworkInfo(net(ConnectivityManager.TYPE_WIFI));
        assertEquals("WIFI", a.GetNetworkState());
        cm.setActiveNetworkInfo(net(ConnectivityManager.TYPE_MOBILE));
        assertEquals("MOBILE", a.GetNetworkState());
        cm.setActiveNetworkInfo(null);
        assertEquals("NONE", a.GetNetworkState());
    }

    /**
     * Builds a connected, available NetworkInfo of the given type with subtype 0.
     */
    static NetworkInfo net(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void packageVersionIsManifestVersionCode() {
        assertEquals("201", a.GetPackageVersion());
    }

    @Test
    public void systemFeatureComesFromPackageManager() {
        // Only NFC is registered, so any feature not set reads as absent.
        shadowOf(a.getPackageManager()).setSystemFeature("android.hardware.nfc", true);
        assertTrue(a.hasSystemFeature("android.hardware.nfc"));
        assertFalse(a.hasSystemFeature("android.hardware.telephony.euicc"));
    }

    @Test
    public void batteryAndWifiBroadcastsUpdateStrengths() {
        // 57 goes in as the battery level extra and is expected back unchanged from
        // GetElectricityStrength.
        a.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(info).setRssi(-70);
        shadowOf((WifiManager) a.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ShadowWifiManager.setSignalLevelInPercent(0.5f); // 5 levels: level 2
        a.sendBroadcast(new Intent(WifiManager.RSSI_CHANGED_ACTION));
        // Drains posted work; the two messages are expected in the order the broadcasts were sent,
        // battery first, then Wi-Fi.
        idle();
        assertEquals(List.of("UnitySendMessage(Game, OnCallback, electricityChangeStrength)",
                "UnitySendMessage(Game, OnCallback, wifiChangeStrength)"),
                log("UnityPlayer"));
        assertEquals(57, a.GetElectricityStrength());
        assertEquals(2, a.GetWifiStrength());
    }

    @Test
    public void notchFollowsWindowDisplayCutout() {
        // A fresh window has no cutout, so no notch is reported yet.
        assertFalse(a.isFringeScreen());
        View decor = a.getWindow().getDecorView();
        // A 40-pixel top inset with a 120 by 40 bounding rect along the top edge describes a
        // notch; requestApplyInsets then delivers it to the window's listeners.
        decor.getViewRootImpl().getInsetsController().getState().setDisplayCutout(
                new DisplayCutout(Insets.of(0, 40, 0, 0), null, new Rect(100, 0, 220, 40), null, null));
        decor.requestApplyInsets();
        idle();
        assertTrue(a.isFringeScreen());
    }

    @Test
    public void sceneBrightnessSetsWindowOrHandsBackToSystem() {
        // 51 of 255 is 0.2, the window's brightness fraction. A negative value gives -1, the
        // window default that follows the system setting.
        a.setSceneBrightness(51);
        idle();
        assertEquals(0.2f, a.getWindow().getAttributes().screenBrightness, 1e-4f);
        a.setSceneBrightness(-3);
        idle();
        assertEquals(-1f, a.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void navigationBarHiddenAfterCreateAndAgainWhenBarsReturn() {
        // The six flags together hide both bars in sticky immersive mode and lay the content out
        // behind them.
        int hidden = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        View decor = a.getWindow().getDecorView();
        assertEquals(hidden, decor.getSystemUiVisibility());
        // Clearing the flags and dispatching the change imitates the bars coming back; the flags
        // must be set again at once, since no idle() runs before the check.
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(hidden, decor.getSystemUiVisibility());
    }

    @Test
    public void storagePermissionRequestsBothUnderCode1() {
        a.ReqOpenExternalPermissions();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // Both storage permissions go out in one request under request code 1, read before write.
        assertEquals(1, r.requestCode);
        assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, r.requestedPermissions);
    }

    @Test
    public void texturesDecodeFromTheirOwnAssets() throws Exception {
        // Only the centre pixel of each decoded image is compared, which is enough to tell the two
        // assets apart and to match each one to its own file.
        int login = pixel(a.GetTextureByStr("loginbg")), loading = pixel(a.GetTextureByStr("loadingbg"));
        assertNotEquals(login, loading);
        assertEquals(assetPixel("jtyl/loginbg.jpg"), login);
        assertEquals(assetPixel("jtyl/loadingbg.jpg"), loading);
    }

    /**
     * Decodes JPEG bytes and returns the ARGB colour at the middle pixel, taking the integer half
     * of each side.
     */
    static int pixel(byte[] jpeg) {
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    int assetPixel(String name) throws Exception {
        // The asset goes through the same decoder, so both sides of the comparison are decoded
        // alike.
        try (InputStream in = a.getAssets().open(name)) {
            return pixel(in.readAllBytes());
        }
    }
}

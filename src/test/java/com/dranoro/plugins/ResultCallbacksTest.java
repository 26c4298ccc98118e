/*
 * Drives MainActivity's result paths through Robolectric's ShadowActivity: started activities are
 * taken from its queue and answered with receiveResult, permission results go straight to
 * onRequestPermissionsResult, and location fixes come from ShadowLocationManager. What the game
 * receives is read back from the UnityPlayer log with the "UnitySendMessage(Game, OnCallback, "
 * wrapper stripped, leaving only the message, such as photoResult::<path> or updateLocation.
 */
package com.dranoro.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;

import com.supersdkintl.open.SuperSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

/** The photo, microphone, location and login-cancel results, from the system or the SDK to the game. */
@RunWith(RobolectricTestRunner.class)
public class ResultCallbacksTest extends LaunchedGame {

    private ShadowActivity shadow;

    @Before
    public void shadowActivity() {
        shadow = shadowOf(a);
    }

    private List<String> sent() {
        // Example: "UnitySendMessage(Game, OnCallback, loginFail)" becomes "loginFail"; the regex
        // removes only a trailing ")".
        return log("UnityPlayer").stream()
                .map(m -> m.replace("UnitySendMessage(Game, OnCallback, ", "").replaceAll("\\)$", ""))
                .collect(Collectors.toList());
    }

    /**
     * Expects exactly one message, a photoResult whose path names a file that is not empty, and
     * returns that path.
     */
    private String photoResultPath() {
        List<String> messages = sent();
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).startsWith("photoResult::"));
        String path = messages.get(0).substring("photoResult::".length());
        assertTrue(new File(path).length() > 0);
        return path;
    }

    @Test
    public void galleryPictureIsCroppedAndTheCropIsSaved() throws Exception {
        // The gallery result carries the picked image's Uri, which must then reach the crop
        // activity as its data, started under request code PHOTORESOULT.
        a.OpenGallery();
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(MainActivity.PHOTORESOULT, crop.requestCode);
        assertEquals(picked, crop.intent.getData());

        // The crop result carries the image in the "data" extra; the activity saves it under DCIM
        // and sends the saved path.
        Bitmap cropped = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertTrue(photoResultPath().contains("/DCIM/"));

        // With DCIM taken by a plain file the crop can't be saved, and nothing more reaches the game.
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The saved files are removed first because delete fails on a directory that still holds
        // files; a plain file named DCIM then takes its place.
        for (File saved : dcim.listFiles()) {
            saved.delete();
        }
        assertTrue(dcim.delete() && dcim.createNewFile());
        // Called directly instead of through the started-activity queue; the message count must
        // stay at the one sent before.
        a.onActivityResult(MainActivity.PHOTORESOULT, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertEquals(1, sent().size());
    }

    @Test
    public void cameraPictureIsCroppedOrSaved() throws Exception {
        // The camera writes to TEMP_NAME in external storage, and after a successful camera result
        // the crop request must carry that file's Uri.
        File taken = new File(Environment.getExternalStorageDirectory(), MainActivity.TEMP_NAME);
        a.TakePhoto();
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        // A camera result comes with no data Intent; the activity works from the fixed file
        // instead.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(taken), shadow.getNextStartedActivityForResult().intent.getData());

        // A small JPEG is written at that path first, so TakePhotoAndSave has a real picture; its
        // camera result then leads straight to a photoResult with no crop result in between.
        taken.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(taken)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        a.TakePhotoAndSave();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        photoResultPath();
    }

    @Test
    public void cancelledPhotoResultDoesNothing() {
        a.OpenGallery();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, MainActivity.NONE, null);
        assertNull(shadow.getNextStartedActivityForResult());
        assertTrue(sent().isEmpty());
    }

    @Test
    public void grantedMicrophoneCallsTheGameBackAndDenialDoesNot() {
        // The count lives in an array so that the anonymous callback can change it.
        final int[] calls = {0};
        PluginCallback callback = new PluginCallback() {
            @Override
            public void onVoicePremissionSucc() {
                calls[0]++;
            }
        };
        String[] audio = {Manifest.permission.RECORD_AUDIO};
        a.requestMicrophonePermission(callback);
        assertEquals(Manifest.permission.RECORD_AUDIO, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // The request code is read from the last request instead of being written out, so the test
        // doesn't depend on its value.
        a.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode, audio,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, calls[0]);

        a.requestMicrophonePermission(callback);
        // The permission is granted both in the shadow and in the result array, so any check the
        // activity makes sees it granted.
        shadow.grantPermissions(Manifest.permission.RECORD_AUDIO);
        a.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode, audio,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, calls[0]);
    }

    /**
     * Builds a GPS fix with the given latitude, accuracy and time, and longitude 2.0.
     */
    private static Location fix(double latitude, float accuracy, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(2.0);
        location.setAccuracy(accuracy);
        location.setTime(time);
        return location;
    }

    @Test
    public void lastKnownLocationAndLaterFixReachTheGame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager locations = shadowOf(manager);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // GPS: latitude 10.0, accuracy 50 m, time 1000; network: 11.0, 5 m, 2000. The network fix
        // is both newer and more accurate, and startLocation is expected to pick it, giving "11.0"
        // and "2000".
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(10.0, 50f, 1000L));
        Location network = fix(11.0, 5f, 2000L);
        network.setProvider(LocationManager.NETWORK_PROVIDER);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network);

        assertTrue(a.startLocation());
        assertEquals("11.0", a.GetLatitude());
        assertEquals("2000", a.GetLocationTime());

        // A fix simulated after start reaches the activity's listener; after idle() the new
        // latitude shows, and one message was already sent before it, so updateLocation is the
        // second.
        locations.simulateLocation(fix(12.5, 3f, 3000L));
        idle();
        assertEquals("12.5", a.GetLatitude());
        assertEquals("2.0", a.GetLongitude());
        assertEquals(2, sent().size());
        assertEquals("updateLocation", sent().get(1));
    }

    @Test
    public void cancelledLoginSendsNothingAndFailedLoginSendsLoginFail() {
        // The listener the activity registered with SuperSDK is called directly, as the SDK would
        // call it: a cancel sends nothing and a failure sends loginFail.
        SuperSDK.getLoginListener().onCancel();
        assertTrue(sent().isEmpty());
        SuperSDK.getLoginListener().onFailed("network");
        assertEquals("loginFail", sent().get(0));
    }
}

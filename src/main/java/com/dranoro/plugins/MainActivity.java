/*
 * Bridges a Unity game to Android: Unity calls the public methods here and gets answers either as
 * return values or later through UnityPlayer.UnitySendMessage to the game object and method named
 * in initCallBackGameObject, so that call has to come first. Lifecycle events, permission results
 * and activity results all go to the SDKControler singleton, which reports back through
 * OnSuccessLogin, OnLogoutSuccess and the pay callbacks. Account and role data sit in fields that
 * SetCurRoleInfo and those callbacks write and the getters read. Battery and Wi-Fi receivers keep
 * two numbers current. Two threads copy an asset folder out of the APK, sharing progress counters
 * under one lock. Camera, gallery, crop and location results are also reported to Unity as
 * messages.
 */
package com.dranoro.plugins;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {

    private View mLayout;

    /**
     * Set to this activity in onCreate; GetPackageVersion, GetNetworkState, hasSystemFeature and
     * the copy threads read it, so they need onCreate to have run.
     */
    private Context _Context = null;

    public String sdk_AppsFlyer_Conversion = "";
    public String sdk_AppsFlyer_Attribution = "";

    public static final String TAG = "VNFQ_SDK_LOG: ";

    /**
     * Holds the most recently created instance; GetMainActivity returns null until onCreate has
     * run, and each new instance replaces it.
     */
    private static MainActivity _mainAct = null;

    public static MainActivity GetMainActivity() {
        return _mainAct;
    }

    /**
     * Written from the notch callback in isFringeScreen, possibly after that method has already
     * returned.
     */
    public boolean isFringe = false;

    /**
     * 通过Java反射机制获取资源ID方法封装
     *
     * @param packageName 包名
     * @param className   资源所在R文件内部类具体名称   String / id / layout
     * @param resName     资源名称  getString方法的接收字符串
     * @return 返回获取到的资源ID 未获取到 - 0
     */
    public static int getResourseIdByName(String packageName, String className, String resName) {
        Class r = null;
        int id = 0;
        try {
            // The nested classes of R, such as layout or string, are looked up on this class, so
            // packageName must be the package that holds the generated R.
            r = Class.forName(packageName + ".R");

            // R's nested classes are named like "com.dranoro.plugins.R$layout". Splitting on "$"
            // leaves "layout" at index 1 to compare with className.
            Class[] classes = r.getClasses();
            Class cls = null;
            for (Class _cls : classes) {
                String[] classType = _cls.getName().split("\\$");
                // Member classes always have a binary name with a "$" in it, so index 1 exists;
                // the first nested class whose simple name matches is used.
                if (classType[1].equals(className)) {
                    cls = _cls;
                    break;
                }
            }

            // When no nested class matches, id stays 0, which is the same value returned for every
            // caught failure.
            if (cls != null) {
                Field field = cls.getField(resName);
                // Resource ids are static fields, so the object argument to getInt is ignored.
                id = field.getInt(cls);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return id;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "Unity3D MainActivity onCreate :" + this.getApplication().getPackageName());
        // Both references are set before super.onCreate and before any SDK init, so code that
        // reaches this activity through GetMainActivity or _Context during startup finds it.
        _mainAct = this;
        _Context = this;
        super.onCreate(savedInstanceState);
        AndroidDevicesInfo.instance().Init(_Context);

        main = this.getWindow().getDecorView();

        HideNavigationBar();

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once and electricityStrength is replaced soon after start.
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BatteryReceiver();
        registerReceiver(batteryReceiver, batteryFilter);

        IntentFilter rssiFilter = new IntentFilter(WifiManager.RSSI_CHANGED_ACTION);
        // rssiReceiver is created when the field is initialized, so it exists here; both receivers
        // registered in this method are unregistered in onDestroy.
        registerReceiver(rssiReceiver, rssiFilter);

        // A voice engine failure is only logged, so startup continues and the SDK below is still
        // initialized.
        try {
            GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);
        } catch (Exception e) {
            Log.i(TAG, "Failed init Tencent GCloudVoiceEngine!!");
        }

        try {
            SDKControler.GetInstance().InitSDK(this, _Context, savedInstanceState);
        } catch (Exception e) {
            Log.e(TAG, "Init SDK Fault");
        }
    }

    private Window window;

    /**
     * Keeps the window in a field so onConfigurationChanged can apply the flags again, and applies
     * them once more whenever system UI visibility changes, for example when the user swipes the
     * bars back in.
     */
    void HideNavigationBar() {
        try {
            //check NavigationBar
            window = getWindow();
            setHideVirtualKey(window);
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            setHideVirtualKey(window);
                        }
                    });
        } catch (Exception e) {
            Log.i(TAG, "HideNavigationBar Error : " + e.getMessage());
        }
    }

    /**
     * On API 19 and above, IMMERSIVE_STICKY lets the bars reappear briefly on a swipe and then
     * hide again; older versions get LOW_PROFILE instead, which dims the bars.
     */
    public void setHideVirtualKey(Window window) {
        int systemVersion = Build.VERSION.SDK_INT;
        if (systemVersion >= Build.VERSION_CODES.KITKAT)//api>=19
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);// hide statusBar
        else//api<19
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        // Each lifecycle override calls super first and then forwards the same event to the
        // SDKControler singleton.
        super.onResume();

        SDKControler.GetInstance().onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        SDKControler.GetInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKControler.GetInstance().onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();

        SDKControler.GetInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        SDKControler.GetInstance().onStop();
    }

    private BatteryReceiver batteryReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the two receivers that onCreate registered; the activity has to be created
        // before it is destroyed, so both registrations exist here.
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(rssiReceiver);

        SDKControler.GetInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKControler.GetInstance().onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKControler.GetInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the microphone request (code 4) triggers the callback, and only when the first
        // result is a grant; a denial sends nothing back, and the storage request (code 1) is only
        // forwarded.
        if (requestCode == REQUEST_MICROPHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            microphoneCallback.onVoicePremissionSucc();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        SDKControler.GetInstance().onActivityResult(requestCode, resultCode, intent);
        // NONE is 0, the same value as Activity.RESULT_CANCELED, so cancelled camera, gallery or
        // crop results stop here after SDKControler has already seen them.
        if (resultCode == NONE) {
            return;
        }
        // TakePhoto and TakePhotoAndSave give the camera this same fixed path as its output file,
        // so the picture is read back from here.
        File photo = new File(Environment.getExternalStorageDirectory(), TEMP_NAME);
        try {
            if (requestCode == PHOTO_REQUEST_CODE) {
                // A gallery pick returns a content Uri as the intent data, which is handed to the
                // crop activity.
                StartPhotoZoom(intent.getData());
            } else if (requestCode == PHOTOHRAPH) {
                StartPhotoZoom(Uri.fromFile(photo));
            } else if (requestCode == PHOTOHRAPH_SAVE) {
                SaveBitmap(BitmapFactory.decodeFile(photo.getPath()));
            } else if (requestCode == PHOTORESOULT) {
                // The crop is started with return-data true, so the cropped bitmap comes back in
                // the "data" extra instead of as a file.
                SaveBitmap(intent.getParcelableExtra("data"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SDKControler.GetInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SDKControler.GetInstance().onBackPressed();
    }


    private String _callBackName = "";
    private String _gameObjectName = "";

    /**
     * Every UnitySendMessage in this class targets this object and method, and passes an event
     * string such as "loginSuccess" or "photoResult::<path>".
     */
    public void initCallBackGameObject(String objectName, String charge) {
        Log.i(TAG, String.format("initCallBackGameObject  gameObjectName = %s ; callBackName = %s", objectName, charge));
        _gameObjectName = objectName;
        _callBackName = charge;
    }

    private String account_token = "";
    private String account_id = "";
    private String account_name = "";
    /**
     * area_id starts at "1_1" and server_id at "0"; none of the shown setters change area_id.
     */
    private String area_id = "1_1";
    private String server_id = "0";
    private String server_name = "";
    private String role_id = "";
    private String role_name = "";
    private String role_level = "";
    private String role_VIP = "";
    private String game_content_version = "";
    /**
     * Starts at 100 until the first RSSI broadcast; after that it holds the 0 to 4 level from
     * obtainWifiInfo.
     */
    private int wifiStrength = 100;
    /**
     * Starts at 4 until the first battery broadcast; after that it holds the raw EXTRA_LEVEL
     * value, not scaled by EXTRA_SCALE.
     */
    private int electricityStrength = 4;

    /**
     * Like every declared field here, these can be read by name from Unity through GetFieldByName.
     */
    private String sign = "";
    private int tpUid = 0;
    private String areaId = "";
    private String sdk_accountType = "";

    public String GetSDKToken() {
        return account_token;
    }

    public String GetOpenId() {
        return account_id;
    }

    public String GetAreaId() {
        return area_id;
    }

    public int GetWifiStrength() {
        return wifiStrength;
    }

    /**
     * Returns the constant 0 from GetTpUid rather than the tpUid field.
     */
    public int GetChannelId() {
        return GetTpUid();
    }

    public int GetTpUid() {
        return 0;
    }

    public String GetSdkSign() {
        return "";
    }

    public int GetElectricityStrength() {
        return electricityStrength;
    }

    public String GetUserId() {
        return role_id;
    }

    public String GetUserName() {
        return role_name;
    }

    public String GetRoleServerId() {
        return server_id;
    }

    public String GetRoleServerName() {
        return server_name;
    }

    public String GetRoleLevel() {
        return role_level;
    }

    public String GetRoleVIP() {
        return role_VIP;
    }

    public String GetGameContentVersion() {
        return game_content_version;
    }

    /**
     * Only keys present in the JSON overwrite fields; missing keys keep their earlier values.
     * getString turns numbers into text, so {"roleId":1001,"roleLevel":5} sets role_id to "1001"
     * and role_level to "5" and leaves the server fields unchanged. Malformed JSON fails in the
     * constructor before any field changes, and the catch logs it, so the declared JSONException
     * does not leave this method.
     */
    public void SetCurRoleInfo(String data) throws JSONException {
        try {
            JSONObject params = new JSONObject(data);
            Log.i(TAG, "SetCurRoleInfo() Data=" + data);
            if (params.has("serverId")) {
                server_id = params.getString("serverId");
            }
            if (params.has("serverName")) {
                server_name = params.getString("serverName");
            }
            if (params.has("roleId")) {
                role_id = params.getString("roleId");
            }
            if (params.has("roleName")) {
                role_name = params.getString("roleName");
            }
            if (params.has("roleLevel")) {
                role_level = params.getString("roleLevel");
            }
            if (params.has("roleVIP")) {
                role_VIP = params.getString("roleVIP");
            }
            if (params.has("contentVersion")) {
                game_content_version = params.getString("contentVersion");
            }
            // Runs after the fields are updated so the SDK reads the new role values through the
            // getters.
            SDKControler.GetInstance().SetSDKUsedRoleInfo();
        } catch (Exception e) {
            Log.e(TAG, "SetCurRoleInfo param type is error!");
        }
    }

    public void bingRole(String serverId, String roleId, String roleName, String roleLevel) {

    }

    /**
     * The isLand argument is not used; login always goes through SDKControler.LoginIn.
     */
    public void login(boolean isLand) {
        SDKControler.GetInstance().LoginIn();
    }

    /**
     * Switching account is the same as logging out; Unity learns about it from the
     * "onSwitchAccount" message in OnLogoutSuccess.
     */
    public void switchLogin() {

        logout();
    }

    public void logout() {
        SDKControler.GetInstance().LoginOut();
    }

    /**
     * Clears only the token, account id, role id and role name; server, level, VIP and content
     * version keep their old values until SetCurRoleInfo runs again.
     */
    public void OnLogoutSuccess() {
        account_token = "";
        account_id = "";
        role_id = "";
        role_name = "";

        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "onSwitchAccount");
    }

    public void InitSdk() {

    }

    public String GetDeviceId() {
        return "";
    }

    public String GetMetaString(String key) {
        return "";
    }


    /**
     * Loads className, creates it with its no-argument constructor and calls methodName(int) with
     * the "data" value, returning the result's toString. For
     * {"className":"a.B","methodName":"m","data":3} it returns new a.B().m(3).toString(). A
     * missing class or method, bad JSON or a caught reflection error all return "false".
     */
    public String GetViVO(String data) {
        Log.i("mytest", "GetViVO:" + data);
        String result = "false";
        JSONObject params = null;
        try {
            params = new JSONObject(data);
            Class clazz = null;
            try {
                clazz = Class.forName(params.getString("className"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return result;
            }
            Method method = null;
            try {
                method = clazz.getMethod(params.getString("methodName"), int.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return result;
            }
            try {
                Object newInstance = clazz.newInstance();
                result = method.invoke(newInstance, params.getInt("data")).toString();
                Log.i("mytest", "GetViVO:" + data);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    public String GetSDKVersionCode() {
        return "0";
    }

    /**
     * Code 4 also equals PHOTORESOULT, but permission results and activity results arrive in
     * separate callbacks, so the two never meet.
     */
    private static final int REQUEST_MICROPHONE = 4;
    private static String[] PERMISSION_MICROPHONE = {Manifest.permission.RECORD_AUDIO};

    PluginCallback microphoneCallback;

    /**
     * The callback is stored before the check so onRequestPermissionsResult can find it later; if
     * permission is already held, it is called at once and no dialog is shown.
     */
    public void requestMicrophonePermission(PluginCallback cb) {
        Log.i(TAG, "Show microphone button pressed. Checking permission.");
        microphoneCallback = cb;

        int permissionAudio = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (permissionAudio != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Microphone permissions has not been granted. Requesting permissions.");
            // Microphone permission is not granted
            ActivityCompat.requestPermissions(this, PERMISSION_MICROPHONE, REQUEST_MICROPHONE);
        } else {
            // Microphone permissions have already been granted.
            Log.i(TAG, "Microphone permission has already been granted. Displaying microphone preview.");
            cb.onVoicePremissionSucc();
        }
    }


    /**
     * The UI thread writes this flag and the calling thread spins on it; volatile makes the write
     * visible. Because ret is written before the flag, ret is current once the loop sees true.
     */
    private volatile boolean canRun = false;
    private String ret = "";

    /**
     * Runs doCallStringMethod on the UI thread and blocks until it finishes. Called from the UI
     * thread, runOnUiThread runs the task at once, so the loop ends straight away; called from
     * another thread, such as Unity's, it spins until the posted task sets canRun.
     */
    public String callStringMethod(final String className, final String methodName, final String data) {
        // Reset before posting so the loop waits for this call's result and not an earlier one.
        canRun = false;
        Log.i(TAG, String.format("MainActivity callStringMethod() className=%s ; methodName=%s ; json=%s", className, methodName, data));
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ret = doCallStringMethod(className, methodName, data);
                canRun = true;
                Log.i(TAG, String.format("MainActivity callStringMethod() Runnable() ret=%s", String.valueOf(ret)));
            }
        });
        // Waits until the UI thread has run the call.
        while (!canRun) {
            Log.i("mytest", "callStringMethod canRun2:" + canRun);
        }
        Log.i(TAG, String.format("MainActivity callStringMethod() return ret=%s", ret));
        return ret;
    }

    /**
     * Returns a JSON string with "exits" as "false" unless the method was found and invoked
     * without error. Empty data selects methodName(), otherwise methodName(String) receives data;
     * a new instance is made through the no-argument constructor each time. A void method gives
     * {"exits":"true"}; a method returning 7 gives {"exits":"true","result":7}. JSONObject.put
     * removes the key when the value is null, so a null result leaves out "result". Errors thrown
     * inside the target arrive as InvocationTargetException and keep "exits" false.
     */
    public String doCallStringMethod(String className, String methodName, String data) {
        Object result;
        JSONObject params = new JSONObject();
        try {
            params.put("exits", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            Class clazz = Class.forName(className);
            Method method;
            try {
                if (data.equals("")) {
                    method = clazz.getMethod(methodName);
                    Object newInstance = clazz.newInstance();
                    result = method.invoke(newInstance);
                } else {
                    method = clazz.getMethod(methodName, String.class);
                    Object newInstance = clazz.newInstance();
                    result = method.invoke(newInstance, data);
                }

                String resultType = method.getReturnType().getCanonicalName();
                Log.i("mytest", "doCallStringMethod1:" + result);
                if (resultType.equals("void")) {
                    try {
                        params.put("exits", "true");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        params.put("exits", "true");
                        params.put("result", result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                Log.i("mytest", "doCallStringMethod2:");
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Log.i("mytest", "doCallStringMethod3:" + params);
        return params.toString();
    }

    /**
     * Any exception from the device info singleton is logged, and "" is returned.
     */
    public String GetDevicesInfo() {
        try {
            AndroidDevicesInfo info = AndroidDevicesInfo.instance();

            return info.GetDevicesInfo();
        } catch (Exception e) {
            Log.d("Unity", e.toString());
        }
        return "";
    }

    public String GetNetworkState() {
        return IntenetUtil.GetNetworkState(_Context);
    }

    /**
     * Brightness 0 to 255 maps onto the window's 0.0 to 1.0 range, so 128 gives about 0.502; a
     * negative value sets -1, the LayoutParams value that returns control to the system setting.
     * The change is posted to the UI thread because window attributes belong to it.
     */
    public void setSceneBrightness(final int brightness) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                if (brightness < 0) {
                    lp.screenBrightness = -1;
                } else {
                    lp.screenBrightness = brightness * (1.0f / 255);
                }

                getWindow().setAttributes(lp);
            }

        });
    }

    private int screenBrightness = 255;

    private int getScreenBrightness() {
        return this.screenBrightness;
    }

    /**
     * Returns the version code as decimal text, or "" when the package lookup fails. From API 28
     * getLongVersionCode is used, which also carries the versionCodeMajor in its upper 32 bits;
     * older versions read the int versionCode.
     */
    public String GetPackageVersion() {
        String strVersion = "";
        Context context = _Context;
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        String packageName = context.getPackageName();
        try {
            info = manager.getPackageInfo(packageName, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)  // android 9.0
            {
                strVersion = Long.toString(info.getLongVersionCode());
            } else {
                strVersion = Long.toString(info.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.i(TAG, String.format("GetPackageVersion versionCode = %s", strVersion));
        return strVersion;
    }


    /**
     * The raw payment string goes to SDKControler unchanged; the outcome comes back through
     * OnClientSucessPay, OnClientFailedPay or OnClientCallOffPay.
     */
    public void Pay(String data) throws JSONException {
        SDKControler.GetInstance().Payment(data);
    }

    /**
     * The product list comes back through SetRechargeInfo, which sends it to Unity as
     * "RechargeList::" followed by the list text.
     */
    public void RechargeList(String data) {
        SDKControler.GetInstance().QuerProductList(data);
    }

    public void SetRechargeInfo(String list) {
        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "RechargeList::" + list);
    }

    /**
     * A fixed file in the external storage root, given to the camera by both capture methods and
     * read back in onActivityResult; each new capture overwrites it.
     */
    public static final String TEMP_NAME = "temp.jpg";
    String tempName = "";

    /**
     * Request codes for startActivityForResult: gallery 1, camera 2, camera-and-save 3, crop 4.
     * onActivityResult forwards every result to SDKControler with its code. Unless cancelled (NONE),
     * gallery and camera pictures then go to the crop, and camera-and-save and crop results are
     * saved with SaveBitmap.
     */
    public static final int NONE = 0;
    public static final int PHOTOHRAPH = 2; // 摄像头拍照
    public static final int PHOTORESOULT = 4;// 结果
    public static final int PHOTOHRAPH_SAVE = 3; // 摄像头拍照直接保存
    /**
     * MIME type for both the gallery pick and the crop request.
     */
    public static final String IMAGE_UNSPECIFIED = "image/*";
    public static final int PHOTO_REQUEST_CODE = 1;

    /**
     * Reads any field declared directly on the runtime class, private ones included, and returns
     * its toString; inherited fields are not found. For example "role_level" returns the current
     * role level. Any failure, including a null field value, gives "". Renaming a field changes
     * what Unity can read through this method.
     */
    public String GetFieldByName(String field) {
        Log.i(TAG, " = GetFieldByName : " + field);
        if (field.isEmpty())
            return "";
        try {
            Class clazz = this.getClass();
            Field f = clazz.getDeclaredField(field);
            f.setAccessible(true);
            String res = f.get(this).toString();
            Log.i(TAG, " = GetFieldByName  fieldValue = " + res);
            return res;
        } catch (Exception e) {
            Log.i(TAG, "无法获取字段：" + field);
        }

        return "";
    }

    /**
     * Request code for the storage permissions asked for in ReqOpenExternalPermissions; its result
     * is only forwarded to SDKControler.
     */
    private static int REQUEST_PERMISSION_CODE = 1;

    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * The id and token are stored before the message is sent, so Unity's handler can read them at
     * once through GetOpenId and GetSDKToken.
     */
    public void OnSuccessLogin(String uid, String token) {
        Log.i(TAG, String.format("SDK Login Process onLoginProcess : accountID = %s", uid));
        account_id = uid;
        account_token = token;
        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "loginSuccess");
    }

    public void OnClientSucessPay() {
        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "paySuccess");
    }

    public void OnClientFailedPay() {
        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "payFail");
    }

    /**
     * A cancelled payment sends the same "payFail" message as a failed one, so Unity cannot tell
     * the two apart.
     */
    public void OnClientCallOffPay() {
        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "payFail");
    }

    public boolean CheckOpenUIQA() {
        return true;
    }

    public void OpenGameScoringWeb() {
        SDKControler.GetInstance().OpenGameScoringWeb();
    }

    public void OpenCommunity() {
        SDKControler.GetInstance().OpenCommunity();
    }

    public boolean IsGamePopExitPanel() {
        return true;
    }

    public int IsSupportSwitchLogin() {
        return 1;
    }

    public void OnEnterGame() {

    }

    // 是否是刘海屏
    private NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();

    /**
     * The notch library reports through a callback that writes isFringe on the instance from
     * GetMainActivity. The return value is whatever isFringe holds at return time, so if the
     * library answers later, the new value only appears on a later call.
     */
    public boolean isFringeScreen() {

        Log.i(TAG, "isFringeScreen()");
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                Log.i(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);
                MainActivity.GetMainActivity().isFringe = notchScreenInfo.hasNotch;
            }
        });
        Log.i(TAG, "Is this screen notch?  isFringe = " + isFringe);
        return isFringe;
    }

    /**
     * Sends "loginFail" before logging; a cancelled login in OnCallOffLogin only logs and sends
     * nothing to Unity.
     */
    public void OnFailedLogin()
    {
        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "loginFail");
        Log.i(TAG, "OnFailedLogin()");
    }

    public void OnCallOffLogin()
    {
        Log.i(TAG, "OnCallOffLogin()");
    }

    public void CheckBingRole(String vivoOpenId, String orderId, String partOrderId, String packageName) {

    }

    public void SubmitExtraData(String jsonData, int recordType) throws JSONException {
        // Only validates the JSON; no record type is handled.
        new JSONObject(jsonData);
        // Invalid JSON has already thrown JSONException to the caller before this line; valid data
        // is logged and then ignored.
        Log.i(TAG, String.format("SDKToRecordByIGAW recordType = %d , params = %s", recordType, jsonData));
        Log.i(TAG, "SDKToRecordByIGAW recordType is error ! recordType =" + recordType);
    }

    //-------------------------------Copy资源接口---------------------------------
    private int curCopyNum = 0;   //提供给更新进度条时读取
    /**
     * Each copy thread adds one when it ends, whether it succeeded or failed; GetCopyStatus waits
     * for 2.
     */
    private int threadOkNum = 0;  //用于同步线程完成
    private String copyError = ""; //拷贝错误返回
    private String lockMap = "";//互斥锁
    /**
     * Records the APK entry names a thread has claimed so the two copy threads never extract the
     * same entry; StartCopy replaces it before each run.
     */
    private Map<String, Boolean> fileMap = new HashMap<String, Boolean>();

    /**
     * Builds one copy worker that extracts "assets/"+oldPath from the APK into newPath,
     * overwriting existing files. On failure it stores the message in copyError, which also makes
     * the other worker stop. It always increments threadOkNum at the end.
     */
    private Thread GetCopyThread(final String oldPath, final String newPath) {
        Thread ret = new Thread() {
            @Override
            public void run() {
                Log.i(TAG, String.format("Decode GetCopyThread run() oldPath = %s ; newPath = %s", oldPath, newPath));
                try {
                    unZip(_Context, "assets" + File.separator + oldPath, newPath, true);
                    Log.i(TAG, "Decode GetCopyThread  unZip  end");
                } catch (Exception e) {
                    e.printStackTrace();
                    synchronized (lockMap) {
                        copyError = e.getMessage();
                    }
                    Log.e(TAG, "Decode GetCopyThread Error ! " + e.getMessage());
                }

                synchronized (lockMap) {
                    threadOkNum++;
                }
            }
        };
        ret.setPriority(Thread.MAX_PRIORITY);
        return ret;
    }

    /**
     * Resets the counters and the claimed-entry map, creates the target folder, and starts two
     * workers that walk the same APK entries and split them through fileMap. With oldPath "data",
     * the entry "assets/data/a/b.bin" is written to newPath + "/a/b.bin".
     */
    public void StartCopy(String oldPath, String newPath) {
        Log.i(TAG, String.format("Decode StartCopy  oldPath = %s ; newPath = %s", oldPath, newPath));
        synchronized (lockMap) {
            fileMap = new HashMap<String, Boolean>();
        }
        threadOkNum = 0;
        curCopyNum = 0;
        copyError = "";
        File file = new File(newPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        GetCopyThread(oldPath, newPath).start();
        GetCopyThread(oldPath, newPath).start();
    }

    /**
     * Gives the number of files fully written so far by both threads, for a progress bar.
     */
    public int GetCopyNum() {
        Log.i(TAG, "GetCopyNum");
        synchronized (lockMap) {
            return curCopyNum;
        }
    }

    /**
     * Returns "" while fewer than two workers have ended, copyError when a worker recorded one,
     * and otherwise "ok", clearing fileMap.
     */
    public String GetCopyStatus() {
        Log.i(TAG, "Decode GetCopyStatus()");
        synchronized (lockMap) {
            if (threadOkNum >= 2) {
                if (copyError != "") {
                    return copyError;
                } else {
                    fileMap = new HashMap<String, Boolean>();
                    return "ok";
                }
            } else {
                return "";
            }
        }
    }

    /**
     * Opens the installed APK as a zip file, because assets are stored in it under "assets/". It
     * copies every non-directory entry that starts with assetName to outputDirectory, keeping the
     * path below that prefix. It throws only when the APK cannot be opened; the other IO errors
     * escape through the finally blocks.
     */
    public void unZip(Context context, String assetName, String outputDirectory, boolean isReWrite) throws IOException {
        // The trailing separator makes the prefix match a whole folder only: "assets/data/"
        // matches "assets/data/x" but not "assets/database/x".
        if (!assetName.endsWith(File.separator)) {
            assetName += File.separator;
        }

        Log.i(TAG, String.format("Decode unZip(assetName = %s , outputDirectory = %s)", assetName, outputDirectory));

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String apkPath;
        // sourceDir is preferred; publicSourceDir is the fallback.
        if (applicationInfo.sourceDir != null && applicationInfo.sourceDir != "") {
            apkPath = applicationInfo.sourceDir;
        } else {
            apkPath = applicationInfo.publicSourceDir;
        }

        Log.i(TAG, String.format("Decode unZip() apkPath = %s", apkPath));

        // 打开压缩文件
        File file = new File(apkPath);
        Log.i(TAG, "Decode unZip() debug A");
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
        } catch (IOException ie) {
            Log.e(TAG, String.format("Decode unZip() Error! msg = %s", ie.getMessage()));
            throw ie;
        }

        // A 1 MiB buffer is made per call, so each copy thread has its own.
        byte[] buf = new byte[1024 * 1024];

        // 压缩文件的输出流
        FileOutputStream fos = null;
        // 压缩文件输入流
        InputStream is = null;
        if (!outputDirectory.endsWith(File.separator)) {
            outputDirectory += File.separator;
        }
        final int prefixLength = assetName.length();
        try {
            Log.i(TAG, "Decode unZip() debug D");
            for (Enumeration entries = zipFile.entries(); entries.hasMoreElements(); ) {

                ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                String strFileName = zipEntry.getName();

                boolean isFind = false;
                if (!zipEntry.isDirectory() && strFileName.length() >= prefixLength && strFileName.substring(0, prefixLength).equals(assetName)) {
                    isFind = true;

                    // Checking and claiming happen in one lock, so exactly one thread takes each
                    // entry; the other skips it with continue.
                    synchronized (lockMap) {
                        if (fileMap.containsKey(strFileName)) {
                            continue;
                        }
                        fileMap.put(strFileName, true);
                    }
                    is = zipFile.getInputStream(zipEntry);
                }
                if (isFind) {
                    String curFile = strFileName.substring(prefixLength);
                    String outputPath = outputDirectory + curFile;
                    try {
                        // 只有为isReWrite为true时，才重写覆盖
                        file = new File(outputPath);
                        if (isReWrite || !file.exists()) {
                            // Entries can be nested several folders deep, so the missing parent
                            // folders are created before the file.
                            File parentDir = file.getParentFile();
                            if (!parentDir.exists()) {
                                parentDir.mkdirs();
                            }
                            file.createNewFile();
                        }
                        fos = new FileOutputStream(file);
                        int size = 0;
                        while ((size = is.read(buf)) > 0) {
                            fos.write(buf, 0, size);
                        }

                        is.close();
                        is = null;
                        fos.flush();
                        fos.close();
                        fos = null;
                        // Counted only after the file is flushed and closed, so GetCopyNum never
                        // includes a partly written file.
                        synchronized (lockMap) {
                            curCopyNum++;
                        }
                    } finally {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    }
                }
                // Stop once the other copy thread has reported an error.
                synchronized (lockMap) {
                    if (copyError != "") {
                        Log.e(TAG, "Decode unZip() stop decode ! copyError = " + copyError);
                        break;
                    }
                }
            }
            Log.i(TAG, "Decode unZip() debug E");
        } finally {
            if (zipFile != null) {
                zipFile.close();
            }
        }
    }

    private LocationManager locationManager;
    private String locationProvider;
    private boolean isGpsEnabled;
    private Location lastLocation;
    private String locateType;
    /**
     * onLocationChanged stores the fix for the getters and sends "updateLocation"; the other
     * callbacks only log.
     */
    LocationListener locationListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "onProviderEnabled: " + provider + ".." + Thread.currentThread().getName());
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "onProviderDisabled: " + provider + ".." + Thread.currentThread().getName());
        }

        // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            Log.d(TAG, "onLocationChanged: .." + Thread.currentThread().getName());
            lastLocation = location;
            showLocation();
        }

    };

    /**
     * locationProvider receives the provider that best fits medium accuracy and low power, but
     * startLocation requests updates from locateType, which is set to GPS here.
     */
    public void initLocationData() {
        Log.i(TAG, "initLocationData");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        locateType = LocationManager.GPS_PROVIDER;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_MEDIUM);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        locationProvider = locationManager.getBestProvider(criteria, true);
    }

    private void stopLocation() {
        Log.i(TAG, "stopLocation");
    }

    boolean isCheckLocationPerimssion = false;

    /**
     * Returns true in every case, so startLocation never stops at the permission step.
     */
    boolean checkLocationPermission() {
        return true;
    }

    /**
     * Runs initLocationData once, guarded by isLocalInit, and returns false when GPS is off.
     * Otherwise it asks for GPS updates every 1000 ms or 1 m on the main looper. It returns true,
     * after notifying Unity, only when a last known fix exists; when none does, it returns false,
     * but the updates stay registered and later fixes arrive through the listener.
     */
    public boolean startLocation() {
        Log.i(TAG, "startLocation");
        if (checkLocationPermission()) {
            isCheckLocationPerimssion = false;
        } else {
            return false;
        }
        if (!isLocalInit) {
            isLocalInit = true;
            initLocationData();
        }
        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.d(TAG, "isGpsEnabled: " + isGpsEnabled + "..");
        if (!isGpsEnabled) {
            return false;
        }
        locationManager.requestLocationUpdates(locateType, 1000, 1, locationListener, Looper.getMainLooper());
        lastLocation = getLastKnownLocation();
        Log.d(TAG, "lastLocation: " + (lastLocation == null) + "..");

        if (lastLocation != null) {
            Log.d(TAG, "startLocation: location");
            showLocation();
            return true;
        }
        return false;
    }

    private Location getLastKnownLocation() {
        Log.i(TAG, "getLastKnownLocation");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        List<String> providers = locationManager.getAllProviders();
        // For example, a GPS fix with 20 m accuracy beats a network fix with 150 m; providers that
        // have no cached fix are skipped.
        Location bestLocation = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the most accurate fix, the one with the smallest accuracy radius.
            if (location != null && (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy())) {
                bestLocation = location;
            }
        }
        return bestLocation;
    }

    boolean isLocalInit = false;

    private void showLocation() {
        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "updateLocation");
    }

    /**
     * Latitude, longitude and time all return null until a fix has arrived; the time is
     * milliseconds since the epoch in UTC.
     */
    public String GetLatitude() {
        if (lastLocation != null) {
            return String.valueOf(lastLocation.getLatitude());
        }
        return null;
    }

    public String GetLongitude() {
        if (lastLocation != null) {
            return String.valueOf(lastLocation.getLongitude());
        }
        return null;
    }

    public String GetLocationTime() {
        if (lastLocation != null) {
            return String.valueOf(lastLocation.getTime());
        }
        return null;
    }




    /**
     * The camera writes the full-size picture to TEMP_NAME; the PHOTOHRAPH result then sends it to
     * the crop activity before it is saved.
     */
    public void TakePhoto() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "TakePhoto");

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                tempName = "temp" + System.currentTimeMillis() + ".jpg";
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), TEMP_NAME)));
                startActivityForResult(intent, PHOTOHRAPH);
            }
        });
    }

    /**
     * Same as TakePhoto except that the PHOTOHRAPH_SAVE result saves the camera picture directly,
     * without cropping.
     */
    public void TakePhotoAndSave() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "TakePhotoAndSave");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                tempName = "temp" + System.currentTimeMillis() + ".jpg";
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), TEMP_NAME)));
                startActivityForResult(intent, PHOTOHRAPH_SAVE);
            }
        });
    }

    /**
     * The picked image returns with request code 1 and goes on to the crop.
     */
    public void OpenGallery() {
        Log.d(TAG, "OpenGallery");
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_UNSPECIFIED);
        startActivityForResult(intent, PHOTO_REQUEST_CODE);
    }

    /**
     * Asks for a square 1:1 crop scaled to 300 by 300 pixels and returned as a bitmap in the
     * result, which onActivityResult reads under "data".
     */
    private void StartPhotoZoom(Uri uri) {
        Log.d(TAG, "StartPhotoZoom uri" + uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, IMAGE_UNSPECIFIED);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTORESOULT);


    }

    /**
     * Writes a JPEG at quality 100 into DCIM, named by the current time in milliseconds. It then
     * sends "photoResult::" followed by the full path to Unity. When the file can't be opened, it
     * throws and sends nothing.
     */
    public void SaveBitmap(Bitmap bitmap) throws IOException {

        String pathUrl = Environment.getExternalStorageDirectory() + "/DCIM/";
        String fname = "";
        FileOutputStream fos = null;
        try {
            File file = new File(pathUrl);
            if (!file.exists()) {
                file.mkdirs();
            }
            String FILE_NAME = String.valueOf(System.currentTimeMillis());
            FILE_NAME += ".jpg";
            // pathUrl already ends with "/", so the name looks like ".../DCIM//12345.jpg"; this
            // full string is what Unity receives.
            fname = pathUrl + "/" + FILE_NAME;
            Log.d(TAG, "SaveBitmap FILE_NAME=" + FILE_NAME);
            fos = new FileOutputStream(fname);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String param = "photoResult::" + fname;
        Log.d(TAG, "SaveBitmap param" + param);
        UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, param);

    }

    /**
     * A Uri with no scheme or with a file scheme gives its path directly; a content Uri is looked
     * up in the media store's DATA column of the first row; any other scheme or a null Uri gives
     * null.
     */
    private String getImagePath(Uri uri) {
        String path = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null)
            path = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, proj, null, null,
                    null);
            if (cursor != null) {
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                path = cursor.getString(index);
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Asks for storage permission without waiting for the answer, then broadcasts a media scan so
     * the gallery indexes the file; every exception is swallowed.
     */
    public void notifyPicturePath(String filePath) {
        try {
            ReqOpenExternalPermissions();
            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
        } catch (Exception e) {

        }
    }

    View main;

    /**
     * API 12 to 18 hides the navigation and status bars; 19 and above also adds IMMERSIVE_STICKY;
     * API 11 and below are left unchanged.
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            main = getWindow().getDecorView();
            main.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            main = getWindow().getDecorView();
            main.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Uses the window stored by HideNavigationBar in onCreate, since rotation and other
     * configuration changes can bring the bars back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        setHideVirtualKey(window);
    }

    /**
     * Passes the name straight to PackageManager, for example "android.hardware.camera".
     */
    public boolean hasSystemFeature(String feature) {
        final PackageManager packageManager = _Context.getPackageManager();
        return packageManager.hasSystemFeature(feature);
    }


    //通过文件名将图片文件读取为bitmap
    private Bitmap getImageFromAssetFile(String fileName) {
        AssetManager am = getResources().getAssets();
        Bitmap image = null;
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * "loginbg" selects loginbg.jpg; every other string, including an unknown one, selects
     * loadingbg.jpg. The image is decoded and re-encoded as JPEG at quality 100, and the bytes are
     * returned.
     */
    public byte[] GetTextureByStr(String str) {
        Log.i("mytest", "GetTextureByStr:" + str);
        byte[] byteArray = null;
        Bitmap bmp = null;
        if (str.equals("loginbg")) {
            Log.i("mytest", "GetTextureByStr1:" + str);
            bmp = getImageFromAssetFile("jtyl/loginbg.jpg");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byteArray = baos.toByteArray();
            Log.i("mytest", "byteArray:" + byteArray);
        } else {
            Log.i("mytest", "GetTextureByStr2:" + str);
            bmp = getImageFromAssetFile("jtyl/loadingbg.jpg");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byteArray = baos.toByteArray();
            Log.i("mytest", "byteArray:" + byteArray);
        }
        return byteArray;
    }

    /**
     * Returns the "str" value, or "" when the JSON is malformed or has no "str" key.
     */
    public String GetStringTest(String data) {
        Log.i("mytest", "GetStringTest:" + data);
        String ret = "";
        JSONObject params = null;
        try {
            params = new JSONObject(data);
            try {
                Log.i("mytest", "GetStringTest:" + params.getString("str"));
                ret = params.getString("str");
            } catch (JSONException e) {
                e.printStackTrace();
                return ret;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void OpenSDKPanel() {
        SDKControler.GetInstance().OpenSDKPanel();
    }

    /**
     * Asks only above API 21 and only while write access is missing; read and write are requested
     * together with code 1.
     */
    public void ReqOpenExternalPermissions() {
        Log.i(TAG, "ReqOpenExternalPermissions()");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
        }
    }


    /**
     * Recomputes the level on every RSSI change and tells Unity with "wifiChangeStrength"; Unity
     * reads the number through GetWifiStrength.
     */
    public BroadcastReceiver rssiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            wifiStrength = obtainWifiInfo();
            UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "wifiChangeStrength");
        }
    };

    /**
     * A null BSSID means the device is not connected to an access point, so 0 is returned;
     * otherwise calculateSignalLevel maps the RSSI onto 0 to 4, with 4 the strongest.
     */
    private int obtainWifiInfo() {
        int rssiOut = 0;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiConnectionInfo = wifiManager.getConnectionInfo();
        if (wifiConnectionInfo.getBSSID() != null) {
            int rssi = wifiConnectionInfo.getRssi();
            rssiOut = WifiManager.calculateSignalLevel(rssi, 5);
        }
        return rssiOut;
    }

    /**
     * Stores EXTRA_LEVEL as it is and only logs the scale, so the value is a percentage only when
     * the scale is 100: level 57 on scale 100 gives 57. Each battery change sends
     * "electricityChangeStrength".
     */
    class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // 获取当前电量
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // 电量的总刻度
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

                //刷新电量显示
                electricityStrength = level;
                Log.i("mytest", "level:" + level);
                Log.i("mytest", "scale:" + scale);
                UnityPlayer.UnitySendMessage(_gameObjectName, _callBackName, "electricityChangeStrength");
            }

        }
    }
}

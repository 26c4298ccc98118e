package com.dranoro.plugins;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes the device to the game as one JSON string.
 */
public class AndroidDevicesInfo {

    private static final AndroidDevicesInfo _instance = new AndroidDevicesInfo();

    private Context _Context;

    public static AndroidDevicesInfo instance() {
        return _instance;
    }

    public void Init(Context context) {
        _Context = context;
    }

    /**
     * Brand, model, Android release, SDK level and the screen size in pixels, for example
     * {"brand":"google","model":"Pixel","release":"15","sdk":35,"width":320,"height":470}.
     */
    public String GetDevicesInfo() throws JSONException {
        DisplayMetrics metrics = _Context.getResources().getDisplayMetrics();
        JSONObject info = new JSONObject();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("release", Build.VERSION.RELEASE);
        info.put("sdk", Build.VERSION.SDK_INT);
        info.put("width", metrics.widthPixels);
        info.put("height", metrics.heightPixels);
        return info.toString();
    }
}

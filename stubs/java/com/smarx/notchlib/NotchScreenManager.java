/*
 * Small working replacement for the notch library (com.smarx.notchlib), which no reachable
 * registry serves: reports through the callback whether the activity's window has a display
 * cutout (API 28 and above; older versions report none).
 */
package com.smarx.notchlib;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public class NotchScreenManager {

    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    public void getNotchInfo(Activity activity, INotchScreen.NotchScreenCallback callback) {
        INotchScreen.NotchScreenInfo info = new INotchScreen.NotchScreenInfo();
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            info.hasNotch = insets != null && insets.getDisplayCutout() != null;
        }
        callback.onResult(info);
    }
}

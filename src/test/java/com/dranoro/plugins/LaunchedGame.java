package com.dranoro.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.supersdkintl.open.SuperSDK;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The app tests' shared start: MainActivity launched, the game's callback object named, the log cleared. */
abstract class LaunchedGame {
    ActivityController<MainActivity> c;
    MainActivity a;

    @Before
    public void launch() {
        reset();
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        a.initCallBackGameObject("Game", "OnCallback");
        ShadowLog.clear(); // each test sees only what its own calls sent
    }

    /** Clears what an earlier test left: the SDK controller, the SDK stand-in's answers and the log. */
    static void reset() {
        SDKControler._instance = null;
        SuperSDK.setPaidForTest(false);
        SuperSDK.setLoginCancelledForTest(false);
        ShadowLog.clear();
    }

    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(i -> i.msg).collect(Collectors.toList());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Launches MainActivity under Robolectric and checks its start-up order in the SuperSDK log tag:
 * onCreate, then doInit, then a guest login whose open id appears in the log. It then names the
 * game's callback object and checks that a second login sends exactly one loginSuccess message to
 * it and keeps the same open id.
 */
package com.dranoro.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void reset() {
        LaunchedGame.reset();
    }

    @Test
    public void launchInitsTheSdkAndLogsInThenLoginReachesTheNamedObject() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> log = LaunchedGame.log("SuperSDK");
        assertTrue(log.get(0).startsWith("onCreate"));
        assertTrue(log.get(1).startsWith("doInit"));
        String openId = activity.GetOpenId();
        assertTrue(openId.startsWith("guest-"));
        assertEquals("doLogin guest " + openId, log.get(2));
        assertFalse(activity.GetSDKToken().isEmpty());

        // Cleared so that the UnityPlayer log holds only what the second login sends.
        ShadowLog.clear();
        activity.initCallBackGameObject("Game", "OnCallback");
        activity.login(true);
        assertEquals(List.of("UnitySendMessage(Game, OnCallback, loginSuccess)"), LaunchedGame.log("UnityPlayer"));
        assertEquals(openId, activity.GetOpenId());
    }
}

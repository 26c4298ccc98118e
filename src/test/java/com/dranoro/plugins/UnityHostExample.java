package com.dranoro.plugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the Unity game's part and no more: Android launches MainActivity, the game names its
 * callback object and calls a few methods as its C# code would, and every message that reached
 * UnityPlayer.UnitySendMessage is printed. Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playAsTheGame() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.initCallBackGameObject("SDKManager", "OnSDKCallback");
        activity.login(true);
        activity.SetCurRoleInfo("{\"serverId\":\"3\",\"serverName\":\"S3\",\"roleId\":\"1001\",\"roleName\":\"Knight\",\"roleLevel\":\"12\"}");
        activity.RechargeList("gem_60,gem_300");
        activity.Pay("{\"cpOrderId\":\"order-1\",\"cpProductId\":\"gem_60\",\"productName\":\"60 gems\",\"cpPrice\":\"0.99\"}");

        System.out.println("GetOpenId() = " + activity.GetOpenId() + ", GetPackageVersion() = " + activity.GetPackageVersion());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            System.out.println(item.msg);
        }
    }
}

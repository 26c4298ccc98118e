/*
 * Checks how MainActivity turns calls made the way the game's C# code makes them into SDK calls
 * and into messages back to Unity. Each test drives the activity, then compares the lines recorded
 * under the "SuperSDK" tag (calls reaching the SDK) and the "UnityPlayer" tag (callbacks to the
 * game) with exact expected strings. SuperSDK's test switches set the paid and cancelled-login
 * outcomes before the calls they affect.
 */
package com.dranoro.plugins;

import static org.junit.Assert.*;

import android.content.Intent;
import com.supersdkintl.open.SuperSDK;
import java.util.List;
import java.util.stream.Collectors;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The publisher SDK's calls, made on the launched MainActivity as the game's C# code calls them. */
@RunWith(RobolectricTestRunner.class)
public class SdkCallsTest extends LaunchedGame {

    /**
     * Builds the expected Unity line for callback m, e.g. g("payFail") gives
     * "UnitySendMessage(Game, OnCallback, payFail)", the callback object Game with method
     * OnCallback.
     */
    static String g(String m) {
        return "UnitySendMessage(Game, OnCallback, " + m + ")";
    }

    @Test
    public void roleInfoOverwritesPresentKeysOnlyAndReachesUserCenter() throws Exception {
        // The first call sets every field; the expected GameInfo shows roleVIP arriving as
        // vipLevel and contentVersion as gameVersion.
        a.SetCurRoleInfo("{\"serverId\":\"3\",\"serverName\":\"S3\",\"roleId\":\"1001\",\"roleName\":\"Knight\","
                + "\"roleLevel\":\"12\",\"roleVIP\":\"2\",\"contentVersion\":\"1.4\"}");
        // Only roleLevel is present, so only it changes, 12 to 13, while the other fields keep
        // their first values.
        a.SetCurRoleInfo("{\"roleLevel\":\"13\"}");
        a.SetCurRoleInfo("{\"roleName\":\"Other\""); // malformed: keeps everything
        // The panel call is what hands the stored role info to the SDK, so the single expected
        // line shows the state after all three updates.
        a.OpenSDKPanel();
        assertEquals(List.of("doEnterUserCenter GameInfo{serverId=3, serverName=S3, roleId=1001, roleName=Knight,"
                + " roleLevel=13, vipLevel=2, gameVersion=1.4}"), log("SuperSDK"));
    }

    @Test
    public void paymentFailsUnpaidSucceedsPaidAndIgnoresMalformed() throws Exception {
        // Before setPaidForTest this order is answered with payFail; the given currencyType TWD
        // still goes out as currency=USD.
        a.Pay("{\"cpOrderId\":\"o1\",\"cpProductId\":\"gem_60\",\"productName\":\"60 gems\",\"cpPrice\":\"0.99\","
                + "\"currencyType\":\"TWD\"}");
        SuperSDK.setPaidForTest(true);
        // Only cpOrderId is given, and the expected line shows the missing product fields sent as
        // empty strings.
        a.Pay("{\"cpOrderId\":\"o2\"}");
        // A truncated body sends neither doPay nor a callback, which is why three calls leave two
        // callbacks and two pays.
        a.Pay("{\"cpOrderId\":");
        assertEquals(List.of(g("payFail"), g("paySuccess")), game());
        List<String> pays = log("SuperSDK");
        assertEquals(2, pays.size());
        // Only the prefix is compared, since the GameInfo tail depends on role info set elsewhere.
        assertTrue(pays.get(0), pays.get(0).startsWith(
                "doPay PayConfig{cpOrder=o1, productId=gem_60, productName=60 gems, price=0.99, currency=USD, GameInfo{"));
        assertTrue(pays.get(1), pays.get(1).startsWith(
                "doPay PayConfig{cpOrder=o2, productId=, productName=, price=, currency=USD, GameInfo{"));
    }

    @Test
    public void productListGoesBackAsPrefixedString() {
        // The trailing comma adds no empty product: each id becomes
        // "ProductId,<id>,DisplayPrice,,Des,,Price," plus "_", all joined after the
        // "RechargeList::" prefix.
        a.RechargeList("gem_60,gem_300,");
        assertEquals(List.of(g("RechargeList::ProductId,gem_60,DisplayPrice,,Des,,Price,_"
                + "ProductId,gem_300,DisplayPrice,,Des,,Price,_")), game());
    }

    @Test
    public void analyticsEventsMapToCollectTypes() throws Exception {
        DataAnalysisToSDK d = DataAnalysisToSDK.instance;
        d.SendGameDataToSDK("DataType_CreateCharacter", "{}");
        d.SendGameDataToSDK("DataType_SuccessJoinGameWorld", "{}");
        d.SendGameDataToSDK("DataType_FinishTutorial", "{}");
        // A level event maps to eventType 2 with no extra, and its level value appears nowhere in
        // the compared part.
        d.SendGameDataToSDK("DataType_LevelAchieved", "{\"level\":\"7\"}");
        // The vip value is carried into the extra text, 5 giving fb_mobile_vip_lv_5.
        d.SendGameDataToSDK("DataType_VIPAchieved", "{\"vip\":\"5\"}");
        // Cuts each line at its GameInfo tail so only eventType and extra are compared.
        List<String> sent = log("SuperSDK").stream().map(m -> m.replaceAll(", GameInfo\\{.*", ""))
                .collect(Collectors.toList());
        String p = "doCollectInfo CollectInfo{eventType=";
        assertEquals(List.of(p + "0, extra=", p + "1, extra=", p + "101, extra=fb_mobile_tutorial_completion",
                p + "2, extra=", p + "108, extra=fb_mobile_vip_lv_5"), sent);
    }

    @Test
    public void analyticsSendsNothingUnmatchedOrWithoutVipAndThrowsOnMalformed() throws Exception {
        DataAnalysisToSDK d = DataAnalysisToSDK.instance;
        // An event type with no mapping sends nothing.
        d.SendGameDataToSDK("DataType_StartTutorial", "{}");
        // VIPAchieved without a "vip" key sends nothing, even though other keys are present.
        d.SendGameDataToSDK("DataType_VIPAchieved", "{\"level\":\"5\"}");
        // Unlike a malformed Pay body, malformed analytics JSON is expected to escape as
        // JSONException.
        assertThrows(JSONException.class, () -> d.SendGameDataToSDK("DataType_CreateCharacter", "{"));
        assertEquals(List.of(), log("SuperSDK"));
    }

    @Test
    public void secondLoginReusesCachedAccount() {
        // Both values must already be set by the launch, so the cached account exists before
        // login(true).
        String id = a.GetOpenId(), token = a.GetSDKToken();
        assertFalse(id.isEmpty() || token.isEmpty());
        a.login(true);
        assertEquals(List.of(g("loginSuccess")), game());
        assertEquals(List.of(), log("SuperSDK")); // no new SDK login
        assertEquals(id, a.GetOpenId());
        assertEquals(token, a.GetSDKToken());
    }

    @Test
    public void switchAccountLogsOutThenLogsInAgain() {
        String token = a.GetSDKToken();
        // The switch reports onSwitchAccount first and then a fresh login, whose token must differ
        // from the old one.
        a.switchLogin();
        assertEquals(List.of(g("onSwitchAccount"), g("loginSuccess")), game());
        assertFalse(a.GetSDKToken().isEmpty());
        assertNotEquals(token, a.GetSDKToken());

        SuperSDK.setLoginCancelledForTest(true); // the player closes the next login
        a.switchLogin();
        // After the cancelled switch, login(true) is expected to find no account, leaving the open
        // id empty.
        a.login(true);
        assertEquals(g("onSwitchAccount"), game().get(2));
        assertEquals(3, game().size()); // the old account is not reported again
        assertEquals("", a.GetOpenId());
    }

    @Test
    public void reviewAnswersEngineAndCommunityReachesSdk() {
        // Scoring both reaches the SDK as gotoReview and answers the Unity object Engine via
        // OnMessage; community only reaches the SDK, with platform=1.
        a.OpenGameScoringWeb();
        a.OpenCommunity();
        assertEquals(List.of("UnitySendMessage(Engine, OnMessage, GameScoringWeb)"), game());
        assertEquals(List.of("gotoReview", "openCommunity platform=1"), log("SuperSDK"));
    }

    @Test
    public void lifecycleReachesSdk() {
        // The expected order shows restart producing onRestart then onStart, and the new intent
        // logged by its action.
        c.pause().stop().restart().resume().newIntent(new Intent("game.intent"));
        a.onActivityResult(9, -1, null);
        a.onBackPressed();
        // String concatenation gives the activity's toString, which each lifecycle line ends with.
        String s = "" + a;
        assertEquals(List.of("onPause " + s, "onStop " + s, "onRestart " + s, "onStart " + s, "onResume " + s,
                "onNewIntent Intent { act=game.intent }", "onActivityResult requestCode=9 resultCode=-1",
                "onBackPressed " + s), log("SuperSDK"));
    }

    /**
     * The activity's messages to Unity, in the order they were logged under the UnityPlayer tag.
     */
    static List<String> game() {
        return log("UnityPlayer");
    }
}

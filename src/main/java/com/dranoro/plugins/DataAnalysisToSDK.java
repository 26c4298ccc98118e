/*
 * Turns named game events, each with a JSON parameter string, into numbered SuperSDK collect
 * events. SendGameDataToSDK maps the event name to a small internal code, then maps that code to
 * an SDK event type and an optional extra string. SendColletToSDK then attaches a snapshot of the
 * current role from MainActivity and passes it to SuperSDK.doCollectInfo. Event names with no
 * mapping are only logged.
 */
package com.dranoro.plugins;

import android.util.Log;

import com.supersdkintl.open.CollectInfo;
import com.supersdkintl.open.GameInfo;
import com.supersdkintl.open.SuperSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class DataAnalysisToSDK {
    /**
     * Created once when the class loads; callers reach the event methods through this shared
     * object.
     */
    public static  DataAnalysisToSDK instance = new DataAnalysisToSDK();

    /**
     * Each name is a final field set from a literal, so it is a compile-time constant that the
     * switch below can use as a case label. Names that no case lists, such as DataType_InstallApp,
     * end in the default branch and are only logged.
     */
    final String DataType_InstallApp = "DataType_InstallApp";
    final String DataType_ExtractDataStart = "DataType_ExtractDataStart";
    final String DataType_ExtractDataFinish = "DataType_ExtractDataFinish";

    final String DataType_StartDownResource = "DataType_StartDownResource";// 开始下载资源
    final String DataType_FirstByteDown = "DataType_FirstByteDown";
    final String DataType_DownPercent = "DataType_DownPercent";
    final String DataType_FinishDownResource = "DataType_FinishDownResource";
    final String DataType_ExtractUPKStart = "DataType_ExtractUPKStart";
    final String DataType_ExtractUPKFinish = "DataType_ExtractUPKFinish";

    final String DataType_OpenStartGameScreen = "DataType_OpenStartGameScreen";
    final String DataType_ClickGoToGameBtn = "DataType_ClickGoToGameBtn";
    final String DataType_CreateCharacter = "DataType_CreateCharacter";

    final String DataType_SuccessJoinGameWorld = "DataType_SuccessJoinGameWorld";
    final String DataType_StartTutorial = "DataType_StartTutorial";
    final String DataType_FinishTutorial = "DataType_FinishTutorial";
    final String DataType_LevelAchieved = "DataType_LevelAchieved";
    final String DataType_VIPAchieved = "DataType_VIPAchieved";

    final String DataType_OpenPayment = "DataType_OpenPayment";
    final String DataType_PaymentSuccess = "DataType_PaymentSuccess";
    final String DataType_PaymentFail = "DataType_PaymentFail";

    public void SendGameDataToSDK(String infoType, String jsonParam) throws JSONException {
        // Parsing happens before the try block, so a malformed jsonParam throws JSONException to
        // the caller instead of being logged here.
        JSONObject object = new JSONObject(jsonParam);
        Log.i("VNFQ_SDK_LOG: ",String.format("infoType=%s; jsonParam=%s",infoType,object));

        try{

            // -1 means no event, so the second switch logs "dont match" for it; every other value
            // picks exactly one SDK call.
            int eventType = -1;
            // A null infoType makes the String switch throw NullPointerException, which the catch
            // below logs.
            switch (infoType)
            {
                // These two names have their own cases but keep eventType at -1, so they behave
                // exactly like the default branch.
                case DataType_ExtractDataStart	:
                    break;
                case DataType_ExtractDataFinish:
                    break;

                case DataType_CreateCharacter:
                {
                    eventType = 0;
                }
                break;
                case DataType_SuccessJoinGameWorld:
                    eventType = 1;
                    break;
                case DataType_FinishTutorial:
                    eventType = 2;
                    break;
                case DataType_LevelAchieved:
                    eventType = 3;
                    break;
                case DataType_VIPAchieved:
                    eventType = 4;
                    break;
                default:
                    break;
            }
            // Internal codes map to SDK event types as 0→0, 1→1, 2→101, 3→2 and 4→108; only 101
            // and 108 carry an extra string.
            switch (eventType)
            {
                case 0:
                    SendColletToSDK(0);
                    break;
                case 1:
                    SendColletToSDK(1);
                    break;
                case 2:
                    SendColletToSDK(101,"fb_mobile_tutorial_completion");
                    break;
                case 3:
                    SendColletToSDK(2);
                    break;
                case 4:
                    // For example, jsonParam {"vip":"5"} sends type 108 with the extra
                    // "fb_mobile_vip_lv_5". A missing "vip" key makes getString throw
                    // JSONException, and the catch below logs it without sending anything.
                    SendColletToSDK(108,"fb_mobile_vip_lv_"+object.getString("vip"));
                    break;
                default:
                    Log.i("VNFQ_SDK_LOG: ","SendGameDataToSDK infoType dont match!");
            }

        }catch (Exception e){
            // Covers a missing JSON key, a null infoType and any exception from the SDK call; none
            // of them reach the caller.
            Log.e("VNFQ_SDK_LOG: ","SendGameDataToSDK Exception "+ e.getMessage());
        }
    }
    /**
     * Sends the same collect event with an empty extra string.
     */
    void SendColletToSDK(int a_type)
    {
        SendColletToSDK(a_type,"");
    }

    /**
     * Reads every role field from MainActivity.GetMainActivity() at call time, so the event
     * carries whatever role state the activity holds at that moment. That method must return a
     * live activity.
     */
    void SendColletToSDK(int a_type,String a_extra){
        GameInfo gameInfo = new GameInfo();
        gameInfo.setServerId(MainActivity.GetMainActivity().GetRoleServerId());
        gameInfo.setServerName(MainActivity.GetMainActivity().GetRoleServerName());
        gameInfo.setRoleId(MainActivity.GetMainActivity().GetUserId());
        gameInfo.setRoleName(MainActivity.GetMainActivity().GetUserName());
        gameInfo.setRoleLevel(MainActivity.GetMainActivity().GetRoleLevel());
        gameInfo.setVipLevel(MainActivity.GetMainActivity().GetRoleVIP());
        gameInfo.setGameVersion(MainActivity.GetMainActivity().GetGameContentVersion());


        // The logged values come from fresh getter calls, not from gameInfo. They match what was
        // sent only if the activity's state does not change in between.
        Log.i("VNFQ_SDK_LOG: ",String.format("eventType = %s; ServerId=%s ; ServerName=%s ; UserId=%s ; UserName=%s ; RoleLevel=%s ; RoleVIP=%s",String.valueOf(a_type),
                MainActivity.GetMainActivity().GetRoleServerId(),
                MainActivity.GetMainActivity().GetRoleServerName(),
                MainActivity.GetMainActivity().GetUserId(),
                MainActivity.GetMainActivity().GetUserName(),
                MainActivity.GetMainActivity().GetRoleLevel(),
                MainActivity.GetMainActivity().GetRoleVIP()
        ));

        CollectInfo info = new CollectInfo();
        info.setEventType(a_type);
        info.setGameInfo(gameInfo);
        info.setExtra(a_extra);
        // The event type, role snapshot and extra all travel together in one CollectInfo.
        SuperSDK.doCollectInfo(MainActivity.GetMainActivity(),info);
    }

}

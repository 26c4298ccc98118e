/*
 * Wraps SuperSDK for the game's Android activity: initialization, login and account switching,
 * product queries, payment, the user center, review prompts, the community page and lifecycle
 * forwarding. InitSDK must run first, because every later SDK call passes the stored
 * m_mainActivity. A successful init starts the login flow by itself. Login, payment and product
 * results are sent back through MainActivity.GetMainActivity(), and a review click is sent to
 * Unity through UnityPlayer.UnitySendMessage. One shared object, created by GetInstance, holds the
 * activity and the cached login credentials between calls.
 */
package com.dranoro.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.supersdkintl.open.CommunityInfo;
import com.supersdkintl.open.ExitListener;
import com.supersdkintl.open.GameInfo;
import com.supersdkintl.open.InitConfig;
import com.supersdkintl.open.InitListener;
import com.supersdkintl.open.InitResult;
import com.supersdkintl.open.LoginListener;
import com.supersdkintl.open.PayConfig;
import com.supersdkintl.open.PayListener;
import com.supersdkintl.open.PayResult;
import com.supersdkintl.open.ProductInfo;
import com.supersdkintl.open.ProductQueringListener;
import com.supersdkintl.open.ReviewListener;
import com.supersdkintl.open.SuperSDK;
import com.supersdkintl.open.UserInfo;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKControler  {
    Activity m_mainActivity;
    Context m_mainContext;
    String lastSaveRoleId = "";
    String lastSaveAreaId = "";
    /**
     * Set to the wall-clock time in milliseconds when InitSDK first runs.
     */
    private long startSession = 0L;

    /**
     * Login cache: filled by the login callbacks, cleared on an account switch, and checked by
     * LoginIn.
     */
    private String account_token = "";
    private String account_id = "";
    private String account_name = "";
    private String server_id = "";
    private String server_name = "";
    private String role_id = "";
    private String role_name = "";
    private String role_level = "";
    private String role_vip = "";
    private String game_content_version = "" ;
    /**
     * Null until a product query returns a non-empty list. After that it holds the last formatted
     * product string.
     */
    String  ListInfo = null;
    public static SDKControler _instance = null;

    /**
     * Creates the object on the first call and then returns the same object each time.
     */
    public static SDKControler GetInstance(){
        if(_instance==null) {
            _instance = new SDKControler();
        }
        return _instance;
    }
    public void InitSDK(Activity a_mainActivity, Context a_mainContext, Bundle savedInstanceState){
        // Only the first call does anything; later calls return at once, so the SDK is not created
        // or initialized twice.
        if(m_mainActivity!=null)return;

        startSession = System.currentTimeMillis();
        m_mainActivity = a_mainActivity;
        m_mainContext = a_mainContext;
        // SuperSDK.onCreate is called with the activity before doInit.
        SuperSDK.onCreate(a_mainActivity);
        SuperSDK.doInit(m_mainActivity, new InitConfig("YOUR_APP_ID","YOUR_APP_KEY","YOUR_PACKET_ID"), new InitListener() {
            @Override
            public void onSuccess(InitResult a_result) {
                Log.i("VNFQ_SDK_LOG: ","SDKController InitSDK() success");
                // Login starts only after a successful init. On failure nothing more happens
                // beyond the warning log.
                ToInitSDKLoginInfo();
            }
            @Override
            public void onFailed(String a_message) {
                Log.w("VNFQ_SDK_LOG: ","SDKController InitSDK() Fail !!!");
            }
        });

    }

    /**
     * A successful login caches openId and token so LoginIn can report them again without a new
     * SDK login. An account switch clears the cache; cancel and failure leave it as it is.
     */
    void ToInitSDKLoginInfo(){

        // Registers a new LoginListener on each call; the account-switch path below calls this
        // method again.
        SuperSDK.doLogin(m_mainActivity, new LoginListener() {
            @Override
            public void onSuccess(UserInfo a_user)  {
                Log.d("VNFQ_SDK_LOG: ", a_user.toString());
                Log.i("VNFQ_SDK_LOG: ",String.format("account_id = %s",a_user.getOpenId()));
                account_id = a_user.getOpenId();
                account_token  = a_user.getToken();
                MainActivity.GetMainActivity().OnSuccessLogin(account_id,account_token);
            }

            @Override
            public void onCancel() {
                MainActivity.GetMainActivity().OnCallOffLogin();
            }

            @Override
            public void onFailed(String a_message) {
                MainActivity.GetMainActivity().OnFailedLogin();
            }

            @Override
            public void onSwitchAccount() {
                // Tells the game the old account is logged out, clears the cache so LoginIn cannot
                // replay stale credentials, then opens a fresh SDK login.
                Log.i("VNFQ_SDK_LOG: ","切换账号成功");
                MainActivity.GetMainActivity().OnLogoutSuccess();
                account_id = "";
                account_token = "";
                ToInitSDKLoginInfo();
            }

            @Override
            public void onSwitchAccountSuccess(UserInfo a_user) {
                account_id = a_user.getOpenId();
                account_token  = a_user.getToken();
                MainActivity.GetMainActivity().OnSuccessLogin(account_id,account_token);
            }

        });
    }

    /**
     * a_data is a comma-separated list of product ids; for example "p1,p2" becomes the list [p1,
     * p2]. A null a_data throws NullPointerException from split, which nothing here catches.
     */
    void QuerProductList(String a_data){
        Log.i("VNFQ_SDK_LOG: ","商品信息发送data：" + a_data);
        List<String> productId = Arrays.asList(a_data.split(","));
        Log.i("VNFQ_SDK_LOG: ","商品信息发送：" + productId.toString());
        SuperSDK.doQueryProductList(m_mainActivity, productId, new ProductQueringListener() {

            @Override
            public void onQueryFinished(List<ProductInfo> productInfoList) {
                if (productInfoList != null && !productInfoList.isEmpty()) {

                    Log.i("VNFQ_SDK_LOG: ","商品信息：Count="+productInfoList.size() + productInfoList.toString());
                    // Reset before building, so products from an earlier query do not carry over.
                    // Each product adds "ProductId,<id>,DisplayPrice,<shown
                    // price>,Des,<description>,Price,<price>_", so entries are separated by "_"
                    // and fields by ",".
                    ListInfo = "";
                    for(ProductInfo productInfo : productInfoList){
                        ListInfo = ListInfo +"ProductId,"+ productInfo.getProductId() + ","+
                                "DisplayPrice,"+ productInfo.getDisplayPrice()+ ","+
                                "Des,"+ productInfo.getDescription()+ ","+
                                "Price,"+ productInfo.getPrice()+ "_";
                    }
                    // Long strings are logged in 4000-character pieces. For a length of 9000,
                    // pieces start at 0, 4000 and 8000, and the last piece holds 1000 characters.
                    if(ListInfo.length()>4000)
                    {
                        int Start=0;
                        int len=4000;
                        while(Start<ListInfo.length())
                        {
                            //如果Start+len超过ListInfo长度，则取到最后
                            if(Start+len<ListInfo.length())
                                Log.i("商品信息11超长："+Start+"=", ListInfo.substring(Start,Start+len));
                            else
                                Log.i("商品信息11超长"+Start+"=", ListInfo.substring(Start,ListInfo.length()));
                            Start+=len;
                        }
                    }
                    else{
                        Log.i("商品信息11：",ListInfo);
                    }

                    // The whole string goes to the game regardless of how it was logged.
                    MainActivity.GetMainActivity().SetRechargeInfo(ListInfo);
                }
                else {
                    // For a null or empty result, SetRechargeInfo is not called, and ListInfo
                    // keeps its previous value.
                    Log.i("VNFQ_SDK_LOG: ","查询失败或没有商品");
                }
            }
        });
    }
    public void LoginIn()
    {
        // Only when both openId and token are cached does this report them again; otherwise a full
        // SDK login runs.
        if(!account_id.equals("")&&!account_token.equals("")) {
            MainActivity.GetMainActivity().OnSuccessLogin(account_id, account_token);
        }
        else{
            ToInitSDKLoginInfo();
        }
    }
    public void LoginOut()
    {
        Log.i("VNFQ_SDK_LOG: ","LoginOut()");
        // Asks the SDK to switch accounts. This class does not clear the login cache here; the
        // onSwitchAccount callback above does that.
        SuperSDK.doSwitchAccount(m_mainActivity);//game_logout
    }
    public void Payment(String a_data) throws JSONException {
        try
        {
            JSONObject data = new JSONObject(a_data);
            Log.i("VNFQ_SDK_LOG: ","Pay() Data="+a_data);
            String cpOrderId = "";
            String cpProductId = "";
            String productName= "";
            String cpPrice= "";

            // Each missing key is only logged and its variable stays "", so the payment is still
            // sent with empty fields.
            if(data.has("cpOrderId"))
                cpOrderId =  data.getString("cpOrderId");
            else
                Log.e("VNFQ_SDK_LOG: ","Payment ERROR !!! cpOrderId is null");

            if(data.has("productId"))
                data.getString("productId");
            else
                Log.e("VNFQ_SDK_LOG: ","Payment ERROR !!! productId is null");

            if(data.has("productName"))
                productName =  data.getString("productName");
            else
                Log.e("VNFQ_SDK_LOG: ","Payment ERROR !!! productName is null");

            if(data.has("currencyType"))
                data.getString("currencyType");
            else
                Log.e("VNFQ_SDK_LOG: ","Payment ERROR !!! currencyType is null");

            if(data.has("cpPrice"))
                cpPrice =  data.getString("cpPrice");
            else
                Log.e("VNFQ_SDK_LOG: ","Payment ERROR !!! cpPrice is null");

            if(data.has("cpProductId"))
                cpProductId =  data.getString("cpProductId");
            else
                Log.e("VNFQ_SDK_LOG: ","Payment ERROR !!! cpProductId is null");

            PayConfig a_paycfg = new PayConfig();
            a_paycfg.setPrice(cpPrice);
            a_paycfg.setProductId(cpProductId);
            a_paycfg.setProductName(productName);

            a_paycfg.setCpOrder(cpOrderId);
            // The currency sent is always "USD".
            a_paycfg.setCurrency("USD");
            a_paycfg.setGameInfo(GetSDKGameInfo());//角色等级信息

            // The SDK's success, cancel and failure results are each passed to MainActivity.
            SuperSDK.doPay(m_mainActivity, a_paycfg, new PayListener() {
                @Override
                public void onSuccess(PayResult a_payresult) {
                    MainActivity.GetMainActivity().OnClientSucessPay();
                }

                @Override
                public void onCancel() {
                    MainActivity.GetMainActivity().OnClientCallOffPay();
                }

                @Override
                public void onFail(String a_message) {
                    MainActivity.GetMainActivity().OnClientFailedPay();
                }
            });

        } catch (Exception e) {
            // A malformed a_data and any exception from the SDK calls are logged here and not
            // passed to the caller.
            Log.e("VNFQ_SDK_LOG: ","Payment ERROR !!! "+e.getMessage());
        }
    }

    //-------APP生命周期管理-------
    public void onResume()
    {
        // Each lifecycle method passes the stored activity to the matching SuperSDK callback, so
        // InitSDK must already have set it.
        SuperSDK.onResume(m_mainActivity);
    }
    public void onStart()
    {
        SuperSDK.onStart(m_mainActivity);
    }
    public void onRestart() {
        SuperSDK.onRestart(m_mainActivity);
    }
    public void onPause()
    {
        SuperSDK.onPause(m_mainActivity);
    }

    public void onStop() {
        SuperSDK.onStop(m_mainActivity);
    }
    public void onDestroy()
    {
        Log.i("VNFQ_SDK_LOG: ","SDKController onDestroy() start!");
        //渠道销毁
        SuperSDK.doExit(m_mainActivity, new ExitListener() {
            @Override
            public void onExit() {
                Log.i("VNFQ_SDK_LOG: ","SDKController onDestroy() onExit()");
            }
        });

        // On API level 26 and above the process is ended right after doExit is requested. On older
        // versions this method returns normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)//API26 android 8
        {
            System.gc();
            System.exit(0);
        }
    }

    public void onWindowFocusChanged(boolean a_hasfocus){
    }
    public void onNewIntent(Intent a_intent) {
        SuperSDK.onNewIntent(m_mainActivity,a_intent);
    }
    public void onBackPressed() {

        SuperSDK.onBackPressed(m_mainActivity);
    }

    public void onActivityResult(int a_requestCode, int a_resultCode, Intent a_data) {
        SuperSDK.onActivityResult(m_mainActivity, a_requestCode, a_resultCode, a_data);
    }
    public void onRequestPermissionsResult(int a_requestCode, String[] a_permissions, int[] a_grantResults) {
        SuperSDK.onRequestPermissionsResult(m_mainActivity, a_requestCode, a_permissions, a_grantResults);

    }

    //-------服务器与账号信息管理-------
    public void OpenSDKPanel()
    {
        // Opens the SDK user center with a fresh role snapshot from GetSDKGameInfo.
        SuperSDK.doEnterUserCenter(m_mainActivity,GetSDKGameInfo());
    }
    public void SetSDKUsedRoleInfo(){}


    /**
     * Builds a GameInfo from MainActivity's current role getters on each call, so payment and the
     * user center get up-to-date server, role, level, VIP and version values.
     */
    GameInfo GetSDKGameInfo(){
        GameInfo a_gameinfo = new GameInfo();
        a_gameinfo.setServerId(MainActivity.GetMainActivity().GetRoleServerId());
        a_gameinfo.setServerName(MainActivity.GetMainActivity().GetRoleServerName());
        a_gameinfo.setRoleId(MainActivity.GetMainActivity().GetUserId());
        a_gameinfo.setRoleName(MainActivity.GetMainActivity().GetUserName());//角色名字
        a_gameinfo.setRoleLevel(MainActivity.GetMainActivity().GetRoleLevel());
        a_gameinfo.setVipLevel(MainActivity.GetMainActivity().GetRoleVIP());
        a_gameinfo.setGameVersion(MainActivity.GetMainActivity().GetGameContentVersion());
        Log.i("VNFQ_SDK_LOG: ",String.format("GetSDKGameInfo setServerId=%s ; setServerName=%s ; setRoleId=%s ; setRoleName=%s ; setRoleLevel=%s ; setVipLevel=%s ; setGameVersion=%s",
                MainActivity.GetMainActivity().GetRoleServerId(),
                MainActivity.GetMainActivity().GetRoleServerName(),
                MainActivity.GetMainActivity().GetUserId(),
                MainActivity.GetMainActivity().GetUserName(),
                MainActivity.GetMainActivity().GetRoleLevel(),
                MainActivity.GetMainActivity().GetRoleVIP(),
                MainActivity.GetMainActivity().GetGameContentVersion()
        ));
        return a_gameinfo;
    }

    //-------功能模块-------
    public void OpenGameScoringWeb()
    {

        SuperSDK.gotoReview(m_mainActivity,new ReviewListener() {
            @Override
            public void onClickReview() {

                // A review click tells the game through Unity: the "OnMessage" method on the
                // "Engine" object receives "GameScoringWeb". The other two choices do nothing.
                UnityPlayer.UnitySendMessage("Engine","OnMessage","GameScoringWeb");

            }

            @Override
            public void onClickNextTime() {

            }

            @Override
            public void onClickRefused() {

            }
        });
    }

    public void OpenCommunity() {
        Log.i("VNFQ_SDK_LOG: ", "SDK->OpenCommunity");
        CommunityInfo a_CommunityInfo = new CommunityInfo();
        // Sends the platform value 1 to openCommunity as it stands.
        a_CommunityInfo.setPlatform(1);
        SuperSDK.openCommunity(m_mainActivity, a_CommunityInfo);
    }
}

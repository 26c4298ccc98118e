/*
 * Keeps resource names as string constants, sorted into nested holder classes whose names give the
 * kind each name belongs to: ids, strings, styles, colors, animations, drawables and layouts.
 * Nothing here resolves a name. Each field only carries the text a caller passes on. Because the
 * same text shows up in more than one holder, the kind has to travel with the string. Every field
 * is a static final String set from a literal, so each is a compile-time constant. No holder keeps
 * state, needs setup or depends on call order.
 */
package com.ew.intl.ui;

/**
 * Each field below is a constant variable, so a class that reads one keeps its own copy of the
 * text from compile time. A changed value reaches a reading class only after that class is
 * compiled again. The constants can also serve as case labels in a switch on a String. The outer
 * class and its holders have public default constructors, but their instances carry no fields, so
 * the names are reached through qualified forms such as UiResources.Strings.sure.
 */
public class UiResources {

    /**
     * Names kept under the id kind. Several of these texts are also used in other holders.
     * ew_cs_logo, ew_iya_logo, ew_close_btn, ew_switch_logo, ew_title_back and ew_inheritance_logo
     * are also drawables. ew_title_bar is also a layout. ew_inheritance_tip, ew_privacy_policy_btn
     * and ew_term_of_use_btn are also strings. Given only the string, a lookup cannot tell these
     * apart, so the holder the constant was taken from is what decides the kind.
     */
    public static final class Ids {

        public static final String csLogo = "ew_cs_logo";
        public static final String iyaLogo = "ew_iya_logo";
        public static final String closeBtn = "ew_close_btn";
        public static final String rootView = "ew_root_view";
        public static final String guildLine = "ew_guild_line";
        public static final String inputIdTip = "ew_input_id_tip";
        /**
         * The entry fields for id and code are declared here, but the third one, codeConfirmEt, is
         * declared further down beside inheritanceTip. A search for the input fields has to take
         * in both spots.
         */
        public static final String idEt = "ew_id_et";
        public static final String inputCodeTip = "ew_input_code_tip";
        public static final String codeEt = "ew_code_et";
        public static final String submitBtn = "ew_submit_btn";
        public static final String titleBar = "ew_title_bar";
        public static final String webView = "ew_web_view";
        public static final String progressBar = "ew_progress_bar";
        public static final String codeInputTip = "ew_code_input_tip";
        public static final String codeConfirmTip = "ew_code_confirm_tip";
        public static final String switchLogo = "ew_switch_logo";
        public static final String titleBack = "ew_title_back";
        public static final String inheritanceLogo = "ew_inheritance_logo";
        /**
         * Each sign-in provider gets three ids of the form ew_<provider>_btn, ew_<provider>_logo
         * and ew_<provider>_btn_tv. Twitter, naver, apple, facebook, google and line all follow
         * this form, so twitter gives ew_twitter_btn, ew_twitter_logo and ew_twitter_btn_tv. A new
         * provider that keeps the same form fits in with the six already listed.
         */
        public static final String twitterBtn = "ew_twitter_btn";
        public static final String twitterLogo = "ew_twitter_logo";
        public static final String twitterBtnTv = "ew_twitter_btn_tv";
        public static final String naverBtn = "ew_naver_btn";
        public static final String naverLogo = "ew_naver_logo";
        public static final String naverBtnTv = "ew_naver_btn_tv";
        public static final String appleBtn = "ew_apple_btn";
        public static final String appleLogo = "ew_apple_logo";
        public static final String appleBtnTv = "ew_apple_btn_tv";
        /**
         * dialogLeftBtn and dialogRightBtn are separate names from the numbered dialogBtn1 to
         * dialogBtn4 further down, so one set cannot stand in for the other.
         */
        public static final String dialogTitle = "ew_dialog_title";
        public static final String dialogMessage = "ew_dialog_message";
        public static final String dialogRightBtn = "ew_dialog_right_btn";
        public static final String dialogLeftBtn = "ew_dialog_left_btn";
        public static final String titleBarLeftIv = "ew_title_bar_left_iv";
        public static final String titleBarCenterTv = "ew_title_bar_center_tv";
        public static final String titleBarRightIv = "ew_title_bar_right_iv";
        /**
         * The four split lines and four dialog buttons alternate line, button, line, button. Every
         * value puts an underscore before its digit, so index 3 gives ew_split_line_3 and
         * ew_dialog_btn_3, not ew_dialog_btn3. A name built from a number has to keep that
         * underscore and stay within 1 to 4, because no fifth pair is declared.
         */
        public static final String splitLine1 = "ew_split_line_1";
        public static final String dialogBtn1 = "ew_dialog_btn_1";
        public static final String splitLine2 = "ew_split_line_2";
        public static final String dialogBtn2 = "ew_dialog_btn_2";
        public static final String splitLine3 = "ew_split_line_3";
        public static final String dialogBtn3 = "ew_dialog_btn_3";
        public static final String splitLine4 = "ew_split_line_4";
        public static final String dialogBtn4 = "ew_dialog_btn_4";
        public static final String loadingBg = "ew_loading_bg";
        public static final String loadingProgressBar = "ew_loading_progress_bar";
        public static final String codeConfirmEt = "ew_code_confirm_et";
        public static final String inheritanceTip = "ew_inheritance_tip";
        public static final String idBar = "ew_id_bar";
        public static final String idTv = "ew_id_tv";
        public static final String idCopyBtn = "ew_id_copy_btn";
        /**
         * Four menu rows share a button and button-text pair: inheritance, bind, switch and cs. Of
         * these, only switch and cs also have a right-arrow id. A row added in the same style
         * needs both the _btn and _btn_tv names, plus _right_arrow if it shows one.
         */
        public static final String inheritanceBtn = "ew_inheritance_btn";
        public static final String inheritanceBtnTv = "ew_inheritance_btn_tv";
        public static final String bindBtn = "ew_bind_btn";
        public static final String bindBtnTv = "ew_bind_btn_tv";
        public static final String switchBtn = "ew_switch_btn";
        public static final String switchBtnTv = "ew_switch_btn_tv";
        public static final String switchRightArrow = "ew_switch_right_arrow";
        public static final String csBtn = "ew_cs_btn";
        public static final String csBtnTv = "ew_cs_btn_tv";
        public static final String csRightArrow = "ew_cs_right_arrow";
        public static final String privacyPolicyBtn = "ew_privacy_policy_btn";
        public static final String termOfUseBtn = "ew_term_of_use_btn";
        public static final String facebookBtn = "ew_facebook_btn";
        public static final String facebookLogo = "ew_facebook_logo";
        public static final String facebookBtnTv = "ew_facebook_btn_tv";
        public static final String googleBtn = "ew_google_btn";
        public static final String googleLogo = "ew_google_logo";
        public static final String googleBtnTv = "ew_google_btn_tv";
        public static final String lineBtn = "ew_line_btn";
        public static final String lineLogo = "ew_line_logo";
        public static final String lineBtnTv = "ew_line_btn_tv";
        public static final String loadingTipTv = "ew_loading_tip_tv";
        /**
         * This is the only value across all the holders without the ew_ prefix. A check or search
         * that expects every name to start with ew_ will not find it, and adding the prefix to the
         * text changes which name is asked for.
         */
        public static final String gameLoadingMsg = "game_loading_msg";
        public static final String webViewBg = "ew_web_view_bg";
        public static final String cancelBtn = "ew_cancel_btn";
    }

    /**
     * Names kept under the string kind. The field name usually matches its value word for word in
     * snake case, but not always: continueGame below carries ew_continue. The constant has to be
     * used as it stands rather than rebuilt from the field name.
     */
    public static final class Strings {

        /**
         * These three share their text with the Ids fields of the same names. ew_inheritance_tip,
         * for example, stands for either a view or a text entry, depending on which holder the
         * caller took it from.
         */
        public static final String inheritanceTip = "ew_inheritance_tip";
        public static final String privacyPolicyBtn = "ew_privacy_policy_btn";
        public static final String termOfUseBtn = "ew_term_of_use_btn";

        /**
         * Every field here whose name starts with error carries a value starting with ew_error_,
         * and the rest of the value follows the field name in snake case. errorJump2GooglePlayFail
         * keeps its digit between underscores, giving ew_error_jump_2_google_play_fail.
         */
        public static final String errorGooglePayQueryFail = "ew_error_google_pay_query_fail";
        public static final String errorGooglePayConsumeFail = "ew_error_google_pay_consume_fail";
        public static final String errorGooglePayPurchaseFail = "ew_error_google_pay_purchase_fail";
        public static final String errorGooglePayItemAlreadyOwned = "ew_error_google_pay_item_already_owned";
        public static final String errorGooglePayValidateFail = "ew_error_google_pay_validate_fail";
        public static final String errorGoogleProductListInvalid = "ew_error_google_product_list_invalid";
        public static final String errorGooglePayIabAsyncInProgress = "ew_error_google_pay_iab_async_in_progress";
        public static final String errorJump2GooglePlayFail = "ew_error_jump_2_google_play_fail";
        public static final String errorTwitterLoginFail = "ew_error_twitter_login_fail";
        public static final String errorNotInit = "ew_error_not_init";
        public static final String errorNotLogin = "ew_error_not_login";
        public static final String errorParamWrong = "ew_error_param_wrong";
        public static final String errorLoginCancel = "ew_error_login_cancel";
        public static final String errorLoginFail = "ew_error_login_fail";
        public static final String errorSsl = "ew_error_ssl";
        public static final String errorGetAdidAndroidIdFail = "ew_error_get_adid_android_id_fail";
        public static final String errorTwitterAlreadyBound = "ew_error_twitter_already_bound";
        public static final String errorAccountAlreadyBound = "ew_error_account_already_bound";


        /**
         * cancel is ew_cancel, while inheritanceCancel and bindCancel are separate names. Changing
         * the text behind one of them leaves the others as they were.
         */
        public static final String sure = "ew_sure";
        public static final String cancel = "ew_cancel";
        public static final String close = "ew_close";
        public static final String retry = "ew_retry";
        public static final String tips = "ew_tips";
        public static final String agree = "ew_agree";
        public static final String disagree = "ew_disagree";
        public static final String copy = "ew_copy";


        /**
         * errorOrderDuplicated, errorGetPayList and two of the Google pay errors sit in this group
         * beside the network errors, while the other Google pay errors are in the group above. A
         * search by topic needs to cover both groups.
         */
        public static final String errorUnknown = "ew_error_unknown";
        public static final String errorReceiveNullData = "ew_error_receive_null_data";
        public static final String errorNetworkDisconnected = "ew_error_network_disconnected";
        public static final String errorRequestFail = "ew_error_request_fail";
        public static final String errorRequestParam = "ew_error_request_param";
        public static final String errorJsonParse = "ew_error_json_parse";
        public static final String errorOrderDuplicated = "ew_error_order_duplicated";
        public static final String errorGetPayList = "ew_error_get_pay_list";
        public static final String errorGooglePayInitFail = "ew_error_google_pay_init_fail";
        public static final String errorGooglePayError = "ew_error_google_pay_error";


        public static final String payCanceledTitle = "ew_pay_canceled_title";


        public static final String shareFailed = "ew_share_failed";

        public static final String loginTitle = "ew_login_title";
        public static final String loginWithTwitter = "ew_login_with_twitter";
        public static final String loginGuest = "ew_login_guest";


        public static final String exitTip = "ew_exit_tip";
        public static final String goToBind = "ew_go_to_bind";
        public static final String goOnPlaying = "ew_go_on_playing";


        public static final String exitGameTitle = "ew_exit_game_title";
        public static final String exitGameContent = "ew_exit_game_content";


        /**
         * Permission texts come in three layers: the dialog title with its request and setting
         * buttons, the general rational and missing tips, and an init tip plus before, rational
         * and missing tips for external storage. The storage names follow
         * ew_permission_tips_<stage>_external_storage, so the missing stage gives
         * ew_permission_tips_missing_external_storage.
         */
        public static final String permissionDialogTitle = "ew_permission_dialog_title";
        public static final String permissionDialogRequest = "ew_permission_dialog_request";
        public static final String permissionDialogSetting = "ew_permission_dialog_setting";

        public static final String permissionRationalTips = "ew_permission_rational_tips";
        public static final String permissionMissingTips = "ew_permission_missing_tips";

        public static final String permissionTipsInit = "ew_permission_tips_init";
        public static final String permissionTipsBeforeExternalStorage = "ew_permission_tips_before_external_storage";
        public static final String permissionTipsRationalExternalStorage = "ew_permission_tips_rational_external_storage";
        public static final String permissionTipsMissingExternalStorage = "ew_permission_tips_missing_external_storage";


        public static final String errorGoogleLoginFail = "ew_error_google_login_fail";
        public static final String errorFacebookLoginFail = "ew_error_facebook_login_fail";


        /**
         * Facebook, google, twitter, line, apple and naver each have the same six text names,
         * spread across the groups below: connectWith, loginWith, Bound, bind...Success,
         * signInWith...FailTitle and connectWith...FailTitle. Apple, for example, gives
         * ew_connect_with_apple, ew_login_with_apple, ew_apple_bound, ew_bind_apple_success,
         * ew_sign_in_with_apple_fail_title and ew_connect_with_apple_fail_title.
         */
        public static final String connectWithFacebook = "ew_connect_with_facebook";
        public static final String facebookBound = "ew_facebook_bound";

        public static final String googleBound = "ew_google_bound";
        public static final String connectWithGoogle = "ew_connect_with_google";
        public static final String loginWithFacebook = "ew_login_with_facebook";


        public static final String copySuccess = "ew_copy_success";
        public static final String loadingTip = "ew_loading_tip";
        public static final String serverIdNull = "ew_server_id_null";

        public static final String tipExitPay = "ew_tip_exit_pay";


        /**
         * The last words of customService, officialLink and twitter match the Drawables names
         * ew_user_center_item_custom_service, ew_user_center_item_official_link and
         * ew_user_center_item_twitter. The values themselves share no common prefix, so nothing in
         * the text links a caption to its image.
         */
        public static final String userCenter = "ew_user_center";
        public static final String guest = "ew_guest";
        public static final String guestLogin = "ew_guest_login";
        public static final String twitter = "ew_twitter";
        public static final String customService = "ew_custom_service";
        public static final String contactUs = "ew_contact_us";
        public static final String officialLink = "ew_official_link";


        public static final String switchAccountConfirmTip = "ew_switch_account_confirm_tip";


        /**
         * Twitter has bind texts beyond the six-name set every provider shares, among them a
         * conflict tip and a fail tip. bindTwitterSuccessTip and bindTwitterSuccess are two
         * distinct names, not one name listed twice.
         */
        public static final String bindTwitterConflictTip = "ew_bind_twitter_conflict_tip";
        public static final String bindTwitterSuccessTip = "ew_bind_twitter_success_tip";
        public static final String bindTwitterFailTip = "ew_bind_twitter_fail_tip";
        public static final String twitterAlreadyBoundTip = "ew_twitter_already_bound_tip";
        public static final String goToBindTwitterTip = "ew_go_to_bind_twitter_tip";
        public static final String bindTwitterSuccess = "ew_bind_twitter_success";


        /**
         * Pay results come as message and title pairs: payFinished with payFinishedTitle,
         * payFailed with payFailedTitle, and payCanceled with payCanceledTitle. The last title is
         * declared earlier in the class, apart from its message.
         */
        public static final String goOnPay = "ew_go_on_pay";
        public static final String payFinished = "ew_pay_finished";
        public static final String payFinishedTitle = "ew_pay_finished_title";
        public static final String payFailed = "ew_pay_failed";
        public static final String payFailedTitle = "ew_pay_failed_title";
        public static final String payInitFail = "ew_pay_init_fail";
        public static final String payCanceled = "ew_pay_canceled";

        /**
         * The inheritance errors use the prefix ew_error_inheritance_, while its buttons and
         * success text use ew_inheritance_ or ew_set_inheritance_. A prefix search for one of
         * these sets misses the other.
         */
        public static final String inheritanceSubmit = "ew_inheritance_submit";
        public static final String inheritanceCancel = "ew_inheritance_cancel";
        public static final String inheritanceLogin = "ew_inheritance_login";
        public static final String errorInheritanceEmpty = "ew_error_inheritance_empty";
        public static final String errorInheritanceInvalid = "ew_error_inheritance_invalid";
        public static final String errorInheritanceLoginFail = "ew_error_inheritance_login_fail";
        public static final String errorInheritanceSetFail = "ew_error_inheritance_set_fail";
        public static final String errorInheritanceDifferent = "ew_error_inheritance_different";
        public static final String setInheritanceSuccess = "ew_set_inheritance_success";
        public static final String idCopySuccess = "ew_id_copy_success";
        public static final String inheritanceLimit = "ew_inheritance_limit";


        public static final String connectWithThirdPartyAccount = "ew_connect_with_third_party_account";
        public static final String connectWithTwitter = "ew_connect_with_twitter";
        public static final String twitterBound = "ew_twitter_bound";
        public static final String connectWithLine = "ew_connect_with_line";


        public static final String loginWithLine = "ew_login_with_line";
        public static final String lineBound = "ew_line_bound";
        public static final String bindLineSuccess = "ew_bind_line_success";


        public static final String connectWithLineFailTitle = "ew_connect_with_line_fail_title";
        public static final String connectWithTwitterFailTitle = "ew_connect_with_twitter_fail_title";
        public static final String connectWithFacebookFailTitle = "ew_connect_with_facebook_fail_title";
        public static final String connectWithGoogleFailTitle = "ew_connect_with_google_fail_title";

        public static final String signInWithLineFailTitle = "ew_sign_in_with_line_fail_title";
        public static final String signInWithTwitterFailTitle = "ew_sign_in_with_twitter_fail_title";
        public static final String signInWithFacebookFailTitle = "ew_sign_in_with_facebook_fail_title";
        public static final String signInWithGoogleFailTitle = "ew_sign_in_with_google_fail_title";

        public static final String loginWithGoogle = "ew_login_with_google";
        public static final String switchAccount = "ew_switch_account";
        public static final String privacyPolicy = "ew_privacy_policy";
        public static final String termOfUse = "ew_term_of_use";




        public static final String bindFacebookSuccess = "ew_bind_facebook_success";




        public static final String bindGoogleSuccess = "ew_bind_google_success";


        public static final String switchAccountWarning = "ew_switch_account_warning";
        public static final String switchAccountFinish = "ew_switch_account_finish";

        /**
         * The field is called continueGame, but its text is ew_continue. Anything that compares
         * against the text must use ew_continue.
         */
        public static final String continueGame = "ew_continue";
        public static final String exitGame = "ew_exit_game";

        public static final String bindCancel = "ew_bind_cancel";
        public static final String bindFail = "ew_bind_fail";

        public static final String uaTitle = "ew_ua_title";
        public static final String uaContent = "ew_ua_content";

        public static final String adVideoRequestingTip = "ew_ad_video_requesting_tip";

        public static final String reviewTitle = "ew_review_title";
        public static final String reviewContent = "ew_review_content";
        public static final String reviewSubmit = "ew_review_submit";
        public static final String reviewRefuse = "ew_review_refuse";


        public static final String setInheritanceCode = "ew_set_inheritance_code";
        public static final String loginWithInheritanceCode = "ew_login_with_inheritance_code";
        public static final String idTitle = "ew_id_title";
        public static final String inheritanceIdInput = "ew_inheritance_id_input";
        public static final String inheritanceCodeInput = "ew_inheritance_code_input";
        public static final String inheritanceCodeConfirm = "ew_inheritance_code_confirm";
        public static final String inheritanceCodeRule = "ew_inheritance_code_rule";


        public static final String connectWithApple = "ew_connect_with_apple";
        public static final String loginWithApple = "ew_login_with_apple";
        public static final String appleBound = "ew_apple_bound";
        public static final String bindAppleSuccess = "ew_bind_apple_success";
        public static final String signInWithAppleFailTitle = "ew_sign_in_with_apple_fail_title";
        public static final String connectWithAppleFailTitle = "ew_connect_with_apple_fail_title";


        public static final String connectWithNaver = "ew_connect_with_naver";
        public static final String loginWithNaver = "ew_login_with_naver";
        public static final String naverBound = "ew_naver_bound";
        public static final String bindNaverSuccess = "ew_bind_naver_success";
        public static final String signInWithNaverFailTitle = "ew_sign_in_with_naver_fail_title";
        public static final String connectWithNaverFailTitle = "ew_connect_with_naver_fail_title";

    }

    /**
     * Names kept under the style kind. The four theme names share the prefix ew_style_theme_.
     * translationZ and elevation are listed in this holder too, without that style prefix.
     */
    public static final class Styles {

        public static final String styleThemeFullScreen = "ew_style_theme_full_screen";
        public static final String styleThemeNoTitle = "ew_style_theme_no_title";
        public static final String styleLoginDialog = "ew_style_login_dialog";
        public static final String translationZ = "ew_translation_z";
        public static final String elevation = "ew_elevation";
        public static final String styleThemeMain = "ew_style_theme_main";
        public static final String styleThemeDialogActivity = "ew_style_theme_dialog_activity";
        public static final String styleDialog = "ew_style_dialog";
        public static final String styleLoading = "ew_style_loading";
        public static final String styleMarquee = "ew_style_marquee";
    }

    /**
     * Names kept under the color kind. Each value is only a name string. The letters and digits
     * after the color word are part of the name, and no code here reads them as anything else.
     */
    public static final class Colors {

        public static final String translucent = "ew_translucent";
        public static final String translucent11 = "ew_translucent_11";
        public static final String translucent33 = "ew_translucent_33";
        public static final String translucent55 = "ew_translucent_55";
        public static final String translucentCc = "ew_translucent_cc";
        public static final String translucentE0 = "ew_translucent_e0";
        public static final String black = "ew_black";
        public static final String black48464c = "ew_black_48464c";
        public static final String black7f48464c = "ew_black_7f48464c";
        public static final String white = "ew_white";
        public static final String red = "ew_red";
        /**
         * The value keeps the capital D exactly as written. String.equals is case sensitive, so
         * changing the case of any letter changes which name is asked for.
         */
        public static final String gray94989D = "ew_gray_94989D";
        public static final String gray999999 = "ew_gray_999999";
        public static final String grayCccccc = "ew_gray_cccccc";
        public static final String grayD2ebff = "ew_gray_d2ebff";
        public static final String grayBbd2ebff = "ew_gray_bbd2ebff";
        public static final String grayDff0fd = "ew_gray_dff0fd";
        public static final String grayD8d8d8 = "ew_gray_d8d8d8";
        public static final String grayE0e0e0 = "ew_gray_e0e0e0";
        public static final String grayEeeeee = "ew_gray_eeeeee";
        public static final String blue1b72e9 = "ew_blue_1b72e9";
        public static final String blue78c4ff = "ew_blue_78c4ff";
        public static final String blue0e77f2 = "ew_blue_0e77f2";
        public static final String blue1877f2 = "ew_blue_1877f2";
        public static final String blue74adf7 = "ew_blue_74adf7";
        public static final String grayE1e1e1 = "ew_gray_e1e1e1";
        public static final String grayF4f4f4 = "ew_gray_f4f4f4";
        public static final String grayA2a4a0 = "ew_gray_a2a4a0";
        public static final String gray453b54 = "ew_gray_453b54";
    }

    /**
     * Two pairs live here: the loading and login-loading names, and the real and fake web-progress
     * names. Within each pair the names are distinct, so swapping one for the other changes which
     * entry a caller gets.
     */
    public static final class Anims {

        public static final String animWebRealProgress = "ew_anim_web_real_progress";
        public static final String animLoading = "ew_anim_loading";
        public static final String animLoadingLogin = "ew_anim_loading_login";
        public static final String animWebFakeProgress = "ew_anim_web_fake_progress";
    }

    /**
     * Names kept under the drawable kind. Selector names start with ew_selector_ and shape names
     * with ew_shape_. Six of the texts in this holder repeat Ids entries that have the same field
     * names, ew_cs_logo among them.
     */
    public static final class Drawables {

        public static final String selectorBtnBlue = "ew_selector_btn_blue";
        public static final String selectorBtnEffectsWhite = "ew_selector_btn_effects_white";
        public static final String selectorCenterOfficialLinkBtn = "ew_selector_center_official_link_btn";
        public static final String selectorCenterCustomServiceBtn = "ew_selector_center_custom_service_btn";
        public static final String selectorBtnEffectsBottomCorner = "ew_selector_btn_effects_bottom_corner";
        public static final String loadingLoginBg = "ew_loading_login_bg";
        public static final String selectorBtnEffects = "ew_selector_btn_effects";
        public static final String shapeWebBg = "ew_shape_web_bg";
        public static final String selectorBtnEffectsBlue = "ew_selector_btn_effects_blue";
        public static final String selectorBtnGray = "ew_selector_btn_gray";
        public static final String shapeBtnBg = "ew_shape_btn_bg";
        public static final String shapeIdBg = "ew_shape_id_bg";
        public static final String selectorBtnCopy = "ew_selector_btn_copy";
        public static final String shapeTextBg = "ew_shape_text_bg";
        public static final String shapeLoadingBg = "ew_shape_loading_bg";
        public static final String selectorBtnNormal = "ew_selector_btn_normal";
        public static final String selectorCenterCloseBtn = "ew_selector_center_close_btn";
        public static final String selectorBtnFacebook = "ew_selector_btn_facebook";

        public static final String shapeDialogBg = "ew_shape_dialog_bg";

        public static final String shapeMainBg = "ew_shape_main_bg";
        public static final String selectorCenterTwitterBtn = "ew_selector_center_twitter_btn";
        public static final String selectorSmallBtnEffectsBlue = "ew_selector_small_btn_effects_blue";
        public static final String selectorCenterSwitchBtn = "ew_selector_center_switch_btn";
        public static final String csLogo = "ew_cs_logo";
        /**
         * Provider logos come in enable and disable states, but with two word orders. Google, line
         * and naver put the provider first, as in ew_google_logo_enable. Twitter, apple and
         * facebook put logo first, as in ew_logo_twitter_enable. A name built as
         * ew_<provider>_logo_<state> therefore fits only the first three.
         */
        public static final String googleLogoEnable = "ew_google_logo_enable";
        public static final String lineLogoEnable = "ew_line_logo_enable";
        public static final String userCenterItemOfficialLink = "ew_user_center_item_official_link";
        public static final String userCenterItemTwitter = "ew_user_center_item_twitter";
        public static final String naverLogoDisable = "ew_naver_logo_disable";
        public static final String iyaLogo = "ew_iya_logo";
        public static final String logoTwitterDisable = "ew_logo_twitter_disable";
        public static final String userCenterItemTwitterUnbind = "ew_user_center_item_twitter_unbind";
        public static final String loginTouristLogo = "ew_login_tourist_logo";
        public static final String loginBtnTwitter = "ew_login_btn_twitter";
        public static final String copyNormal = "ew_copy_normal";
        public static final String rightArrow = "ew_right_arrow";
        /**
         * Several images are listed as separate normal and pressed names: btnWhiteNormal with
         * btnWhitePressed, btnBlueNormal with btnBluePressed, copyNormal with copyPressed, and
         * closeBtn with closeBtnPressed. switchAccountBtn pairs with switchAccountBtnPressed.
         * Renaming one half leaves its partner's name as it was.
         */
        public static final String btnWhitePressed = "ew_btn_white_pressed";
        public static final String closeBtn = "ew_close_btn";
        public static final String googleLogoDisable = "ew_google_logo_disable";
        public static final String userCenterItemTwitterBound = "ew_user_center_item_twitter_bound";
        public static final String btnDisable = "ew_btn_disable";
        public static final String switchAccountBtnPressed = "ew_switch_account_btn_pressed";
        public static final String loginBtnTourist = "ew_login_btn_tourist";
        public static final String btnBlueNormal = "ew_btn_blue_normal";
        public static final String connectWithThirdParty = "ew_connect_with_third_party";
        public static final String logoAppleEnable = "ew_logo_apple_enable";
        public static final String alertGreen = "ew_alert_green";
        public static final String logoFacebookEnable = "ew_logo_facebook_enable";
        public static final String logoTwitterEnable = "ew_logo_twitter_enable";
        public static final String loginTwitterLogo = "ew_login_twitter_logo";
        public static final String alertRed = "ew_alert_red";
        public static final String loadingRotate = "ew_loading_rotate";
        public static final String switchAccountBtn = "ew_switch_account_btn";
        public static final String copyPressed = "ew_copy_pressed";
        public static final String logoFacebookDisable = "ew_logo_facebook_disable";
        public static final String naverLogoEnable = "ew_naver_logo_enable";
        public static final String userCenterItemCustomService = "ew_user_center_item_custom_service";
        public static final String switchLogo = "ew_switch_logo";
        public static final String btnBluePressed = "ew_btn_blue_pressed";
        public static final String titleBack = "ew_title_back";
        public static final String lineLogoDisable = "ew_line_logo_disable";
        public static final String closeBtnPressed = "ew_close_btn_pressed";
        public static final String inheritanceLogo = "ew_inheritance_logo";
        public static final String titleClose = "ew_title_close";
        public static final String logoAppleDisable = "ew_logo_apple_disable";
        public static final String btnWhiteNormal = "ew_btn_white_normal";
    }

    /**
     * Names kept under the layout kind. Nine of the thirteen begin with ew_activity_. titleBar,
     * dialog, dialogDualBtn and loading do not.
     */
    public static final class Layouts {

        /**
         * ew_title_bar is also the value of Ids.titleBar, so this layout and the view id with the
         * same text are told apart only by the holder they came from.
         */
        public static final String titleBar = "ew_title_bar";
        public static final String activityInheritanceLogin = "ew_activity_inheritance_login";
        public static final String activityCommonWeb = "ew_activity_common_web";
        public static final String activityInheritanceSet = "ew_activity_inheritance_set";
        public static final String activityUserCenter = "ew_activity_user_center";
        public static final String activityBind = "ew_activity_bind";
        public static final String activitySwitchAccount = "ew_activity_switch_account";
        public static final String dialog = "ew_dialog";
        public static final String dialogDualBtn = "ew_dialog_dual_btn";
        public static final String activityGooglePayRecordValidate = "ew_activity_google_pay_record_validate";
        public static final String loading = "ew_loading";
        public static final String activityAutoLogin = "ew_activity_auto_login";
        public static final String activityUserAgreement = "ew_activity_user_agreement";
    }

}

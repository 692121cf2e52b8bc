package com.gv.sdk;

public final class R {
    public static final class anim {
        public static int lide_in_bottom=0x7f040000;
        public static int lide_in_top=0x7f040001;
        public static int lide_out_bottom=0x7f040002;
        public static int lide_out_top=0x7f040003;
        public static int svfade_in_center=0x7f040004;
        public static int svfade_out_center=0x7f040005;
    }
    public static final class attr {
        public static int adSize=0x7f010000;
        public static int adSizes=0x7f010001;
        public static int adUnitId=0x7f010002;
        public static int imageAspectRatioAdjust=0x7f010003;
        public static int imageAspectRatio=0x7f010004;
        public static int circleCrop=0x7f010005;
        public static int mapType=0x7f010006;
        public static int cameraBearing=0x7f010007;
        public static int cameraTargetLat=0x7f010008;
        public static int cameraTargetLng=0x7f010009;
        public static int cameraTilt=0x7f01000a;
        public static int cameraZoom=0x7f01000b;
        public static int liteMode=0x7f01000c;
        public static int uiCompass=0x7f01000d;
        public static int uiRotateGestures=0x7f01000e;
        public static int uiScrollGestures=0x7f01000f;
        public static int uiTiltGestures=0x7f010010;
        public static int uiZoomControls=0x7f010011;
        public static int uiZoomGestures=0x7f010012;
        public static int useViewLifecycle=0x7f010013;
        public static int zOrderOnTop=0x7f010014;
        public static int uiMapToolbar=0x7f010015;
        public static int appTheme=0x7f010016;
        public static int environment=0x7f010017;
        public static int fragmentStyle=0x7f010018;
        public static int fragmentMode=0x7f010019;
        public static int buyButtonHeight=0x7f01001a;
        public static int buyButtonWidth=0x7f01001b;
        public static int buyButtonText=0x7f01001c;
        public static int buyButtonAppearance=0x7f01001d;
        public static int maskedWalletDetailsTextAppearance=0x7f01001e;
        public static int maskedWalletDetailsHeaderTextAppearance=0x7f01001f;
        public static int maskedWalletDetailsBackground=0x7f010020;
        public static int maskedWalletDetailsButtonTextAppearance=0x7f010021;
        public static int maskedWalletDetailsButtonBackground=0x7f010022;
        public static int maskedWalletDetailsLogoTextColor=0x7f010023;
        public static int maskedWalletDetailsLogoImageType=0x7f010024;
        public static int windowTransitionStyle=0x7f010025;
        public static int com_facebook_confirm_logout=0x7f010026;
        public static int com_facebook_login_text=0x7f010027;
        public static int com_facebook_logout_text=0x7f010028;
        public static int com_facebook_tooltip_mode=0x7f010029;
        public static int com_facebook_preset_size=0x7f01002a;
        public static int com_facebook_is_cropped=0x7f01002b;
        public static int com_facebook_foreground_color=0x7f01002c;
        public static int com_facebook_object_id=0x7f01002d;
        public static int com_facebook_object_type=0x7f01002e;
        public static int com_facebook_style=0x7f01002f;
        public static int com_facebook_auxiliary_view_position=0x7f010030;
        public static int com_facebook_horizontal_alignment=0x7f010031;
    }
    public static final class color {
        public static int bgColor_overlay=0x7f080021;
        public static int bgColor_overlay_black=0x7f080022;
        public static int bgColor_svprogressdefaultview=0x7f080023;
        public static int black=0x7f080018;
        public static int com_facebook_blue=0x7f080027;
        public static int com_facebook_button_background_color=0x7f08002c;
        public static int com_facebook_button_background_color_disabled=0x7f08002d;
        public static int com_facebook_button_background_color_pressed=0x7f08002e;
        public static int com_facebook_button_like_background_color_selected=0x7f08002f;
        public static int com_facebook_button_login_silver_background_color=0x7f080030;
        public static int com_facebook_button_login_silver_background_color_pressed=0x7f080031;
        public static int com_facebook_button_send_background_color=0x7f080032;
        public static int com_facebook_button_send_background_color_pressed=0x7f080033;
        public static int com_facebook_likeboxcountview_border_color=0x7f080029;
        public static int com_facebook_likeboxcountview_text_color=0x7f08002a;
        public static int com_facebook_likeview_text_color=0x7f080028;
        public static int com_facebook_share_button_text_color=0x7f08002b;
        public static int common_action_bar_splitter=0x7f080009;
        public static int common_signin_btn_dark_text_default=0x7f080000;
        public static int common_signin_btn_dark_text_disabled=0x7f080002;
        public static int common_signin_btn_dark_text_focused=0x7f080003;
        public static int common_signin_btn_dark_text_pressed=0x7f080001;
        public static int common_signin_btn_default_background=0x7f080008;
        public static int common_signin_btn_light_text_default=0x7f080004;
        public static int common_signin_btn_light_text_disabled=0x7f080006;
        public static int common_signin_btn_light_text_focused=0x7f080007;
        public static int common_signin_btn_light_text_pressed=0x7f080005;
        public static int common_signin_btn_text_dark=0x7f080034;
        public static int common_signin_btn_text_light=0x7f080035;
        public static int green=0x7f08001e;
        public static int grey_bg=0x7f08001c;
        public static int grey_dark=0x7f08001b;
        public static int grey_light=0x7f080019;
        public static int grey_out=0x7f08001d;
        public static int grey_very_light=0x7f08001a;
        public static int lightRed=0x7f080020;
        public static int red=0x7f08001f;
        public static int roundColor_svprogresshuddefault=0x7f080025;
        public static int roundProgressColor_svprogresshuddefault=0x7f080026;
        public static int textColor_svprogresshuddefault_msg=0x7f080024;
        public static int wallet_bright_foreground_disabled_holo_light=0x7f08000f;
        public static int wallet_bright_foreground_holo_dark=0x7f08000a;
        public static int wallet_bright_foreground_holo_light=0x7f080010;
        public static int wallet_dim_foreground_disabled_holo_dark=0x7f08000c;
        public static int wallet_dim_foreground_holo_dark=0x7f08000b;
        public static int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f08000e;
        public static int wallet_dim_foreground_inverse_holo_dark=0x7f08000d;
        public static int wallet_highlighted_text_holo_dark=0x7f080014;
        public static int wallet_highlighted_text_holo_light=0x7f080013;
        public static int wallet_hint_foreground_holo_dark=0x7f080012;
        public static int wallet_hint_foreground_holo_light=0x7f080011;
        public static int wallet_holo_blue_light=0x7f080015;
        public static int wallet_link_text_light=0x7f080016;
        public static int wallet_primary_text_holo_light=0x7f080036;
        public static int wallet_secondary_text_holo_dark=0x7f080037;
        public static int white=0x7f080017;
    }
    public static final class dimen {
        public static int com_facebook_likeboxcountview_border_radius=0x7f0a0005;
        public static int com_facebook_likeboxcountview_border_width=0x7f0a0006;
        public static int com_facebook_likeboxcountview_caret_height=0x7f0a0004;
        public static int com_facebook_likeboxcountview_caret_width=0x7f0a0003;
        public static int com_facebook_likeboxcountview_text_padding=0x7f0a0008;
        public static int com_facebook_likeboxcountview_text_size=0x7f0a0007;
        public static int com_facebook_likeview_edge_padding=0x7f0a0001;
        public static int com_facebook_likeview_internal_padding=0x7f0a0002;
        public static int com_facebook_likeview_text_size=0x7f0a0000;
        public static int com_facebook_profilepictureview_preset_size_large=0x7f0a000b;
        public static int com_facebook_profilepictureview_preset_size_normal=0x7f0a000a;
        public static int com_facebook_profilepictureview_preset_size_small=0x7f0a0009;
        public static int com_facebook_share_button_compound_drawable_padding=0x7f0a000c;
        public static int com_facebook_share_button_padding_bottom=0x7f0a000d;
        public static int com_facebook_share_button_padding_left=0x7f0a000e;
        public static int com_facebook_share_button_padding_right=0x7f0a000f;
        public static int com_facebook_share_button_padding_top=0x7f0a0010;
        public static int com_facebook_share_button_text_size=0x7f0a0011;
        public static int com_facebook_tooltip_horizontal_padding=0x7f0a0012;
    }
    public static final class drawable {
        public static int ad_tapjoy=0x7f020000;
        public static int ads_adxmi=0x7f020001;
        public static int ai1=0x7f020002;
        public static int ai2=0x7f020003;
        public static int alert_bg=0x7f020004;
        public static int alert_btn_left_pressed=0x7f020005;
        public static int alert_btn_right_pressed=0x7f020006;
        public static int alertdialog_left_selector=0x7f020007;
        public static int alertdialog_right_selector=0x7f020008;
        public static int back_test=0x7f020009;
        public static int bg9_normal=0x7f02000a;
        public static int bg9_selected=0x7f02000b;
        public static int blue_1=0x7f02000c;
        public static int blue_1_new=0x7f02000d;
        public static int btn_back=0x7f02000e;
        public static int btn_gameview=0x7f02000f;
        public static int btn_setting=0x7f020010;
        public static int button=0x7f020011;
        public static int buttonshape=0x7f020012;
        public static int buttonshapedisable=0x7f020013;
        public static int buttonshapepressed=0x7f020014;
        public static int close=0x7f020015;
        /**  The drawable to use as the background of the button. 
        */
        public static int com_facebook_button_background=0x7f020016;
        /**  The drawable to use as the Facebook icon. 
        */
        public static int com_facebook_button_icon=0x7f020017;
        /**  The drawable to use as the background of the button. 
        */
        public static int com_facebook_button_like_background=0x7f020018;
        /**  The drawable to use as the icon for a 'liked' state. 
        */
        public static int com_facebook_button_like_icon_selected=0x7f020019;
        /**  The drawable to use as the background of the button. 
        */
        public static int com_facebook_button_login_silver_background=0x7f02001a;
        /**  The drawable to use as the background of the button. 
        */
        public static int com_facebook_button_send_background=0x7f02001b;
        /**  The drawable to use as the Messenger icon. 
        */
        public static int com_facebook_button_send_icon=0x7f02001c;
        /**  The drawable to use as the close icon. 
        */
        public static int com_facebook_close=0x7f02001d;
        public static int com_facebook_profile_picture_blank_portrait=0x7f02001e;
        public static int com_facebook_profile_picture_blank_square=0x7f02001f;
        public static int com_facebook_tooltip_black_background=0x7f020020;
        public static int com_facebook_tooltip_black_bottomnub=0x7f020021;
        public static int com_facebook_tooltip_black_topnub=0x7f020022;
        public static int com_facebook_tooltip_black_xout=0x7f020023;
        public static int com_facebook_tooltip_blue_background=0x7f020024;
        public static int com_facebook_tooltip_blue_bottomnub=0x7f020025;
        public static int com_facebook_tooltip_blue_topnub=0x7f020026;
        public static int com_facebook_tooltip_blue_xout=0x7f020027;
        public static int common_full_open_on_phone=0x7f020028;
        public static int common_ic_googleplayservices=0x7f020029;
        public static int common_signin_btn_icon_dark=0x7f02002a;
        public static int common_signin_btn_icon_disabled_dark=0x7f02002b;
        public static int common_signin_btn_icon_disabled_focus_dark=0x7f02002c;
        public static int common_signin_btn_icon_disabled_focus_light=0x7f02002d;
        public static int common_signin_btn_icon_disabled_light=0x7f02002e;
        public static int common_signin_btn_icon_focus_dark=0x7f02002f;
        public static int common_signin_btn_icon_focus_light=0x7f020030;
        public static int common_signin_btn_icon_light=0x7f020031;
        public static int common_signin_btn_icon_normal_dark=0x7f020032;
        public static int common_signin_btn_icon_normal_light=0x7f020033;
        public static int common_signin_btn_icon_pressed_dark=0x7f020034;
        public static int common_signin_btn_icon_pressed_light=0x7f020035;
        public static int common_signin_btn_text_dark=0x7f020036;
        public static int common_signin_btn_text_disabled_dark=0x7f020037;
        public static int common_signin_btn_text_disabled_focus_dark=0x7f020038;
        public static int common_signin_btn_text_disabled_focus_light=0x7f020039;
        public static int common_signin_btn_text_disabled_light=0x7f02003a;
        public static int common_signin_btn_text_focus_dark=0x7f02003b;
        public static int common_signin_btn_text_focus_light=0x7f02003c;
        public static int common_signin_btn_text_light=0x7f02003d;
        public static int common_signin_btn_text_normal_dark=0x7f02003e;
        public static int common_signin_btn_text_normal_light=0x7f02003f;
        public static int common_signin_btn_text_pressed_dark=0x7f020040;
        public static int common_signin_btn_text_pressed_light=0x7f020041;
        public static int dialog_background=0x7f020042;
        public static int dialog_bottom_bg=0x7f020043;
        public static int egame_title_back=0x7f020044;
        public static int fyber=0x7f020045;
        public static int gameview_logo=0x7f020046;
        public static int ic_loading_white_01=0x7f020047;
        public static int ic_loading_white_02=0x7f020048;
        public static int ic_loading_white_03=0x7f020049;
        public static int ic_loading_white_04=0x7f02004a;
        public static int ic_loading_white_05=0x7f02004b;
        public static int ic_loading_white_06=0x7f02004c;
        public static int ic_loading_white_07=0x7f02004d;
        public static int ic_loading_white_08=0x7f02004e;
        public static int ic_loading_white_09=0x7f02004f;
        public static int ic_loading_white_10=0x7f020050;
        public static int ic_loading_white_11=0x7f020051;
        public static int ic_loading_white_12=0x7f020052;
        public static int ic_plusone_medium_off_client=0x7f020053;
        public static int ic_plusone_small_off_client=0x7f020054;
        public static int ic_plusone_standard_off_client=0x7f020055;
        public static int ic_plusone_tall_off_client=0x7f020056;
        public static int icon_email=0x7f020057;
        public static int icon_fb=0x7f020058;
        public static int icon_g=0x7f020059;
        public static int icon_gamepoint=0x7f02005a;
        public static int icon_key=0x7f02005b;
        public static int icon_man=0x7f02005c;
        public static int icon_phone=0x7f02005d;
        public static int icon_qq=0x7f02005e;
        public static int login_background=0x7f02005f;
        public static int logo_mface=0x7f020060;
        public static int messenger_bubble_large_blue=0x7f020061;
        public static int messenger_bubble_large_white=0x7f020062;
        public static int messenger_bubble_small_blue=0x7f020063;
        public static int messenger_bubble_small_white=0x7f020064;
        public static int messenger_button_blue_bg_round=0x7f020065;
        public static int messenger_button_blue_bg_selector=0x7f020066;
        public static int messenger_button_send_round_shadow=0x7f020067;
        public static int messenger_button_white_bg_round=0x7f020068;
        public static int messenger_button_white_bg_selector=0x7f020069;
        public static int powered_by_google_dark=0x7f02006a;
        public static int powered_by_google_light=0x7f02006b;
        public static int red_packet_close=0x7f02006c;
        public static int round_background=0x7f02006d;
        public static int rounde=0x7f02006e;
        public static int rounded_background=0x7f02006f;
        public static int rounded_bottom=0x7f020070;
        public static int rounded_null=0x7f020071;
        public static int rounded_top=0x7f020072;
        public static int selected_round=0x7f020073;
        public static int shape_back=0x7f020074;
        public static int spinner=0x7f020075;
        public static int trans_bg=0x7f020076;
        public static int unitylogo=0x7f020077;
    }
    public static final class id {
        public static int Bing_fb=0x7f0b0061;
        public static int Gv_title=0x7f0b0069;
        public static int Gv_title_fb=0x7f0b0062;
        public static int adImg=0x7f0b004d;
        public static int adjust_height=0x7f0b0000;
        public static int adjust_width=0x7f0b0001;
        public static int automatic=0x7f0b0018;
        public static int banner=0x7f0b0038;
        public static int banner_close=0x7f0b0041;
        public static int banner_gd=0x7f0b0048;
        public static int banner_img=0x7f0b0040;
        public static int banner_item_click=0x7f0b0043;
        public static int banner_item_img=0x7f0b0044;
        public static int banner_item_tv=0x7f0b0045;
        public static int banner_of=0x7f0b0046;
        public static int banner_vd=0x7f0b0047;
        public static int board=0x7f0b0035;
        public static int book_now=0x7f0b0010;
        public static int bottom=0x7f0b0023;
        public static int box_count=0x7f0b0020;
        public static int btn_bindfb=0x7f0b0068;
        public static int btn_bindguest=0x7f0b007c;
        public static int btn_fbbind=0x7f0b007a;
        public static int btn_fblogout=0x7f0b007b;
        public static int btn_forget=0x7f0b0079;
        public static int btn_neg=0x7f0b003c;
        public static int btn_pos=0x7f0b003e;
        public static int btn_reset=0x7f0b0078;
        public static int btn_rpwd=0x7f0b0075;
        public static int btn_sbm=0x7f0b0073;
        public static int btn_signup=0x7f0b0071;
        public static int button=0x7f0b0021;
        public static int buyButton=0x7f0b000c;
        public static int buy_now=0x7f0b0011;
        public static int buy_with_google=0x7f0b0012;
        public static int center=0x7f0b0026;
        public static int classic=0x7f0b0014;
        public static int click1=0x7f0b004c;
        public static int com_facebook_body_frame=0x7f0b002b;
        public static int com_facebook_button_xout=0x7f0b002d;
        public static int com_facebook_fragment_container=0x7f0b0029;
        public static int com_facebook_login_activity_progress_bar=0x7f0b002a;
        public static int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0b002f;
        public static int com_facebook_tooltip_bubble_view_text_body=0x7f0b002e;
        public static int com_facebook_tooltip_bubble_view_top_pointer=0x7f0b002c;
        public static int display_always=0x7f0b0019;
        public static int donate_with_google=0x7f0b0013;
        public static int ed_user_name=0x7f0b0058;
        public static int ed_user_pwd=0x7f0b0059;
        public static int empty=0x7f0b0052;
        public static int et_email=0x7f0b0072;
        public static int et_id=0x7f0b006c;
        public static int et_id_fb=0x7f0b0065;
        public static int et_name=0x7f0b0070;
        public static int et_opw=0x7f0b0074;
        public static int et_pw=0x7f0b006d;
        public static int et_pw2=0x7f0b006e;
        public static int et_pw2_fb=0x7f0b0067;
        public static int et_pw_fb=0x7f0b0066;
        public static int facebook_1=0x7f0b0036;
        public static int facebook_2=0x7f0b0037;
        public static int float_left=0x7f0b0031;
        public static int float_right=0x7f0b0032;
        public static int fragments=0x7f0b0054;
        public static int fragmnet_empty=0x7f0b0051;
        public static int fragmnetback=0x7f0b0050;
        public static int google=0x7f0b0081;
        public static int grayscale=0x7f0b0015;
        public static int guest_close=0x7f0b003a;
        public static int guest_id=0x7f0b006f;
        public static int gv_back=0x7f0b006a;
        public static int gv_back_fb=0x7f0b0063;
        public static int gv_logo_3=0x7f0b007f;
        public static int gv_logo_fb=0x7f0b0064;
        public static int gv_logo_login=0x7f0b0055;
        public static int gv_setting=0x7f0b0056;
        public static int holo_dark=0x7f0b0007;
        public static int holo_light=0x7f0b0008;
        public static int hybrid=0x7f0b0003;
        public static int img_line=0x7f0b003d;
        public static int img_logo=0x7f0b006b;
        public static int inline=0x7f0b0024;
        public static int iv=0x7f0b007e;
        public static int jack=0x7f0b0077;
        public static int lLayout_bg=0x7f0b0039;
        public static int large=0x7f0b001b;
        public static int left=0x7f0b0027;
        public static int login_setting=0x7f0b0057;
        public static int login_size=0x7f0b0053;
        public static int match_parent=0x7f0b000e;
        public static int messenger_send_button=0x7f0b0082;
        public static int monochrome=0x7f0b0016;
        public static int negativeButton=0x7f0b004f;
        public static int never_display=0x7f0b001a;
        public static int no_play=0x7f0b0042;
        public static int none=0x7f0b0002;
        public static int normal=0x7f0b0004;
        public static int open_graph=0x7f0b001d;
        public static int other=0x7f0b0076;
        public static int page=0x7f0b001e;
        public static int pay=0x7f0b0033;
        public static int pay_close=0x7f0b0080;
        public static int popuback=0x7f0b003f;
        public static int positiveButton=0x7f0b004e;
        public static int production=0x7f0b0009;
        public static int progress_dialog=0x7f0b0049;
        public static int progress_dialog_loading=0x7f0b004a;
        public static int right=0x7f0b0028;
        public static int sandbox=0x7f0b000a;
        public static int satellite=0x7f0b0005;
        public static int selectionDetails=0x7f0b000d;
        public static int slide=0x7f0b0017;
        public static int small=0x7f0b001c;
        public static int small_window_layout=0x7f0b0030;
        public static int standard=0x7f0b0022;
        public static int strict_sandbox=0x7f0b000b;
        public static int switchs=0x7f0b0034;
        public static int terrain=0x7f0b0006;
        public static int text=0x7f0b005a;
        public static int title=0x7f0b004b;
        public static int toast_layout_root=0x7f0b007d;
        public static int top=0x7f0b0025;
        public static int txt_msg=0x7f0b003b;
        public static int unknown=0x7f0b001f;
        public static int user_login=0x7f0b005b;
        public static int user_login_fb=0x7f0b005c;
        public static int user_login_google=0x7f0b005d;
        public static int user_login_guest=0x7f0b005e;
        public static int wrap_content=0x7f0b000f;
        public static int zhuce=0x7f0b005f;
        public static int zhuces=0x7f0b0060;
    }
    public static final class integer {
        /**  Version code for Google Play services.
        */
        public static int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static int com_facebook_activity_layout=0x7f030000;
        public static int com_facebook_login_fragment=0x7f030001;
        public static int com_facebook_tooltip_bubble=0x7f030002;
        public static int float_windowa_small=0x7f030003;
        public static int game=0x7f030004;
        public static int gameview_alertdialog=0x7f030005;
        public static int gameview_banner=0x7f030006;
        public static int gameview_banner_item=0x7f030007;
        public static int gameview_banners=0x7f030008;
        public static int gameview_dialog=0x7f030009;
        public static int gameview_dialog_normal=0x7f03000a;
        public static int gameview_empty=0x7f03000b;
        public static int gameview_login=0x7f03000c;
        public static int gameview_sdk_banding_fb=0x7f03000d;
        public static int gameview_sdk_binding=0x7f03000e;
        public static int gameview_sdk_forget=0x7f03000f;
        public static int gameview_sdk_resetpwd=0x7f030010;
        public static int gameview_setting=0x7f030011;
        public static int gameview_toast=0x7f030012;
        public static int gemeview_sdk_register=0x7f030013;
        public static int gv_select_pay=0x7f030014;
        public static int messenger_button_send_blue_large=0x7f030015;
        public static int messenger_button_send_blue_round=0x7f030016;
        public static int messenger_button_send_blue_small=0x7f030017;
        public static int messenger_button_send_white_large=0x7f030018;
        public static int messenger_button_send_white_round=0x7f030019;
        public static int messenger_button_send_white_small=0x7f03001a;
    }
    public static final class raw {
        public static int gtm_analytics=0x7f050000;
    }
    public static final class string {
        public static int accept=0x7f070002;
        public static int app_name=0x7f070037;
        /**  Download error message 
        */
        public static int com_facebook_image_download_unknown_error=0x7f070034;
        /**  Internet permission error 
        */
        public static int com_facebook_internet_permission_error_message=0x7f070032;
        public static int com_facebook_internet_permission_error_title=0x7f070031;
        public static int com_facebook_like_button_liked=0x7f070028;
        public static int com_facebook_like_button_not_liked=0x7f070027;
        /**  General message for the user to wait when something is processing 
        */
        public static int com_facebook_loading=0x7f070030;
        /**  The title of the button to cancel a log out action 
        */
        public static int com_facebook_loginview_cancel_action=0x7f07002f;
        public static int com_facebook_loginview_log_in_button=0x7f07002a;
        public static int com_facebook_loginview_log_in_button_long=0x7f07002b;
        /**  The title of the button to perform a log out action 
        */
        public static int com_facebook_loginview_log_out_action=0x7f07002e;
        public static int com_facebook_loginview_log_out_button=0x7f070029;
        public static int com_facebook_loginview_logged_in_as=0x7f07002c;
        public static int com_facebook_loginview_logged_in_using_facebook=0x7f07002d;
        public static int com_facebook_send_button_text=0x7f070036;
        public static int com_facebook_share_button_text=0x7f070035;
        public static int com_facebook_tooltip_default=0x7f070033;
        /**  Android Wear notifications 
        */
        public static int common_android_wear_notification_needs_update_text=0x7f070009;
        public static int common_android_wear_update_text=0x7f070016;
        public static int common_android_wear_update_title=0x7f070014;
        public static int common_google_play_services_enable_button=0x7f070012;
        public static int common_google_play_services_enable_text=0x7f070011;
        public static int common_google_play_services_enable_title=0x7f070010;
        public static int common_google_play_services_error_notification_requested_by_msg=0x7f07000b;
        public static int common_google_play_services_install_button=0x7f07000f;
        public static int common_google_play_services_install_text_phone=0x7f07000d;
        public static int common_google_play_services_install_text_tablet=0x7f07000e;
        public static int common_google_play_services_install_title=0x7f07000c;
        public static int common_google_play_services_invalid_account_text=0x7f07001a;
        public static int common_google_play_services_invalid_account_title=0x7f070019;
        public static int common_google_play_services_needs_enabling_title=0x7f07000a;
        public static int common_google_play_services_network_error_text=0x7f070018;
        public static int common_google_play_services_network_error_title=0x7f070017;
        public static int common_google_play_services_notification_needs_installation_title=0x7f070007;
        public static int common_google_play_services_notification_needs_update_title=0x7f070008;
        public static int common_google_play_services_notification_ticker=0x7f070006;
        public static int common_google_play_services_sign_in_failed_text=0x7f070024;
        public static int common_google_play_services_sign_in_failed_title=0x7f070023;
        public static int common_google_play_services_unknown_issue=0x7f07001b;
        public static int common_google_play_services_unsupported_text=0x7f07001d;
        public static int common_google_play_services_unsupported_title=0x7f07001c;
        public static int common_google_play_services_update_button=0x7f07001e;
        public static int common_google_play_services_update_text=0x7f070015;
        public static int common_google_play_services_update_title=0x7f070013;
        public static int common_open_on_phone=0x7f070021;
        public static int common_signin_button_text=0x7f07001f;
        public static int common_signin_button_text_long=0x7f070020;
        public static int commono_google_play_services_api_unavailable_text=0x7f070022;
        public static int create_calendar_message=0x7f070005;
        public static int create_calendar_title=0x7f070004;
        public static int decline=0x7f070003;
        public static int facebook_app_id=0x7f07003d;
        public static int google_play_services_app_id=0x7f07003c;
        public static int main_text=0x7f070038;
        public static int messenger_send_button_text=0x7f070026;
        public static int option_bar_color=0x7f07003a;
        public static int option_progress=0x7f070039;
        public static int option_wheel_color=0x7f07003b;
        public static int store_picture_message=0x7f070001;
        public static int store_picture_title=0x7f070000;
        public static int wallet_buy_button_place_holder=0x7f070025;
    }
    public static final class style {
        public static int Theme_IAPTheme=0x7f060000;
        public static int WalletFragmentDefaultDetailsTextAppearance=0x7f060001;
        public static int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f060002;
        public static int WalletFragmentDefaultButtonTextAppearance=0x7f060003;
        public static int WalletFragmentDefaultStyle=0x7f060004;
        public static int MessengerButton=0x7f060005;
        public static int MessengerButton_Blue=0x7f060006;
        public static int MessengerButton_Blue_Large=0x7f060007;
        public static int MessengerButton_Blue_Small=0x7f060008;
        public static int MessengerButton_White=0x7f060009;
        public static int MessengerButton_White_Large=0x7f06000a;
        public static int MessengerButton_White_Small=0x7f06000b;
        public static int MessengerButtonText=0x7f06000c;
        public static int MessengerButtonText_Blue=0x7f06000d;
        public static int MessengerButtonText_Blue_Large=0x7f06000e;
        public static int MessengerButtonText_Blue_Small=0x7f06000f;
        public static int MessengerButtonText_White=0x7f060010;
        public static int MessengerButtonText_White_Large=0x7f060011;
        public static int MessengerButtonText_White_Small=0x7f060012;
        public static int MyDialogStyle=0x7f060013;
        public static int PopuWindow=0x7f060014;
        public static int Theme_Transparent=0x7f060015;
        public static int Dialog_Fullscreen=0x7f060016;
        public static int tooltip_bubble_text=0x7f060017;
        public static int com_facebook_button=0x7f060018;
        public static int com_facebook_button_like=0x7f060019;
        public static int com_facebook_loginview_default_style=0x7f06001a;
        public static int com_facebook_loginview_silver_style=0x7f06001b;
        public static int com_facebook_button_send=0x7f06001c;
        public static int com_facebook_button_share=0x7f06001d;
    }
    public static final class styleable {
        /**  Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #AdsAttrs_adSize com.gv.sdk:adSize}</code></td><td></td></tr>
        <tr><td><code>{@link #AdsAttrs_adSizes com.gv.sdk:adSizes}</code></td><td></td></tr>
        <tr><td><code>{@link #AdsAttrs_adUnitId com.gv.sdk:adUnitId}</code></td><td></td></tr>
        </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#adSize}.
          @attr name com.gv.sdk:adSize
        */
        public static int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#adSizes}.
          @attr name com.gv.sdk:adSizes
        */
        public static int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#adUnitId}.
          @attr name com.gv.sdk:adUnitId
        */
        public static int AdsAttrs_adUnitId=2;
        /**  Attributes that can be used with a CustomWalletTheme.
           <p>Includes the following attributes:</p>
           <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #CustomWalletTheme_windowTransitionStyle com.gv.sdk:windowTransitionStyle}</code></td><td></td></tr>
        </table>
           @see #CustomWalletTheme_windowTransitionStyle
         */
        public static final int[] CustomWalletTheme={
            0x7f010025
        };
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#windowTransitionStyle}
          attribute's value can be found in the {@link #CustomWalletTheme} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#windowTransitionStyle}.
          @attr name com.gv.sdk:windowTransitionStyle
        */
        public static int CustomWalletTheme_windowTransitionStyle=0;
        /**  Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.gv.sdk:imageAspectRatioAdjust}</code></td><td></td></tr>
        <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.gv.sdk:imageAspectRatio}</code></td><td></td></tr>
        <tr><td><code>{@link #LoadingImageView_circleCrop com.gv.sdk:circleCrop}</code></td><td></td></tr>
        </table>
           @see #LoadingImageView_imageAspectRatioAdjust
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_circleCrop
         */
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#circleCrop}.
          @attr name com.gv.sdk:circleCrop
        */
        public static int LoadingImageView_circleCrop=2;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#imageAspectRatio}.
          @attr name com.gv.sdk:imageAspectRatio
        */
        public static int LoadingImageView_imageAspectRatio=1;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#imageAspectRatioAdjust}.
          @attr name com.gv.sdk:imageAspectRatioAdjust
        */
        public static int LoadingImageView_imageAspectRatioAdjust=0;
        /**  Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #MapAttrs_cameraBearing com.gv.sdk:cameraBearing}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_cameraTargetLat com.gv.sdk:cameraTargetLat}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_cameraTargetLng com.gv.sdk:cameraTargetLng}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_cameraTilt com.gv.sdk:cameraTilt}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_cameraZoom com.gv.sdk:cameraZoom}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_liteMode com.gv.sdk:liteMode}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_mapType com.gv.sdk:mapType}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiCompass com.gv.sdk:uiCompass}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiMapToolbar com.gv.sdk:uiMapToolbar}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiRotateGestures com.gv.sdk:uiRotateGestures}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiScrollGestures com.gv.sdk:uiScrollGestures}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiTiltGestures com.gv.sdk:uiTiltGestures}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiZoomControls com.gv.sdk:uiZoomControls}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_uiZoomGestures com.gv.sdk:uiZoomGestures}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_useViewLifecycle com.gv.sdk:useViewLifecycle}</code></td><td></td></tr>
        <tr><td><code>{@link #MapAttrs_zOrderOnTop com.gv.sdk:zOrderOnTop}</code></td><td></td></tr>
        </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_liteMode
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiMapToolbar
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs={
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#cameraBearing}.
          @attr name com.gv.sdk:cameraBearing
        */
        public static int MapAttrs_cameraBearing=1;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#cameraTargetLat}.
          @attr name com.gv.sdk:cameraTargetLat
        */
        public static int MapAttrs_cameraTargetLat=2;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#cameraTargetLng}.
          @attr name com.gv.sdk:cameraTargetLng
        */
        public static int MapAttrs_cameraTargetLng=3;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#cameraTilt}.
          @attr name com.gv.sdk:cameraTilt
        */
        public static int MapAttrs_cameraTilt=4;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#cameraZoom}.
          @attr name com.gv.sdk:cameraZoom
        */
        public static int MapAttrs_cameraZoom=5;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#liteMode}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#liteMode}.
          @attr name com.gv.sdk:liteMode
        */
        public static int MapAttrs_liteMode=6;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#mapType}.
          @attr name com.gv.sdk:mapType
        */
        public static int MapAttrs_mapType=0;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#uiCompass}.
          @attr name com.gv.sdk:uiCompass
        */
        public static int MapAttrs_uiCompass=7;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#uiMapToolbar}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#uiMapToolbar}.
          @attr name com.gv.sdk:uiMapToolbar
        */
        public static int MapAttrs_uiMapToolbar=15;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#uiRotateGestures}.
          @attr name com.gv.sdk:uiRotateGestures
        */
        public static int MapAttrs_uiRotateGestures=8;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#uiScrollGestures}.
          @attr name com.gv.sdk:uiScrollGestures
        */
        public static int MapAttrs_uiScrollGestures=9;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#uiTiltGestures}.
          @attr name com.gv.sdk:uiTiltGestures
        */
        public static int MapAttrs_uiTiltGestures=10;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#uiZoomControls}.
          @attr name com.gv.sdk:uiZoomControls
        */
        public static int MapAttrs_uiZoomControls=11;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#uiZoomGestures}.
          @attr name com.gv.sdk:uiZoomGestures
        */
        public static int MapAttrs_uiZoomGestures=12;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#useViewLifecycle}.
          @attr name com.gv.sdk:useViewLifecycle
        */
        public static int MapAttrs_useViewLifecycle=13;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#zOrderOnTop}.
          @attr name com.gv.sdk:zOrderOnTop
        */
        public static int MapAttrs_zOrderOnTop=14;
        /**  Attributes that can be used with a WalletFragmentOptions.
           <p>Includes the following attributes:</p>
           <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #WalletFragmentOptions_appTheme com.gv.sdk:appTheme}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentOptions_environment com.gv.sdk:environment}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentOptions_fragmentMode com.gv.sdk:fragmentMode}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentOptions_fragmentStyle com.gv.sdk:fragmentStyle}</code></td><td></td></tr>
        </table>
           @see #WalletFragmentOptions_appTheme
           @see #WalletFragmentOptions_environment
           @see #WalletFragmentOptions_fragmentMode
           @see #WalletFragmentOptions_fragmentStyle
         */
        public static final int[] WalletFragmentOptions={
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019
        };
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#appTheme}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#appTheme}.
          @attr name com.gv.sdk:appTheme
        */
        public static int WalletFragmentOptions_appTheme=0;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#environment}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#environment}.
          @attr name com.gv.sdk:environment
        */
        public static int WalletFragmentOptions_environment=1;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#fragmentMode}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#fragmentMode}.
          @attr name com.gv.sdk:fragmentMode
        */
        public static int WalletFragmentOptions_fragmentMode=3;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#fragmentStyle}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#fragmentStyle}.
          @attr name com.gv.sdk:fragmentStyle
        */
        public static int WalletFragmentOptions_fragmentStyle=2;
        /**  Attributes that can be used with a WalletFragmentStyle.
           <p>Includes the following attributes:</p>
           <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #WalletFragmentStyle_buyButtonAppearance com.gv.sdk:buyButtonAppearance}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_buyButtonHeight com.gv.sdk:buyButtonHeight}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_buyButtonText com.gv.sdk:buyButtonText}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_buyButtonWidth com.gv.sdk:buyButtonWidth}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsBackground com.gv.sdk:maskedWalletDetailsBackground}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsButtonBackground com.gv.sdk:maskedWalletDetailsButtonBackground}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance com.gv.sdk:maskedWalletDetailsButtonTextAppearance}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance com.gv.sdk:maskedWalletDetailsHeaderTextAppearance}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsLogoImageType com.gv.sdk:maskedWalletDetailsLogoImageType}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsLogoTextColor com.gv.sdk:maskedWalletDetailsLogoTextColor}</code></td><td></td></tr>
        <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsTextAppearance com.gv.sdk:maskedWalletDetailsTextAppearance}</code></td><td></td></tr>
        </table>
           @see #WalletFragmentStyle_buyButtonAppearance
           @see #WalletFragmentStyle_buyButtonHeight
           @see #WalletFragmentStyle_buyButtonText
           @see #WalletFragmentStyle_buyButtonWidth
           @see #WalletFragmentStyle_maskedWalletDetailsBackground
           @see #WalletFragmentStyle_maskedWalletDetailsButtonBackground
           @see #WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
           @see #WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
           @see #WalletFragmentStyle_maskedWalletDetailsLogoImageType
           @see #WalletFragmentStyle_maskedWalletDetailsLogoTextColor
           @see #WalletFragmentStyle_maskedWalletDetailsTextAppearance
         */
        public static final int[] WalletFragmentStyle={
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
            0x7f010022, 0x7f010023, 0x7f010024
        };
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#buyButtonAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#buyButtonAppearance}.
          @attr name com.gv.sdk:buyButtonAppearance
        */
        public static int WalletFragmentStyle_buyButtonAppearance=3;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#buyButtonHeight}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#buyButtonHeight}.
          @attr name com.gv.sdk:buyButtonHeight
        */
        public static int WalletFragmentStyle_buyButtonHeight=0;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#buyButtonText}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#buyButtonText}.
          @attr name com.gv.sdk:buyButtonText
        */
        public static int WalletFragmentStyle_buyButtonText=2;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#buyButtonWidth}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#buyButtonWidth}.
          @attr name com.gv.sdk:buyButtonWidth
        */
        public static int WalletFragmentStyle_buyButtonWidth=1;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#maskedWalletDetailsBackground}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#maskedWalletDetailsBackground}.
          @attr name com.gv.sdk:maskedWalletDetailsBackground
        */
        public static int WalletFragmentStyle_maskedWalletDetailsBackground=6;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#maskedWalletDetailsButtonBackground}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#maskedWalletDetailsButtonBackground}.
          @attr name com.gv.sdk:maskedWalletDetailsButtonBackground
        */
        public static int WalletFragmentStyle_maskedWalletDetailsButtonBackground=8;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#maskedWalletDetailsButtonTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#maskedWalletDetailsButtonTextAppearance}.
          @attr name com.gv.sdk:maskedWalletDetailsButtonTextAppearance
        */
        public static int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance=7;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#maskedWalletDetailsHeaderTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#maskedWalletDetailsHeaderTextAppearance}.
          @attr name com.gv.sdk:maskedWalletDetailsHeaderTextAppearance
        */
        public static int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance=5;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#maskedWalletDetailsLogoImageType}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#maskedWalletDetailsLogoImageType}.
          @attr name com.gv.sdk:maskedWalletDetailsLogoImageType
        */
        public static int WalletFragmentStyle_maskedWalletDetailsLogoImageType=10;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#maskedWalletDetailsLogoTextColor}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#maskedWalletDetailsLogoTextColor}.
          @attr name com.gv.sdk:maskedWalletDetailsLogoTextColor
        */
        public static int WalletFragmentStyle_maskedWalletDetailsLogoTextColor=9;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#maskedWalletDetailsTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#maskedWalletDetailsTextAppearance}.
          @attr name com.gv.sdk:maskedWalletDetailsTextAppearance
        */
        public static int WalletFragmentStyle_maskedWalletDetailsTextAppearance=4;
        /**  Attributes that can be used with a com_facebook_like_view.
           <p>Includes the following attributes:</p>
           <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #com_facebook_like_view_com_facebook_auxiliary_view_position com.gv.sdk:com_facebook_auxiliary_view_position}</code></td><td>
        </td></tr>
        <tr><td><code>{@link #com_facebook_like_view_com_facebook_foreground_color com.gv.sdk:com_facebook_foreground_color}</code></td><td>
        </td></tr>
        <tr><td><code>{@link #com_facebook_like_view_com_facebook_horizontal_alignment com.gv.sdk:com_facebook_horizontal_alignment}</code></td><td>
        </td></tr>
        <tr><td><code>{@link #com_facebook_like_view_com_facebook_object_id com.gv.sdk:com_facebook_object_id}</code></td><td>
        </td></tr>
        <tr><td><code>{@link #com_facebook_like_view_com_facebook_object_type com.gv.sdk:com_facebook_object_type}</code></td><td>
        </td></tr>
        <tr><td><code>{@link #com_facebook_like_view_com_facebook_style com.gv.sdk:com_facebook_style}</code></td><td>
        </td></tr>
        </table>
           @see #com_facebook_like_view_com_facebook_auxiliary_view_position
           @see #com_facebook_like_view_com_facebook_foreground_color
           @see #com_facebook_like_view_com_facebook_horizontal_alignment
           @see #com_facebook_like_view_com_facebook_object_id
           @see #com_facebook_like_view_com_facebook_object_type
           @see #com_facebook_like_view_com_facebook_style
         */
        public static final int[] com_facebook_like_view={
            0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f,
            0x7f010030, 0x7f010031
        };
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_auxiliary_view_position}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_auxiliary_view_position}.
          @attr name com.gv.sdk:com_facebook_auxiliary_view_position
        */
        public static int com_facebook_like_view_com_facebook_auxiliary_view_position=4;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_foreground_color}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_foreground_color}.
          @attr name com.gv.sdk:com_facebook_foreground_color
        */
        public static int com_facebook_like_view_com_facebook_foreground_color=0;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_horizontal_alignment}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_horizontal_alignment}.
          @attr name com.gv.sdk:com_facebook_horizontal_alignment
        */
        public static int com_facebook_like_view_com_facebook_horizontal_alignment=5;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_object_id}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_object_id}.
          @attr name com.gv.sdk:com_facebook_object_id
        */
        public static int com_facebook_like_view_com_facebook_object_id=1;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_object_type}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_object_type}.
          @attr name com.gv.sdk:com_facebook_object_type
        */
        public static int com_facebook_like_view_com_facebook_object_type=2;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_style}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_style}.
          @attr name com.gv.sdk:com_facebook_style
        */
        public static int com_facebook_like_view_com_facebook_style=3;
        /**  Attributes that can be used with a com_facebook_login_view.
           <p>Includes the following attributes:</p>
           <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #com_facebook_login_view_com_facebook_confirm_logout com.gv.sdk:com_facebook_confirm_logout}</code></td><td>
        </td></tr>
        <tr><td><code>{@link #com_facebook_login_view_com_facebook_login_text com.gv.sdk:com_facebook_login_text}</code></td><td>
        </td></tr>
        <tr><td><code>{@link #com_facebook_login_view_com_facebook_logout_text com.gv.sdk:com_facebook_logout_text}</code></td><td>
        </td></tr>
        <tr><td><code>{@link #com_facebook_login_view_com_facebook_tooltip_mode com.gv.sdk:com_facebook_tooltip_mode}</code></td><td>
        </td></tr>
        </table>
           @see #com_facebook_login_view_com_facebook_confirm_logout
           @see #com_facebook_login_view_com_facebook_login_text
           @see #com_facebook_login_view_com_facebook_logout_text
           @see #com_facebook_login_view_com_facebook_tooltip_mode
         */
        public static final int[] com_facebook_login_view={
            0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029
        };
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_confirm_logout}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_confirm_logout}.
          @attr name com.gv.sdk:com_facebook_confirm_logout
        */
        public static int com_facebook_login_view_com_facebook_confirm_logout=0;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_login_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_login_text}.
          @attr name com.gv.sdk:com_facebook_login_text
        */
        public static int com_facebook_login_view_com_facebook_login_text=1;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_logout_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_logout_text}.
          @attr name com.gv.sdk:com_facebook_logout_text
        */
        public static int com_facebook_login_view_com_facebook_logout_text=2;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_tooltip_mode}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_tooltip_mode}.
          @attr name com.gv.sdk:com_facebook_tooltip_mode
        */
        public static int com_facebook_login_view_com_facebook_tooltip_mode=3;
        /**  Attributes that can be used with a com_facebook_profile_picture_view.
           <p>Includes the following attributes:</p>
           <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #com_facebook_profile_picture_view_com_facebook_is_cropped com.gv.sdk:com_facebook_is_cropped}</code></td><td>
        </td></tr>
        <tr><td><code>{@link #com_facebook_profile_picture_view_com_facebook_preset_size com.gv.sdk:com_facebook_preset_size}</code></td><td>
        </td></tr>
        </table>
           @see #com_facebook_profile_picture_view_com_facebook_is_cropped
           @see #com_facebook_profile_picture_view_com_facebook_preset_size
         */
        public static final int[] com_facebook_profile_picture_view={
            0x7f01002a, 0x7f01002b
        };
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_is_cropped}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_is_cropped}.
          @attr name com.gv.sdk:com_facebook_is_cropped
        */
        public static int com_facebook_profile_picture_view_com_facebook_is_cropped=1;
        /**
          <p>This symbol is the offset where the {@link com.gv.sdk.R.attr#com_facebook_preset_size}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.

          <p>This corresponds to the global attribute
          resource symbol {@link com.gv.sdk.R.attr#com_facebook_preset_size}.
          @attr name com.gv.sdk:com_facebook_preset_size
        */
        public static int com_facebook_profile_picture_view_com_facebook_preset_size=0;
    }
}

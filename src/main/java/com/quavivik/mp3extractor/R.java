package com.quavivik.mp3extractor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int anim_slide_down=0x7f040000;
        public static final int anim_slide_up=0x7f040001;
        public static final int circular_rotation=0x7f040002;
        public static final int shake=0x7f040003;
        public static final int simple_animation=0x7f040004;
        public static final int slide_in_left=0x7f040005;
        public static final int slide_in_right=0x7f040006;
        public static final int slide_in_up=0x7f040007;
        public static final int slide_out_bottom=0x7f040008;
        public static final int slide_out_left=0x7f040009;
        public static final int slide_out_right=0x7f04000a;
        public static final int stay=0x7f04000b;
    }
    public static final class array {
        public static final int search_list=0x7f0c0000;
    }
    public static final class attr {
        /**  
Advertisement options 
         */
        public static final int adSize=0x7f010000;
        /**  
A comma-separated list of the supported AdSizes in this app. 
         */
        public static final int adSizes=0x7f010001;
        /**  
The unit id for an AdMob ad. 
         */
        public static final int adUnitId=0x7f010002;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int imageAspectRatio=0x7f010004;
        /**  
When set to true, the contents of the ImageView will be cropped
           into a circle.
         */
        public static final int circleCrop=0x7f010005;
        public static final int cameraBearing=0x7f010007;
        public static final int cameraTargetLat=0x7f010008;
        public static final int cameraTargetLng=0x7f010009;
        public static final int cameraTilt=0x7f01000a;
        /**  
Camera zoom level
         */
        public static final int cameraZoom=0x7f01000b;
        /**  
Lite mode option
         */
        public static final int liteMode=0x7f01000c;
        /**  
UI controls
         */
        public static final int uiCompass=0x7f01000d;
        public static final int uiRotateGestures=0x7f01000e;
        public static final int uiScrollGestures=0x7f01000f;
        public static final int uiTiltGestures=0x7f010010;
        public static final int uiZoomControls=0x7f010011;
        public static final int uiZoomGestures=0x7f010012;
        public static final int useViewLifecycle=0x7f010013;
        /**  
Type of map to include
         */
        public static final int mapType=0x7f010006;
        /**  
Sets whether to draw the map on top of the Window.
         */
        public static final int zOrderOnTop=0x7f010014;
        /**  
Sets whether or not the map toolbar is enabled.
         */
        public static final int uiMapToolbar=0x7f010015;
        /**  
Global Wallet options
         */
        public static final int appTheme=0x7f010016;
        public static final int environment=0x7f010017;
        public static final int fragmentStyle=0x7f010018;
        public static final int fragmentMode=0x7f010019;
        public static final int buyButtonHeight=0x7f01001a;
        public static final int buyButtonWidth=0x7f01001b;
        public static final int buyButtonText=0x7f01001c;
        public static final int buyButtonAppearance=0x7f01001d;
        /**  WalletFragment styles 
         */
        public static final int maskedWalletDetailsTextAppearance=0x7f01001e;
        public static final int maskedWalletDetailsHeaderTextAppearance=0x7f01001f;
        public static final int maskedWalletDetailsBackground=0x7f010020;
        public static final int maskedWalletDetailsButtonTextAppearance=0x7f010021;
        public static final int maskedWalletDetailsButtonBackground=0x7f010022;
        public static final int maskedWalletDetailsLogoTextColor=0x7f010023;
        public static final int maskedWalletDetailsLogoImageType=0x7f010024;
        /**  
Custom Wallet Fragment themes
         */
        public static final int windowTransitionStyle=0x7f010025;
        /**  
 path of the font in asset 
         */
        public static final int customFont=0x7f010026;
        /**  
Color of the button
         */
        public static final int cb_color=0x7f010027;
        /**  
Width of the pressed ring. Note that
         the width will be added on each side of the circle, so the actual increase
         of the diameter is 2 * pressedRingWidth.
         */
        public static final int cb_pressedRingWidth=0x7f010028;
    }
    public static final class color {
        public static final int AliceBlue=0x7f0a0047;
        public static final int AntiqueWhite=0x7f0a003d;
        public static final int Aqua=0x7f0a0097;
        public static final int Aquamarine=0x7f0a007c;
        public static final int Azure=0x7f0a0045;
        public static final int Beige=0x7f0a0042;
        public static final int Bisque=0x7f0a0028;
        public static final int Black=0x7f0a00a6;
        public static final int BlanchedAlmond=0x7f0a0026;
        public static final int Blue=0x7f0a00a2;
        public static final int BlueViolet=0x7f0a0075;
        public static final int Brown=0x7f0a0069;
        public static final int BurlyWood=0x7f0a004f;
        public static final int CadetBlue=0x7f0a0087;
        public static final int Chartreuse=0x7f0a007d;
        public static final int Chocolate=0x7f0a0059;
        public static final int Coral=0x7f0a0032;
        public static final int CornflowerBlue=0x7f0a0086;
        public static final int Cornsilk=0x7f0a0022;
        public static final int Crimson=0x7f0a0052;
        public static final int Cyan=0x7f0a0098;
        public static final int DarkBlue=0x7f0a00a4;
        public static final int DarkCyan=0x7f0a009e;
        public static final int DarkGoldenrod=0x7f0a0061;
        public static final int DarkGray=0x7f0a0068;
        public static final int DarkGreen=0x7f0a00a1;
        public static final int DarkKhaki=0x7f0a005e;
        public static final int DarkMagenta=0x7f0a0073;
        public static final int DarkOliveGreen=0x7f0a0088;
        public static final int DarkOrange=0x7f0a0031;
        public static final int DarkOrchid=0x7f0a006c;
        public static final int DarkRed=0x7f0a0074;
        public static final int DarkSalmon=0x7f0a004c;
        public static final int DarkSeaGreen=0x7f0a0071;
        public static final int DarkSlateBlue=0x7f0a008b;
        public static final int DarkSlateGray=0x7f0a0091;
        public static final int DarkTurquoise=0x7f0a009c;
        public static final int DarkViolet=0x7f0a006e;
        public static final int DeepPink=0x7f0a0036;
        public static final int DeepSkyBlue=0x7f0a009d;
        public static final int DimGray=0x7f0a0084;
        public static final int DodgerBlue=0x7f0a0095;
        public static final int FireBrick=0x7f0a0062;
        public static final int FloralWhite=0x7f0a0020;
        public static final int ForestGreen=0x7f0a0093;
        public static final int Fuchsia=0x7f0a0037;
        public static final int Gainsboro=0x7f0a0051;
        public static final int GhostWhite=0x7f0a003f;
        public static final int Gold=0x7f0a002c;
        public static final int Goldenrod=0x7f0a0054;
        public static final int Gray=0x7f0a0078;
        public static final int Green=0x7f0a00a0;
        public static final int GreenYellow=0x7f0a0066;
        public static final int Honeydew=0x7f0a0046;
        public static final int HotPink=0x7f0a0033;
        public static final int IndianRed=0x7f0a005b;
        public static final int Indigo=0x7f0a0089;
        public static final int Ivory=0x7f0a001c;
        public static final int Khaki=0x7f0a0048;
        public static final int Lavender=0x7f0a004d;
        public static final int LavenderBlush=0x7f0a0024;
        public static final int LawnGreen=0x7f0a007e;
        public static final int LemonChiffon=0x7f0a0021;
        public static final int LightBlue=0x7f0a0067;
        public static final int LightCoral=0x7f0a0049;
        public static final int LightCyan=0x7f0a004e;
        public static final int LightGoldenrodYellow=0x7f0a003b;
        public static final int LightGreen=0x7f0a0070;
        public static final int LightGrey=0x7f0a0057;
        public static final int LightPink=0x7f0a002e;
        public static final int LightSalmon=0x7f0a0030;
        public static final int LightSeaGreen=0x7f0a0094;
        public static final int LightSkyBlue=0x7f0a0076;
        public static final int LightSlateGray=0x7f0a0080;
        public static final int LightSteelBlue=0x7f0a0064;
        public static final int LightYellow=0x7f0a001d;
        public static final int Lime=0x7f0a009a;
        public static final int LimeGreen=0x7f0a0090;
        public static final int Linen=0x7f0a003c;
        public static final int Magenta=0x7f0a0038;
        public static final int Maroon=0x7f0a007b;
        public static final int MediumAquamarine=0x7f0a0085;
        public static final int MediumBlue=0x7f0a00a3;
        public static final int MediumOrchid=0x7f0a0060;
        public static final int MediumPurple=0x7f0a006f;
        public static final int MediumSeaGreen=0x7f0a008f;
        public static final int MediumSlateBlue=0x7f0a007f;
        public static final int MediumSpringGreen=0x7f0a009b;
        public static final int MediumTurquoise=0x7f0a008a;
        public static final int MediumVioletRed=0x7f0a005c;
        public static final int MidnightBlue=0x7f0a0096;
        public static final int MintCream=0x7f0a0040;
        public static final int MistyRose=0x7f0a0027;
        public static final int Moccasin=0x7f0a0029;
        public static final int NavajoWhite=0x7f0a002a;
        public static final int Navy=0x7f0a00a5;
        public static final int OldLace=0x7f0a003a;
        public static final int Olive=0x7f0a0079;
        public static final int OliveDrab=0x7f0a0082;
        public static final int Orange=0x7f0a002f;
        public static final int OrangeRed=0x7f0a0035;
        public static final int Orchid=0x7f0a0055;
        public static final int PaleGoldenrod=0x7f0a004a;
        public static final int PaleGreen=0x7f0a006d;
        public static final int PaleTurquoise=0x7f0a0065;
        public static final int PaleVioletRed=0x7f0a0053;
        public static final int PapayaWhip=0x7f0a0025;
        public static final int PeachPuff=0x7f0a002b;
        public static final int Peru=0x7f0a005a;
        public static final int Pink=0x7f0a002d;
        public static final int Plum=0x7f0a0050;
        public static final int PowderBlue=0x7f0a0063;
        public static final int Purple=0x7f0a007a;
        public static final int Red=0x7f0a0039;
        public static final int RosyBrown=0x7f0a005f;
        public static final int RoyalBlue=0x7f0a008d;
        public static final int SaddleBrown=0x7f0a0072;
        public static final int Salmon=0x7f0a003e;
        public static final int SandyBrown=0x7f0a0044;
        public static final int SeaGreen=0x7f0a0092;
        public static final int Seashell=0x7f0a0023;
        public static final int Sienna=0x7f0a006a;
        public static final int Silver=0x7f0a005d;
        public static final int SkyBlue=0x7f0a0077;
        public static final int SlateBlue=0x7f0a0083;
        public static final int SlateGray=0x7f0a0081;
        public static final int Snow=0x7f0a001f;
        public static final int SpringGreen=0x7f0a0099;
        public static final int SteelBlue=0x7f0a008c;
        public static final int Tan=0x7f0a0058;
        public static final int Teal=0x7f0a009f;
        public static final int Thistle=0x7f0a0056;
        public static final int Tomato=0x7f0a0034;
        public static final int Turquoise=0x7f0a008e;
        public static final int Violet=0x7f0a004b;
        public static final int Wheat=0x7f0a0043;
        public static final int White=0x7f0a001b;
        public static final int WhiteSmoke=0x7f0a0041;
        public static final int Yellow=0x7f0a001e;
        public static final int YellowGreen=0x7f0a006b;
        public static final int common_action_bar_splitter=0x7f0a0009;
        public static final int common_signin_btn_dark_text_default=0x7f0a0000;
        public static final int common_signin_btn_dark_text_disabled=0x7f0a0002;
        public static final int common_signin_btn_dark_text_focused=0x7f0a0003;
        public static final int common_signin_btn_dark_text_pressed=0x7f0a0001;
        public static final int common_signin_btn_default_background=0x7f0a0008;
        public static final int common_signin_btn_light_text_default=0x7f0a0004;
        public static final int common_signin_btn_light_text_disabled=0x7f0a0006;
        public static final int common_signin_btn_light_text_focused=0x7f0a0007;
        public static final int common_signin_btn_light_text_pressed=0x7f0a0005;
        public static final int common_signin_btn_text_dark=0x7f0a00a7;
        public static final int common_signin_btn_text_light=0x7f0a00a8;
        public static final int player_con_end_color=0x7f0a001a;
        public static final int player_con_start_color=0x7f0a0019;
        public static final int player_header_end_color=0x7f0a0018;
        public static final int player_header_start_color=0x7f0a0017;
        public static final int wallet_bright_foreground_disabled_holo_light=0x7f0a000f;
        public static final int wallet_bright_foreground_holo_dark=0x7f0a000a;
        public static final int wallet_bright_foreground_holo_light=0x7f0a0010;
        public static final int wallet_dim_foreground_disabled_holo_dark=0x7f0a000c;
        public static final int wallet_dim_foreground_holo_dark=0x7f0a000b;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f0a000e;
        public static final int wallet_dim_foreground_inverse_holo_dark=0x7f0a000d;
        public static final int wallet_highlighted_text_holo_dark=0x7f0a0014;
        public static final int wallet_highlighted_text_holo_light=0x7f0a0013;
        public static final int wallet_hint_foreground_holo_dark=0x7f0a0012;
        public static final int wallet_hint_foreground_holo_light=0x7f0a0011;
        public static final int wallet_holo_blue_light=0x7f0a0015;
        public static final int wallet_link_text_light=0x7f0a0016;
        public static final int wallet_primary_text_holo_light=0x7f0a00a9;
        public static final int wallet_secondary_text_holo_dark=0x7f0a00aa;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int a_icon_list_localdata_02=0x7f020000;
        public static final int app_name=0x7f020001;
        public static final int back=0x7f020002;
        public static final int back_pressed=0x7f020003;
        public static final int background=0x7f020004;
        public static final int bottom_bar=0x7f020005;
        public static final int btn_back_p=0x7f020006;
        public static final int btn_backw=0x7f020007;
        public static final int btn_default_normal_lblue=0x7f020008;
        public static final int btn_default_normal_yellow=0x7f020009;
        public static final int btn_default_pressed=0x7f02000a;
        public static final int btn_default_selected=0x7f02000b;
        public static final int btn_forw=0x7f02000c;
        public static final int btn_mp3=0x7f02000d;
        public static final int btn_next=0x7f02000e;
        public static final int btn_normal=0x7f02000f;
        public static final int btn_pause=0x7f020010;
        public static final int btn_play=0x7f020011;
        public static final int btn_pre=0x7f020012;
        public static final int btn_repeat=0x7f020013;
        public static final int btn_repeat_focused=0x7f020014;
        public static final int btn_setting=0x7f020015;
        public static final int btn_shuffle=0x7f020016;
        public static final int btn_shuffle_focused=0x7f020017;
        public static final int btn_video=0x7f020018;
        public static final int button_zoom_in=0x7f020019;
        public static final int button_zoom_out=0x7f02001a;
        public static final int cast_ic_notification_0=0x7f02001b;
        public static final int cast_ic_notification_1=0x7f02001c;
        public static final int cast_ic_notification_2=0x7f02001d;
        public static final int cast_ic_notification_connecting=0x7f02001e;
        public static final int cast_ic_notification_on=0x7f02001f;
        public static final int common_full_open_on_phone=0x7f020020;
        public static final int common_ic_googleplayservices=0x7f020021;
        public static final int common_signin_btn_icon_dark=0x7f020022;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020023;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020024;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020025;
        public static final int common_signin_btn_icon_disabled_light=0x7f020026;
        public static final int common_signin_btn_icon_focus_dark=0x7f020027;
        public static final int common_signin_btn_icon_focus_light=0x7f020028;
        public static final int common_signin_btn_icon_light=0x7f020029;
        public static final int common_signin_btn_icon_normal_dark=0x7f02002a;
        public static final int common_signin_btn_icon_normal_light=0x7f02002b;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02002c;
        public static final int common_signin_btn_icon_pressed_light=0x7f02002d;
        public static final int common_signin_btn_text_dark=0x7f02002e;
        public static final int common_signin_btn_text_disabled_dark=0x7f02002f;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020030;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020031;
        public static final int common_signin_btn_text_disabled_light=0x7f020032;
        public static final int common_signin_btn_text_focus_dark=0x7f020033;
        public static final int common_signin_btn_text_focus_light=0x7f020034;
        public static final int common_signin_btn_text_light=0x7f020035;
        public static final int common_signin_btn_text_normal_dark=0x7f020036;
        public static final int common_signin_btn_text_normal_light=0x7f020037;
        public static final int common_signin_btn_text_pressed_dark=0x7f020038;
        public static final int common_signin_btn_text_pressed_light=0x7f020039;
        public static final int cut=0x7f02003a;
        public static final int demo=0x7f02003b;
        public static final int dodbtn=0x7f02003c;
        public static final int effect=0x7f02003d;
        public static final int facebook=0x7f02003e;
        public static final int folder=0x7f02003f;
        public static final int grid_line=0x7f020085;
        public static final int ic_launcher=0x7f020040;
        public static final int ic_menu_makedir=0x7f020041;
        public static final int ic_plusone_medium_off_client=0x7f020042;
        public static final int ic_plusone_small_off_client=0x7f020043;
        public static final int ic_plusone_standard_off_client=0x7f020044;
        public static final int ic_plusone_tall_off_client=0x7f020045;
        public static final int icon=0x7f020046;
        public static final int icon_small=0x7f020047;
        public static final int image_1=0x7f020048;
        public static final int image_2=0x7f020049;
        public static final int image_3=0x7f02004a;
        public static final int image_4=0x7f02004b;
        public static final int image_5=0x7f02004c;
        public static final int img_btn_playlist=0x7f02004d;
        public static final int img_btn_playlist_pressed=0x7f02004e;
        public static final int img_btn_previous=0x7f02004f;
        public static final int img_btn_previous_pressed=0x7f020050;
        public static final int img_btn_repeat=0x7f020051;
        public static final int img_btn_repeat_pressed=0x7f020052;
        public static final int img_btn_shuffle=0x7f020053;
        public static final int img_btn_shuffle_pressed=0x7f020054;
        public static final int item_back=0x7f020055;
        public static final int loading=0x7f020056;
        public static final int marker_left=0x7f020057;
        public static final int marker_left_focused=0x7f020058;
        public static final int marker_left_normal=0x7f020059;
        public static final int marker_left_pressed=0x7f02005a;
        public static final int marker_right=0x7f02005b;
        public static final int marker_right_focused=0x7f02005c;
        public static final int marker_right_normal=0x7f02005d;
        public static final int marker_right_pressed=0x7f02005e;
        public static final int mp3=0x7f02005f;
        public static final int mp3_banner=0x7f020060;
        public static final int mp3_pressed=0x7f020061;
        public static final int next=0x7f020062;
        public static final int next_pressed=0x7f020063;
        public static final int pause=0x7f020064;
        public static final int pause_pressed=0x7f020065;
        public static final int play=0x7f020066;
        public static final int play_pressed=0x7f020067;
        public static final int playback_indicator=0x7f020084;
        public static final int pmv_icon=0x7f020068;
        public static final int powered_by_google_dark=0x7f020069;
        public static final int powered_by_google_light=0x7f02006a;
        public static final int previous=0x7f02006b;
        public static final int previous_pressed=0x7f02006c;
        public static final int pvc_banner=0x7f02006d;
        public static final int rang_seek_normal=0x7f02006e;
        public static final int range_seek_pressed=0x7f02006f;
        public static final int red_scrubber_control=0x7f020070;
        public static final int red_scrubber_control_disabled_holo=0x7f020071;
        public static final int red_scrubber_control_focused_holo=0x7f020072;
        public static final int red_scrubber_primary_holo=0x7f020073;
        public static final int red_scrubber_progress=0x7f020074;
        public static final int red_scrubber_secondary_holo=0x7f020075;
        public static final int red_scrubber_track_holo_light=0x7f020076;
        public static final int seek_normal=0x7f020077;
        public static final int seek_pressed=0x7f020078;
        public static final int selection_border=0x7f020083;
        public static final int setting=0x7f020079;
        public static final int setting_pressed=0x7f02007a;
        public static final int timecode=0x7f020086;
        public static final int timecode_shadow=0x7f020087;
        public static final int title=0x7f02007b;
        public static final int topbar=0x7f02007c;
        public static final int type_bkgnd_alarm=0x7f020088;
        public static final int type_bkgnd_music=0x7f02008b;
        public static final int type_bkgnd_notification=0x7f02008a;
        public static final int type_bkgnd_ringtone=0x7f020089;
        public static final int type_bkgnd_unsupported=0x7f02008c;
        public static final int uponelevel=0x7f02007d;
        public static final int video=0x7f02007e;
        public static final int video_pressed=0x7f02007f;
        public static final int waveform_selected=0x7f020080;
        public static final int waveform_unselected=0x7f020081;
        public static final int waveform_unselected_bkgnd_overlay=0x7f020082;
    }
    public static final class id {
        public static final int FileName=0x7f090054;
        public static final int Image=0x7f090053;
        public static final int PhoneVideoList=0x7f090056;
        public static final int PhoneVideoListview=0x7f090057;
        public static final int action_delete=0x7f090081;
        public static final int action_extract=0x7f09007c;
        public static final int action_info=0x7f090082;
        public static final int action_relode=0x7f090083;
        public static final int action_rename=0x7f090080;
        public static final int action_save=0x7f09007e;
        public static final int action_set_as=0x7f09007f;
        public static final int action_setting=0x7f090084;
        public static final int action_settings=0x7f09007d;
        public static final int added_date=0x7f09007a;
        public static final int adjust_height=0x7f09001f;
        public static final int adjust_width=0x7f090020;
        public static final int bkgnd=0x7f090008;
        public static final int book_now=0x7f090030;
        public static final int bottom_bar=0x7f090044;
        public static final int btnBackward=0x7f09006f;
        public static final int btnForward=0x7f090071;
        public static final int button1=0x7f090052;
        public static final int button_browse=0x7f090073;
        public static final int button_choose_contact=0x7f090002;
        public static final int button_do_nothing=0x7f090003;
        public static final int button_extract=0x7f090067;
        public static final int button_make_default=0x7f090001;
        public static final int button_v_cutter=0x7f090068;
        public static final int button_video=0x7f090061;
        public static final int buyButton=0x7f09002c;
        public static final int buy_now=0x7f090031;
        public static final int buy_with=0x7f090032;
        public static final int buy_with_google=0x7f090033;
        public static final int cancel=0x7f090019;
        public static final int cast_notification_id=0x7f090000;
        public static final int cbutton_1=0x7f090062;
        public static final int cbutton_2=0x7f09005a;
        public static final int cbutton_3=0x7f09005b;
        public static final int cbutton_4=0x7f090064;
        public static final int cbutton_5=0x7f090065;
        public static final int cbutton_close=0x7f090063;
        public static final int checkBox_anim=0x7f090075;
        public static final int classic=0x7f090037;
        public static final int donate_with=0x7f090034;
        public static final int donate_with_google=0x7f090035;
        public static final int duration=0x7f090079;
        public static final int end_view=0x7f09004e;
        public static final int endmarker=0x7f09000b;
        public static final int endtext=0x7f090015;
        public static final int fb_button=0x7f09005e;
        public static final int ffwd=0x7f09000f;
        public static final int file_name=0x7f090078;
        public static final int filename=0x7f090018;
        public static final int google_wallet_classic=0x7f090038;
        public static final int google_wallet_grayscale=0x7f090039;
        public static final int google_wallet_monochrome=0x7f09003a;
        public static final int grayscale=0x7f09003b;
        public static final int holo_dark=0x7f090026;
        public static final int holo_light=0x7f090027;
        public static final int hybrid=0x7f090022;
        public static final int imageView_back=0x7f09003f;
        public static final int imageView_cut=0x7f090041;
        public static final int imageView_equilizer=0x7f090046;
        public static final int imageView_menu_top=0x7f090058;
        public static final int imageView_next=0x7f090072;
        public static final int imageView_play=0x7f090070;
        public static final int imageView_pre=0x7f09006e;
        public static final int imageView_title=0x7f090042;
        public static final int imageView_volume=0x7f090047;
        public static final int image_preview=0x7f090077;
        public static final int info=0x7f09000c;
        public static final int layout_addview=0x7f090055;
        public static final int layout_seekbar=0x7f09006a;
        public static final int like=0x7f09005f;
        public static final int linearlayout=0x7f09004f;
        public static final int listView1=0x7f090051;
        public static final int logo_only=0x7f090036;
        public static final int main_body=0x7f090043;
        public static final int manu_body=0x7f090059;
        public static final int mark_end=0x7f090013;
        public static final int mark_start=0x7f090012;
        public static final int match_parent=0x7f09002e;
        public static final int monochrome=0x7f09003c;
        public static final int mp3_icon=0x7f09005d;
        public static final int music_seekbar=0x7f09006d;
        public static final int my_animation=0x7f09007b;
        public static final int none=0x7f090021;
        public static final int normal=0x7f090023;
        public static final int play=0x7f09000e;
        public static final int player_controller=0x7f090045;
        public static final int plus_one_button=0x7f090060;
        public static final int production=0x7f090028;
        public static final int pvc_icon=0x7f09005c;
        public static final int record=0x7f09001a;
        public static final int rew=0x7f09000d;
        public static final int ringtone_type=0x7f090017;
        public static final int row_album=0x7f09001d;
        public static final int row_artist=0x7f09001c;
        public static final int row_display_name=0x7f090007;
        public static final int row_icon=0x7f09001b;
        public static final int row_ringtone=0x7f090005;
        public static final int row_starred=0x7f090006;
        public static final int row_title=0x7f09001e;
        public static final int sandbox=0x7f090029;
        public static final int satellite=0x7f090024;
        public static final int save=0x7f090016;
        public static final int search_filter=0x7f090004;
        public static final int selectionDetails=0x7f09002d;
        public static final int slide=0x7f09003d;
        public static final int start_view=0x7f09004c;
        public static final int startmarker=0x7f09000a;
        public static final int starttext=0x7f090014;
        public static final int strict_sandbox=0x7f09002a;
        public static final int terrain=0x7f090025;
        public static final int test=0x7f09002b;
        public static final int textView1=0x7f090050;
        public static final int textView_dir=0x7f090074;
        public static final int textView_end=0x7f09006c;
        public static final int textView_frame=0x7f090069;
        public static final int textView_info=0x7f090066;
        public static final int textView_start=0x7f09006b;
        public static final int textView_title=0x7f090040;
        public static final int textView_title_music=0x7f090049;
        public static final int top_bar=0x7f09003e;
        public static final int total_view=0x7f09004d;
        public static final int txt_auth=0x7f09004b;
        public static final int txt_discription=0x7f09004a;
        public static final int vertical_Seekbar_volume=0x7f090048;
        public static final int videoView_player=0x7f090076;
        public static final int waveform=0x7f090009;
        public static final int wrap_content=0x7f09002f;
        public static final int zoom_in=0x7f090010;
        public static final int zoom_out=0x7f090011;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0b0000;
    }
    public static final class layout {
        public static final int activity_base=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int audio_layout=0x7f030002;
        public static final int editor=0x7f030003;
        public static final int file_save=0x7f030004;
        public static final int filer=0x7f030005;
        public static final int layout_menu=0x7f030006;
        public static final int list_cell=0x7f030007;
        public static final int main=0x7f030008;
        public static final int main_menu_circle=0x7f030009;
        public static final int menu_circle=0x7f03000a;
        public static final int next_cutter_layout=0x7f03000b;
        public static final int player_controller=0x7f03000c;
        public static final int player_controller_new=0x7f03000d;
        public static final int rounded_corner=0x7f03000e;
        public static final int rounded_corner_bottom=0x7f03000f;
        public static final int rounded_corner_con=0x7f030010;
        public static final int setting_layout=0x7f030011;
        public static final int video_layout=0x7f030012;
        public static final int video_preview=0x7f030013;
    }
    public static final class menu {
        public static final int audio_menu=0x7f0d0000;
        public static final int base=0x7f0d0001;
        public static final int finalaudio_menu=0x7f0d0002;
        public static final int main=0x7f0d0003;
        public static final int video_menu=0x7f0d0004;
    }
    public static final class raw {
        public static final int gtm_analytics=0x7f050000;
    }
    public static final class string {
        public static final int about_text=0x7f070085;
        public static final int about_title=0x7f070084;
        public static final int accept=0x7f07000f;
        public static final int action_settings=0x7f070001;
        public static final int add_init_id=0x7f07003f;
        public static final int add_view_id=0x7f070081;
        public static final int addmob_id=0x7f07003e;
        public static final int alert_no_button=0x7f07006d;
        public static final int alert_ok_button=0x7f07006b;
        public static final int alert_title_failure=0x7f07006a;
        public static final int alert_title_success=0x7f070069;
        public static final int alert_yes_button=0x7f07006c;
        public static final int app_name=0x7f070000;
        public static final int artist_name=0x7f07005e;
        public static final int au_cutter=0x7f07003b;
        public static final int audio_video=0x7f07003d;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f070014;
        public static final int auth_google_play_services_client_google_display_name=0x7f070013;
        public static final int bad_extension_error=0x7f070078;
        public static final int button_start_record_activity=0x7f070042;
        public static final int cancel=0x7f070007;
        public static final int cast_notification_connected_message=0x7f070016;
        public static final int cast_notification_connecting_message=0x7f070015;
        /**  button on a notification 
         */
        public static final int cast_notification_disconnect=0x7f070017;
        public static final int choose_contact_ringtone_button=0x7f07004b;
        public static final int choose_contact_title=0x7f07007a;
        public static final int common_android_wear_notification_needs_update_text=0x7f07001a;
        public static final int common_android_wear_update_text=0x7f070027;
        public static final int common_android_wear_update_title=0x7f070025;
        public static final int common_google_play_services_api_unavailable_text=0x7f070035;
        public static final int common_google_play_services_enable_button=0x7f070023;
        public static final int common_google_play_services_enable_text=0x7f070022;
        public static final int common_google_play_services_enable_title=0x7f070021;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f07001c;
        public static final int common_google_play_services_install_button=0x7f070020;
        public static final int common_google_play_services_install_text_phone=0x7f07001e;
        public static final int common_google_play_services_install_text_tablet=0x7f07001f;
        public static final int common_google_play_services_install_title=0x7f07001d;
        public static final int common_google_play_services_invalid_account_text=0x7f07002d;
        public static final int common_google_play_services_invalid_account_title=0x7f07002c;
        public static final int common_google_play_services_needs_enabling_title=0x7f07001b;
        public static final int common_google_play_services_network_error_text=0x7f07002b;
        public static final int common_google_play_services_network_error_title=0x7f07002a;
        public static final int common_google_play_services_notification_needs_update_title=0x7f070019;
        public static final int common_google_play_services_notification_ticker=0x7f070018;
        public static final int common_google_play_services_sign_in_failed_text=0x7f070037;
        public static final int common_google_play_services_sign_in_failed_title=0x7f070036;
        public static final int common_google_play_services_unknown_issue=0x7f07002e;
        public static final int common_google_play_services_unsupported_text=0x7f070030;
        public static final int common_google_play_services_unsupported_title=0x7f07002f;
        public static final int common_google_play_services_update_button=0x7f070031;
        public static final int common_google_play_services_update_text=0x7f070026;
        public static final int common_google_play_services_update_title=0x7f070024;
        public static final int common_google_play_services_updating_text=0x7f070029;
        public static final int common_google_play_services_updating_title=0x7f070028;
        public static final int common_open_on_phone=0x7f070034;
        public static final int common_signin_button_text=0x7f070032;
        public static final int common_signin_button_text_long=0x7f070033;
        public static final int confirm_delete_non_ringdroid=0x7f070065;
        public static final int confirm_delete_ringdroid=0x7f070064;
        public static final int context_menu_delete=0x7f070054;
        public static final int context_menu_edit=0x7f070053;
        public static final int copy_here=0x7f07000c;
        public static final int create_calendar_message=0x7f070012;
        public static final int create_calendar_title=0x7f070011;
        public static final int decline=0x7f070010;
        public static final int default_ringtone_success_message=0x7f07006f;
        public static final int delete_alarm=0x7f070060;
        public static final int delete_audio=0x7f070063;
        public static final int delete_cancel_button=0x7f070067;
        public static final int delete_failed=0x7f070068;
        public static final int delete_music=0x7f070062;
        public static final int delete_notification=0x7f070061;
        public static final int delete_ok_button=0x7f070066;
        public static final int delete_ringtone=0x7f07005f;
        public static final int delete_tmp_error=0x7f070072;
        public static final int dir_cannot_write=0x7f070005;
        public static final int do_nothing_with_ringtone_button=0x7f07004c;
        public static final int done=0x7f07000a;
        public static final int edit_intent=0x7f070046;
        public static final int end_label=0x7f07003a;
        public static final int fb_app_id=0x7f070083;
        public static final int file_save_button_cancel=0x7f070057;
        public static final int file_save_button_save=0x7f070056;
        public static final int file_save_title=0x7f070055;
        public static final int filer_menu_makedir=0x7f070003;
        public static final int folder_name_to_save=0x7f070080;
        public static final int hello_world=0x7f070002;
        public static final int license=0x7f070086;
        public static final int main_activity_label=0x7f070041;
        public static final int make_default_ringtone_button=0x7f07004a;
        public static final int make_dir_error=0x7f070004;
        public static final int menu_about=0x7f070051;
        public static final int menu_reset=0x7f070050;
        public static final int menu_save=0x7f07004f;
        public static final int menu_show_all_audio=0x7f070052;
        public static final int move_here=0x7f07000b;
        public static final int no=0x7f070009;
        public static final int no_extension_error=0x7f070079;
        public static final int no_sdcard=0x7f070044;
        public static final int no_space_error=0x7f070077;
        public static final int no_unique_filename=0x7f070071;
        public static final int ok=0x7f070006;
        public static final int play_error=0x7f070070;
        public static final int progress_dialog_loading=0x7f07004d;
        public static final int progress_dialog_saving=0x7f07004e;
        public static final int read_error=0x7f070076;
        public static final int record_error=0x7f070073;
        public static final int red_mov_id=0x7f070082;
        public static final int ringtone_name_label=0x7f07005d;
        public static final int ringtone_type_label=0x7f070058;
        public static final int save_success_message=0x7f07006e;
        public static final int sdcard_readonly=0x7f070043;
        public static final int sdcard_shared=0x7f070045;
        public static final int server_later=0x7f07007e;
        public static final int server_never=0x7f07007f;
        public static final int server_title=0x7f07007c;
        public static final int server_yes=0x7f07007d;
        public static final int set_default_notification=0x7f070049;
        public static final int start_label=0x7f070039;
        public static final int store_picture_message=0x7f07000e;
        public static final int store_picture_title=0x7f07000d;
        public static final int success_contact_ringtone=0x7f07007b;
        public static final int test_device=0x7f070040;
        public static final int time_seconds=0x7f070047;
        public static final int too_small_error=0x7f070074;
        public static final int type_alarm=0x7f07005a;
        public static final int type_music=0x7f070059;
        public static final int type_notification=0x7f07005b;
        public static final int type_ringtone=0x7f07005c;
        public static final int vd_cutter=0x7f07003c;
        public static final int wallet_buy_button_place_holder=0x7f070038;
        public static final int what_to_do_with_ringtone=0x7f070048;
        public static final int write_error=0x7f070075;
        public static final int yes=0x7f070008;
    }
    public static final class style {
        /**  
Wallet Fragment Styles 
         */
        public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f080003;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f080004;
        public static final int WalletFragmentDefaultButtonTextAppearance=0x7f080005;
        public static final int WalletFragmentDefaultStyle=0x7f080006;
        public static final int popup_theme=0x7f080007;
        public static final int ToolbarBackground=0x7f080008;
        public static final int VerticalDividerLeft=0x7f080009;
        public static final int DialogSpinner=0x7f08000a;
        public static final int MySpinnerItem=0x7f08000b;
        public static final int MyTextAppearanceSpinnerItem=0x7f08000c;
        public static final int HorizontalDividerLeft=0x7f08000d;
        public static final int VerticalDividerRight=0x7f08000e;
        public static final int HorizontalDividerTop=0x7f08000f;
        public static final int HorizontalDividerBottom=0x7f080010;
        public static final int AudioFileInfoOverlayText=0x7f080011;
        public static final int CodeFont=0x7f080012;
        public static final int AlertDialogCustom=0x7f080013;
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int Theme_IAPTheme=0x7f080002;
    }
    public static final class styleable {
        /**  
Attributes that can be used with a AdsAttrs.
     */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] CircleButton={
            0x7f010027, 0x7f010028
        };
        public static final int CircleButton_cb_color=0;
        public static final int CircleButton_cb_pressedRingWidth=1;
        public static final int[] CustomWalletTheme={
            0x7f010025
        };
        public static final int CustomWalletTheme_windowTransitionStyle=0;
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        /**  
Attributes that can be used with a MapAttrs.
     */
        public static final int[] MapAttrs={
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        /**  
Attribute that should be set on a com.google.android.gms.maps.MapView.
     */
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_liteMode=6;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=7;
        public static final int MapAttrs_uiMapToolbar=15;
        public static final int MapAttrs_uiRotateGestures=8;
        public static final int MapAttrs_uiScrollGestures=9;
        public static final int MapAttrs_uiTiltGestures=10;
        public static final int MapAttrs_uiZoomControls=11;
        public static final int MapAttrs_uiZoomGestures=12;
        public static final int MapAttrs_useViewLifecycle=13;
        public static final int MapAttrs_zOrderOnTop=14;
        public static final int[] TextViewPlus={
            0x7f010026
        };
        /**  
Attribute that should be set on a TextViewPlus.
     */
        public static final int TextViewPlus_customFont=0;
        public static final int[] WalletFragmentOptions={
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019
        };
        /**  
Attributes that can be used with a WalletFragmentOptions.
     */
        public static final int WalletFragmentOptions_appTheme=0;
        public static final int WalletFragmentOptions_environment=1;
        public static final int WalletFragmentOptions_fragmentStyle=2;
        public static final int WalletFragmentOptions_fragmentMode=3;
        /**  WalletFragment attributes 
         */
        public static final int[] WalletFragmentStyle={
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
            0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024
        };
        /**  
Attributes that can be used with a WalletFragmentStyle.
     */
        public static final int WalletFragmentStyle_buyButtonHeight=0;
        public static final int WalletFragmentStyle_buyButtonWidth=1;
        public static final int WalletFragmentStyle_buyButtonText=2;
        public static final int WalletFragmentStyle_buyButtonAppearance=3;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance=4;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance=5;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground=6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance=7;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground=8;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor=9;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType=10;
    }
}

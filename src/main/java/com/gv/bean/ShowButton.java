package com.gv.bean;

/** Switches from the server's banner settings (LoginFunction), set by GameViewSDK.intshowbutton. */
public class ShowButton {
    public static boolean AdMob_Ads;
    public static boolean AutoGuestLogin;
    public static boolean facebookEventFlag;
    public static boolean iconVisitable;
    public static boolean showfbflag;
    public static boolean GuestLoginFlag;
    public static boolean google_show;
    public static String InfoPassword;
}

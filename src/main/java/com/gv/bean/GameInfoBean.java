/*
 * Plain data holders for a response made of a status code, a message and one data block.
 * GameInfoBean owns a DataBean. DataBean owns a login option set, one logout ad and two banner
 * lists. Every class has only fields with getters and setters: no constructor, validation or
 * logic. A value is therefore whatever was last set, or the Java default (false, 0 or null).
 */
package com.gv.bean;

import java.util.List;

public class GameInfoBean {


    /**
     * No meaning is attached to code here; it stays 0 until setCode is called.
     */
    private int code;
    private String message;
    /**
     * getData returns null until setData is called, so chained reads such as
     * getData().isShowBanner() need a null check first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two Show flags are stored independently of the lists. ShowBanner may be true while
     * Banner is null or empty, because nothing here ties them together.
     */
    public static class DataBean {

        /**
         * Field names start with a capital letter, and each accessor repeats the name after
         * is/get/set, e.g. isShowBanner for ShowBanner; renaming a field means renaming its
         * accessors to match.
         */
        private boolean ShowBanner;
        private boolean ShowInGameBanner;
        private LoginFunctionBean LoginFunction;
        private LogOutAdsBean LogOutAds;
        /**
         * setBanner and setInGameBanner keep the caller's list reference without copying it, so
         * later changes to that list show through the getters.
         */
        private List<BannerBean> Banner;
        private List<InGameBannerBean> InGameBanner;

        public boolean isShowBanner() {
            return ShowBanner;
        }

        public void setShowBanner(boolean ShowBanner) {
            this.ShowBanner = ShowBanner;
        }

        public boolean isShowInGameBanner() {
            return ShowInGameBanner;
        }

        public void setShowInGameBanner(boolean ShowInGameBanner) {
            this.ShowInGameBanner = ShowInGameBanner;
        }

        public LoginFunctionBean getLoginFunction() {
            return LoginFunction;
        }

        public void setLoginFunction(LoginFunctionBean LoginFunction) {
            this.LoginFunction = LoginFunction;
        }

        public LogOutAdsBean getLogOutAds() {
            return LogOutAds;
        }

        public void setLogOutAds(LogOutAdsBean LogOutAds) {
            this.LogOutAds = LogOutAds;
        }

        public List<BannerBean> getBanner() {
            return Banner;
        }

        public void setBanner(List<BannerBean> Banner) {
            this.Banner = Banner;
        }

        public List<InGameBannerBean> getInGameBanner() {
            return InGameBanner;
        }

        public void setInGameBanner(List<InGameBannerBean> InGameBanner) {
            this.InGameBanner = InGameBanner;
        }

        /**
         * Fourteen independent boolean switches plus one string. Most switches have an _IOS twin
         * (AutoLogin and AutoLogin_IOS, GVLOGO and GVLOGO_IOS). GoogleLogin and FB_Tracking have
         * none. The pairs are separate fields, so setting one never changes its twin.
         */
        public static class LoginFunctionBean {

            private boolean AutoLogin;
            private boolean AutoGuestLogin;
            private boolean GuestLogin;
            private boolean GoogleLogin;
            private boolean FBLogin;
            private boolean FB_Tracking;
            private boolean AdMob_Ads;
            private boolean AutoLogin_IOS;
            private boolean AutoGuestLogin_IOS;
            private boolean GuestLogin_IOS;
            private boolean FBLogin_IOS;
            private boolean AdMob_Ads_IOS;
            private boolean GVLOGO_IOS;
            private boolean GVLOGO;
            /**
             * The only non-boolean field in this class; it is null until setInfoPassword is
             * called, and no format is checked.
             */
            private String InfoPassword;

            public boolean isAutoLogin() {
                return AutoLogin;
            }

            /**
             * The InfoPassword accessors sit between isAutoLogin and setAutoLogin, so accessor
             * order does not follow field order.
             */
            public String getInfoPassword() {
                return InfoPassword;
            }

            public void setInfoPassword(String InfoPassword) {
                this.InfoPassword = InfoPassword;
            }

            public void setAutoLogin(boolean AutoLogin) {
                this.AutoLogin = AutoLogin;
            }

            public boolean isAutoGuestLogin() {
                return AutoGuestLogin;
            }

            public void setAutoGuestLogin(boolean AutoGuestLogin) {
                this.AutoGuestLogin = AutoGuestLogin;
            }

            public boolean isGuestLogin() {
                return GuestLogin;
            }

            public void setGuestLogin(boolean GuestLogin) {
                this.GuestLogin = GuestLogin;
            }

            public boolean isGoogleLogin() {
                return GoogleLogin;
            }

            public void setGoogleLogin(boolean GoogleLogin) {
                this.GoogleLogin = GoogleLogin;
            }

            public boolean isFBLogin() {
                return FBLogin;
            }

            public void setFBLogin(boolean FBLogin) {
                this.FBLogin = FBLogin;
            }

            public boolean isFB_Tracking() {
                return FB_Tracking;
            }

            public void setFB_Tracking(boolean FB_Tracking) {
                this.FB_Tracking = FB_Tracking;
            }

            public boolean isAdMob_Ads() {
                return AdMob_Ads;
            }

            public void setAdMob_Ads(boolean AdMob_Ads) {
                this.AdMob_Ads = AdMob_Ads;
            }

            public boolean isAutoLogin_IOS() {
                return AutoLogin_IOS;
            }

            public void setAutoLogin_IOS(boolean AutoLogin_IOS) {
                this.AutoLogin_IOS = AutoLogin_IOS;
            }

            public boolean isAutoGuestLogin_IOS() {
                return AutoGuestLogin_IOS;
            }

            public void setAutoGuestLogin_IOS(boolean AutoGuestLogin_IOS) {
                this.AutoGuestLogin_IOS = AutoGuestLogin_IOS;
            }

            public boolean isGuestLogin_IOS() {
                return GuestLogin_IOS;
            }

            public void setGuestLogin_IOS(boolean GuestLogin_IOS) {
                this.GuestLogin_IOS = GuestLogin_IOS;
            }

            public boolean isFBLogin_IOS() {
                return FBLogin_IOS;
            }

            public void setFBLogin_IOS(boolean FBLogin_IOS) {
                this.FBLogin_IOS = FBLogin_IOS;
            }

            public boolean isAdMob_Ads_IOS() {
                return AdMob_Ads_IOS;
            }

            public void setAdMob_Ads_IOS(boolean AdMob_Ads_IOS) {
                this.AdMob_Ads_IOS = AdMob_Ads_IOS;
            }

            public boolean isGVLOGO_IOS() {
                return GVLOGO_IOS;
            }

            public void setGVLOGO_IOS(boolean GVLOGO_IOS) {
                this.GVLOGO_IOS = GVLOGO_IOS;
            }

            /**
             * GVLOGO is declared after GVLOGO_IOS, the reverse of the order used by the other
             * pairs; each still has its own getter and setter.
             */
            public boolean isGVLOGO() {
                return GVLOGO;
            }

            public void setGVLOGO(boolean GVLOGO) {
                this.GVLOGO = GVLOGO;
            }
        }

        /**
         * One logout advertisement: a banner with its image and redirect strings, and a button
         * with its own type, image string and label. BannerType and ButtonType are raw ints with
         * no range enforced, so any int, including the default 0, is kept as given.
         */
        public static class LogOutAdsBean {

            private int BannerType;
            private String BannerURL;
            private String RedirectURL;
            private int ButtonType;
            private String ButtonURL;
            /**
             * ButtonText is stored as is; null and empty strings are both accepted.
             */
            private String ButtonText;

            public int getBannerType() {
                return BannerType;
            }

            public void setBannerType(int BannerType) {
                this.BannerType = BannerType;
            }

            public String getBannerURL() {
                return BannerURL;
            }

            public void setBannerURL(String BannerURL) {
                this.BannerURL = BannerURL;
            }

            public String getRedirectURL() {
                return RedirectURL;
            }

            public void setRedirectURL(String RedirectURL) {
                this.RedirectURL = RedirectURL;
            }

            public int getButtonType() {
                return ButtonType;
            }

            public void setButtonType(int ButtonType) {
                this.ButtonType = ButtonType;
            }

            public String getButtonURL() {
                return ButtonURL;
            }

            public void setButtonURL(String ButtonURL) {
                this.ButtonURL = ButtonURL;
            }

            public String getButtonText() {
                return ButtonText;
            }

            public void setButtonText(String ButtonText) {
                this.ButtonText = ButtonText;
            }
        }

        /**
         * One entry of the Banner list. On top of the type and URL fields it carries an
         * orientation flag, a UrlSchemes string, a close button image string and a CloseTime
         * number.
         */
        public static class BannerBean {

            private int BannerType;
            private boolean BannerLandscape;
            private String BannerURL;
            private String RedirectURL;
            private String UrlSchemes;
            private String CloseButtonURL;
            /**
             * CloseTime is a plain int with no unit or bound applied here; an unset value reads as
             * 0.
             */
            private int CloseTime;

            /**
             * The CloseButtonURL accessors come before the BannerType ones, out of field order.
             */
            public String getCloseButtonURL() {
                return CloseButtonURL;
            }

            public void setCloseButtonURL(String CloseButtonURL) {
                this.CloseButtonURL = CloseButtonURL;
            }

            public int getBannerType() {
                return BannerType;
            }

            public void setBannerType(int BannerType) {
                this.BannerType = BannerType;
            }

            public boolean isBannerLandscape() {
                return BannerLandscape;
            }

            public void setBannerLandscape(boolean BannerLandscape) {
                this.BannerLandscape = BannerLandscape;
            }

            public String getBannerURL() {
                return BannerURL;
            }

            public void setBannerURL(String BannerURL) {
                this.BannerURL = BannerURL;
            }

            public String getRedirectURL() {
                return RedirectURL;
            }

            public void setRedirectURL(String RedirectURL) {
                this.RedirectURL = RedirectURL;
            }

            public String getUrlSchemes() {
                return UrlSchemes;
            }

            public void setUrlSchemes(String UrlSchemes) {
                this.UrlSchemes = UrlSchemes;
            }

            public int getCloseTime() {
                return CloseTime;
            }

            public void setCloseTime(int CloseTime) {
                this.CloseTime = CloseTime;
            }
        }

        /**
         * One entry of the InGameBanner list. It uses a subset of BannerBean's shape, with
         * BannerHorizon where BannerBean has BannerLandscape. There is no shared superclass:
         * BannerType, BannerURL and RedirectURL are declared separately in this class, BannerBean
         * and LogOutAdsBean, so a change to one must be repeated in each.
         */
        public static class InGameBannerBean {

            private int BannerType;
            /**
             * BannerHorizon is named differently from BannerLandscape, so code reading both list
             * types cannot share one accessor name.
             */
            private boolean BannerHorizon;
            private String BannerURL;
            private String RedirectURL;

            public int getBannerType() {
                return BannerType;
            }

            public void setBannerType(int BannerType) {
                this.BannerType = BannerType;
            }

            public boolean isBannerHorizon() {
                return BannerHorizon;
            }

            public void setBannerHorizon(boolean BannerHorizon) {
                this.BannerHorizon = BannerHorizon;
            }

            public String getBannerURL() {
                return BannerURL;
            }

            public void setBannerURL(String BannerURL) {
                this.BannerURL = BannerURL;
            }

            public String getRedirectURL() {
                return RedirectURL;
            }

            public void setRedirectURL(String RedirectURL) {
                this.RedirectURL = RedirectURL;
            }
        }
    }
}

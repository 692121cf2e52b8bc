/*
 * Acts as the game-facing entry point: it saves and applies the app's credentials, builds a shared
 * instance around one GameViewAPI, and routes login, banner ads, the exit dialog, payment and
 * analytics events through it. SDKInitialize saves the settings, calls init, reports the install
 * once and fetches the banner configuration. The banner response fills the static ShowButton flags
 * and gameInfoBean, which popView, popViewBoard and exitGame read later. Payment is refused until
 * SendGameData gets a server reply that sets the SDKConfig pay tag to "Success". Online time is
 * tracked as a start timestamp from getCurrentTime plus a running minute total that getEndTime
 * updates and loadProductList reads.
 */
package com.gv.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.gv.bean.GameInfoBean;
import com.gv.bean.GamePayObj;
import com.gv.bean.GoogleAc;
import com.gv.bean.PayListBeans;
import com.gv.bean.ShowButton;
import com.gv.gcm.GameViewGCMSupport;
import com.gv.http.callback.JsonCallback;
import com.gv.http.callback.StringCallback;
import com.gv.http.error.AppException;
import com.gv.ui.progress.GameProgrssDialog;
import com.gv.utils.DialogCallback;
import com.gv.utils.GameInfo;
import com.gv.utils.GameLruCache;
import com.gv.utils.GamePopuDialog;
import com.gv.utils.GameResUtils;
import com.gv.utils.GameSelectPay;
import com.gv.utils.GameUUID;
import com.gv.utils.GameUtlis;
import com.gv.utils.GameViewFacebookSupport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Most state is static, so the callbacks, banner data and singleton are shared by every instance;
 * the constructor sets only the per-instance API and reassigns the static gameinfo.
 */
public class GameViewSDK {

    /**
     * Created on demand by showCustomProgrssDialog and set back to null when hidden, so each pay
     * request builds a new dialog for the activity it was given.
     */
    private GameProgrssDialog progressDialog;
    private GameViewAPI gameViewAPI;
    /**
     * Set by startPay and handed on to the product-list and pay-selection code.
     */
    private static PayResultCallback payResultCallback;
    /**
     * Written by each exitGame call and read when the exit button is clicked, so a later exitGame
     * call changes which callback an open dialog will invoke.
     */
    private static ExitCallBack exit;
    /**
     * Replaced by startLogin, gameStartLogin and switchAccount; the auto-login path reads it back
     * through getLoginCallback after the ads finish.
     */
    private static GameViewSdkCallback loginCallback;
    /**
     * The shared instance, replaced on every init call; init runs from SDKInitialize and from
     * every startPay, so each payment starts with a new instance, a new GameViewAPI and an empty
     * order cache.
     */
    private static GameViewSDK gameviewsdk;
    private static int idn;
    private static GoogleCalls googleCalls;
    /**
     * Holds the most recent banner configuration whose images were requested; it stays null until
     * a banner response has at least one non-empty list or a logout ad, and every reader checks it
     * for null first.
     */
    private static GameInfoBean gameInfoBean;
    /**
     * Static but reassigned by each constructor, so it always refers to the preferences helper
     * built for the latest instance's context.
     */
    private static GameInfo gameinfo;
    static BroadcastReceiver mHomeKeyEventReceiver;
    /**
     * Orders are kept by order ID in sorted order; storing the same ID again replaces the earlier
     * object.
     */
    private Map<String, GamePayObj> cacheGamePayObj = new TreeMap<String, GamePayObj>();
    /**
     * Application context taken from the first init call and never replaced; it lets the
     * no-argument getInstance rebuild the singleton.
     */
    private static Context appContext;
    private static int buttonType = 1;
    /**
     * Rewritten on every exitGame call with the logout ad's button text, or null when there is no
     * logout ad.
     */
    private static String buttonName;
    private static String buttonURL="http://goo.gl/oszsVk";
    private static GameViewFacebookSupport  facebookSupport;
    /**
     * Set to true when a pay list's unlock ID list contains the member IDN, and reset to false
     * when that list is absent or empty.
     */
    boolean isUnlockID = false;
    /**
     * When no instance exists but a context was seen before, this rebuilds one from saved
     * preferences; otherwise it returns the current field, which is null before any init.
     */
    public static GameViewSDK getInstance() {
        Logger.d(appContext+"");
        GameViewSDK gameViewSDK;
        if(gameviewsdk==null && appContext!=null){
            Logger.d("GameViewSDK getInstance(appContext)");
            gameViewSDK = GameViewSDK.getInstance(appContext);
        }
        else {
            Logger.d("GameViewSDK getInstance");
            gameViewSDK=gameviewsdk;
        }
        return gameViewSDK;
    }

    /**
     * Banner data is fetched again after the language changes so that the banner and button texts
     * come back in the new language.
     */
    public static void updateLang(int lang) {
        SDKConfig.updateLang(lang);
        GameViewSDK.getInstance().getInGameBannerInfo();

    }

    /**
     * Restores the SDK from the same key names that SDKInitialize saves, for example after the
     * process restarts. If no app ID was saved, nothing is built and null is returned.
     */
    public static GameViewSDK getInstance(Context activity) {
        if(gameviewsdk==null){
            SharedPreferences sharedata = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
            String appid = sharedata.getString("mface_app_appid", "");
            String secretkey = sharedata.getString("mface_app_secretkey", "");
            String orientation = sharedata.getString("mface_app_orientation", "");
            String lang = sharedata.getString("mface_app_lang", "");
            String paytype = sharedata.getString("mface_app_pay_type","");
            // An empty stored app ID means SDKInitialize never ran, so initialization is skipped
            // and the failure is logged below.
            if(!appid.isEmpty()){
                GameViewSDK.SDKInitialize(activity,paytype,appid,secretkey,false,Integer.valueOf(lang),Integer.valueOf(orientation));
            }
        }
        if(gameviewsdk==null){
            Logger.d("sdk init fail for GameviewHandlerUtils null");
        }
        return gameviewsdk;
    }
    /**
     * The order of steps matters. The keys are saved first so that getInstance(Context) can
     * restore later. init must run before install and getInGameBannerInfo, because both reach the
     * instance through getInstance, which returns null until init has set it.
     */
    public static void SDKInitialize(Context context, String payTpe, String gv_AppId, String gv_SecretKey, boolean gv_debugAble,int lang,int orientation) {
        GameInfo SDKInitializeinfo=new GameInfo(context);
        SDKInitializeinfo.saveString("mface_app_appid",gv_AppId);
        SDKInitializeinfo.saveString("mface_app_secretkey",gv_SecretKey);
        SDKInitializeinfo.saveString("mface_app_orientation",String.valueOf(orientation));
        SDKInitializeinfo.saveString("mface_app_lang",String.valueOf(lang));
        SDKInitializeinfo.saveString("mface_app_pay_type",payTpe);
        SDKConfig.initialSDK(payTpe, gv_AppId, gv_SecretKey, gv_debugAble, lang,orientation);
        GameViewSDK.init(context);
        GameViewSDK.getInstance().install(context);
        GameViewSDK.getInstance().getInGameBannerInfo();
    }
    /**
     * Reports the install to the server once per installation. The flag is saved only when the
     * reply equals "success", so a failed or different reply leaves it unset and the next
     * initialize tries again. Exceptions are logged and ignored.
     */
    private void install(final Context activity){
        try{
            if(!gameinfo.loadBoolean("isTrackInstall")){
                gameViewAPI.getTrackInstall(GameUtlis.getInstance(activity).getIEME(), new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if(s.equals("success")){
                            gameinfo.saveBoolean("isTrackInstall",true);
                        }
                    }
                    @Override
                    public void onFailure(AppException e) {

                    }

                });
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Starts AppsFlyer tracking with the given key and records a success or failure text,
     * including the key, in SDKConfig. A failure is logged as a warning and does not stop the
     * caller.
     */
    public static void appsflyInit(Activity activity,String af_key){

        try {
            AppsFlyerLib.getInstance().startTracking(activity.getApplication(), af_key);
            SDKConfig.setAfid(" 初始话成功:"+af_key);
        }catch (Exception e){
            Logger.w(e.toString());
            SDKConfig.setAfid(" 初始话失败:"+af_key);

        }
    }
    /**
     * Copies the server's login-feature switches into the static ShowButton fields that the login
     * screens read. It expects getLoginFunction to be present in the response.
     */
    private void intshowbutton(GameInfoBean banners) {
        //初始化开关
        ShowButton.AdMob_Ads = banners.getData().getLoginFunction().isAdMob_Ads();
        ShowButton.AutoGuestLogin = banners.getData().getLoginFunction().isAutoGuestLogin();
        ShowButton.facebookEventFlag = banners.getData().getLoginFunction().isFB_Tracking();
        ShowButton.iconVisitable = banners.getData().getLoginFunction().isGVLOGO();
        ShowButton.showfbflag = banners.getData().getLoginFunction().isFBLogin();
        ShowButton.GuestLoginFlag = banners.getData().getLoginFunction().isGuestLogin();
        ShowButton.google_show = banners.getData().getLoginFunction().isGoogleLogin();
        ShowButton.InfoPassword = banners.getData().getLoginFunction().getInfoPassword();
    }
    /**
     * Asynchronous. On a response with data, the login flags are set first; then each of the three
     * banner kinds is downloaded only when it is present. If none is present, gameInfoBean keeps
     * its previous value. Failures are only logged.
     */
    public void getInGameBannerInfo() {
            try {
                gameViewAPI.getBannerInfo(new JsonCallback<GameInfoBean>() {
                    @Override
                    public void onSuccess(GameInfoBean bean) {
                        Logger.d(bean.toString());
                        if (bean.getData() != null) {
                            intshowbutton(bean);
                            // Login banners need both the server switch and a non-empty list; the
                            // in-game check below follows the same rule.
                            if (bean.getData().isShowBanner() && bean.getData().getBanner().size() != 0) {
                                GameViewSDK.this.getLoginBannerImg(bean);
                            }
                            if (bean.getData().isShowInGameBanner() && bean.getData().getInGameBanner().size() != 0) {
                                GameViewSDK.this.getInBannerImg(bean);
                            }
                            if (bean.getData().getLogOutAds() != null) {
                                GameViewSDK.this.getLogOutAds(bean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(AppException e) {
                        Logger.d(e.toString() + "inGameBannerInfo");
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

    }
    /**
     * appContext is set only by the first call, but the singleton is rebuilt on every call. Any
     * cached orders or progress dialog on the old instance are dropped.
     */
    protected static void init(final Context activity) {

        if(appContext==null){
            appContext=activity.getApplicationContext();
        }

        gameviewsdk=new GameViewSDK(activity,new GameViewAPI(activity));
        GameUtlis.getInstance(activity).getGoogleAdsId();

    }

    /**
     * Reassigning the static gameinfo here means every method that uses it reads preferences
     * through the newest instance's context.
     */
    public GameViewSDK(Context context,
            GameViewAPI gameViewAPI) {
        this.gameViewAPI = gameViewAPI;
        gameinfo=new GameInfo(context);
    }

    public PayResultCallback getPayResultCallback() {
        return payResultCallback;
    }

    /**
     * Starts a download into GameLruCache for each banner URL. showAd later shows only images that
     * are already cached, so a banner whose download has not finished ends that showing.
     */
    public void getLoginBannerImg(GameInfoBean banners){
        for(int i=0;i<banners.getData().getBanner().size();i++){
            GameLruCache.getInstance().downloadImg(banners.getData().getBanner().get(i).getBannerURL());
        }
        gameInfoBean=banners;
    }
    /**
     * Same as getLoginBannerImg for the in-game banner list; all three download methods store the
     * same bean.
     */
    public void getInBannerImg(GameInfoBean banners){

        for(int i=0;i<banners.getData().getInGameBanner().size();i++){
            GameLruCache.getInstance().downloadImg(banners.getData().getInGameBanner().get(i).getBannerURL());
        }
        gameInfoBean=banners;
    }
    /**
     * Caches the single logout ad image that exitGame shows above its buttons.
     */
    public void getLogOutAds(GameInfoBean banners){
        GameLruCache.getInstance().downloadImg(banners.getData().getLogOutAds().getBannerURL());
        gameInfoBean=banners;
    }
    /**
     * Passes a null cancel callback to the full version.
     */
    public static void exitGame(Activity activity,ExitCallBack exitCallBack){
        exitGame(activity,exitCallBack,null);

    }
    /**
     * Shows a dialog that cannot be cancelled, with an exit button and an ad or market button. The
     * ad image and button label come from the cached logout ad when one exists.
     */
    public static void exitGame(final Activity activity,ExitCallBack exitCallBack,CannelCallback cannelCallback){
        Log.d("exitGame","====>"+exitCallBack.getClass());
        exit=exitCallBack;
        Log.d("CustomDialog","cannelCallback =========== status:"+cannelCallback);
        PackageManager pm = activity.getApplicationContext().getPackageManager();  // Context为app的上下文环境
        String applicationName =  (String) pm.getApplicationLabel(activity.getApplicationInfo());
        Logger.d("http: titile:"+applicationName);
        // Checked once when the dialog is built; the click listeners read gameInfoBean again at
        // click time, so a banner refresh in between changes the link they open.
        final boolean hasLogOutAds = gameInfoBean != null && gameInfoBean.getData().getLogOutAds() != null;
        if (hasLogOutAds) {
            Logger.d("img :"+gameInfoBean.getData().getLogOutAds().getBannerURL());
            Logger.d("http: img:"+GameLruCache.getInstance().getImg(gameInfoBean.getData().getLogOutAds().getBannerURL()));
        }
        // The ad's button text is used when present; otherwise the localized "gameview.pay.market"
        // label is used.
        buttonName=hasLogOutAds ? gameInfoBean.getData().getLogOutAds().getButtonText() : null;
        String name;
        if(buttonName!=null){
            name=buttonName;
        }else{
            name= LangConfig.getInstance().findMessage("gameview.pay.market");
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setTitle(applicationName)
                .setNegativeButton(name,
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                // Without a logout ad, this button does no work of its own.
                                if (hasLogOutAds) {
                                    startJmp(activity,gameInfoBean.getData().getLogOutAds().getButtonURL(),gameInfoBean.getData().getLogOutAds().getButtonType());
                                }
                            }
                        })
                .setPositiveButton(LangConfig.getInstance().findMessage("gameview.exit"),
                        new android.content.DialogInterface.OnClickListener() {
                            // Adds this session's minutes to the stored online total before the
                            // game's exit callback runs.
                            public void onClick(DialogInterface arg0, int arg1) {
                                getInstance().getEndTime();
                                Log.d("exitGame","====>"+exitCallBack.getClass()+"to exit");
                                exit.exit();
                            }
                        });
        // Uses the shorter screen side as the dialog width, so the size is the same in both
        // orientations. For example, 1080x1920 and 1920x1080 both give 1080.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels;
        if(dm.widthPixels<dm.heightPixels){
            widthPixels=dm.widthPixels;
        }else{
            widthPixels=dm.heightPixels;
        }
        int finalWidthPixels = widthPixels;
        // The ad image is added only when its bitmap is already cached; otherwise the dialog shows
        // just the title and buttons.
        if(hasLogOutAds && GameLruCache.getInstance().getImg(gameInfoBean.getData().getLogOutAds().getBannerURL())!=null){
            builder.setImageContent(GameLruCache.getInstance().getImg(gameInfoBean.getData().getLogOutAds().getBannerURL()),new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startJmp(activity,gameInfoBean.getData().getLogOutAds().getRedirectURL(),gameInfoBean.getData().getLogOutAds().getBannerType());
                }
            }, finalWidthPixels);
        }
        // The cancel callback is passed into create, and the window width is set after the dialog
        // exists, because the window is only available then.
        CustomDialog dialog= builder.create(cannelCallback);
        {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = widthPixels; // 宽度
            dialog.getWindow().setAttributes(lp);
        }
        // Back and outside touches are blocked, so the dialog closes only through one of its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Parses the start time saved by getCurrentTime and adds the whole minutes since then to the
     * stored "onLineTime". For example, 10:00:00 to 10:47:59 is 2,879,000 ms, and 2,879,000 /
     * 60,000 gives 47. If the start time cannot be parsed, the ParseException is logged and the
     * total is unchanged.
     */
    private void getEndTime(){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endDate = new Date(System.currentTimeMillis());
        try {
            Date getHaveData = df.parse(gameinfo.loadString("CurrentTime"));
            long time=(endDate.getTime() - getHaveData.getTime());
            int onLineTime=(int) (time / (60 * 1000));
            Logger.d("在线时间："+onLineTime + ":min");
            int getOnlineTime=gameinfo.loadInt("onLineTime");
            Logger.d("上次在线时间："+getOnlineTime + ":min");
            getOnlineTime=onLineTime+getOnlineTime;
            gameinfo.saveInt("onLineTime",getOnlineTime);
            Logger.d("已经在线时间："+gameinfo.loadInt("onLineTime") + ":min");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the call to GameViewAPI; the result arrives only through js. The wrappers below
     * follow the same pattern.
     */
    public void gameViewLogin(String id, String pw,String imei, JsonCallback js) {
        gameViewAPI.login(id, pw,imei, js);
    }

    public  static GameViewSdkCallback getLoginCallback() {
        return loginCallback;
    }
    /**
     * Unlike startLogin there is no guard, so the login screen always opens (action "Login",
     * request code 0), and the given callback replaces the stored one.
     */
    public synchronized static void switchAccount(final Activity activity, GameViewSdkCallback<Bundle> gameViewSdkCallback){
        loginCallback=gameViewSdkCallback;
        SDKConfig.setFragmnetTag(1);
        Intent intent=new Intent(activity,GameViewLoginActivity.class);
        intent.putExtra("Action","Login");
        activity.startActivityForResult(intent,0);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    /**
     * The SDKConfig login marker blocks repeated calls: while it is non-null, calls return without
     * doing anything. gameStartLogin clears it once the stored token has been decoded.
     */
    public synchronized static void startLogin(final Activity activity, GameViewSdkCallback<Bundle> gameViewSdkCallback) {
       if(SDKConfig.getGameviewLogin()==null){
           SDKConfig.setGameviewLogin("isLogin");
           gameStartLogin(activity,gameViewSdkCallback);
       }
    }
    /**
     * Tries auto-login by comparing the decoded stored "AuToken" with MemberIDN followed by the
     * device pseudo ID. For example, IDN 123 and pseudo ID "abc" must match "123abc". A match
     * sends the saved account fields to the callback after the login ads; a mismatch or any
     * exception opens the login screen.
     */
    public synchronized static void gameStartLogin(final Activity activity, GameViewSdkCallback<Bundle> gameViewSdkCallback) {
        loginCallback=gameViewSdkCallback;
        String AuToken;
        // This local object shadows the static field, so preferences are read through this
        // activity's context.
        final GameInfo gameinfo=new GameInfo(activity);
        String Game_AuToken = null;
        try {
            Logger.d("getUniquePsuedoID: "+GameUUID.getUniquePsuedoID(activity));
            int KEY_MemberIDN = gameinfo.loadInt("MemberIDN");
            Logger.d(""+KEY_MemberIDN);
            Game_AuToken = KEY_MemberIDN + GameUUID.getUniquePsuedoID(activity);
            // The stored token is Base64 text, and the decoded bytes become a string in the
            // platform's default charset.
            AuToken=new String(Base64.decode(gameinfo.loadString("AuToken").getBytes(), Base64.DEFAULT));
            Logger.d(""+AuToken+Game_AuToken);
            SDKConfig.setGameviewLogin(null);
            if(AuToken.equals(Game_AuToken)){
                SDKConfig.setLoginFlag("Login_Auto");
                final Bundle bundle=new Bundle();
                String KEY_LoginID=gameinfo.loadString("LoginID");
                String KEY_BalancePoint=gameinfo.loadString("BalancePoint");
                String KEY_GameID=gameinfo.loadString("GameID");
                String KEY_Token=gameinfo.loadString("Token");
                String logIDN=gameinfo.loadString("logIDN");
                String GameUserName=gameinfo.loadString("GameUserName");
                final boolean fblogin=gameinfo.loadBoolean("FackbookLogin");
                final boolean googlelogin=gameinfo.loadBoolean("GoogleLogin");
                final String Guest=gameinfo.loadString("GuestLogin");

                bundle.putString("GameUserName",GameUserName);
                bundle.putString("LoginID",KEY_LoginID);
                bundle.putString("BalancePoint",KEY_BalancePoint);
                bundle.putString("GameID",KEY_GameID);
                bundle.putInt("MemberIDN",KEY_MemberIDN);
                bundle.putString("Token",KEY_Token);
                bundle.putString("logIDN",logIDN);
                bundle.putBoolean("FackbookLogin",fblogin);
                bundle.putBoolean("GoogleLogin",googlelogin);
                // Sets the active IDN, starts the online-time clock, and tags AppsFlyer with the
                // IDN before any login event is sent.
                SDKConfig.setIdn(KEY_MemberIDN);
                getInstance().getCurrentTime(activity);
                AppsFlyerLib.getInstance().setCustomerUserId(SDKConfig.getIdn()+"");
                final GamePopuDialog dialog=new GamePopuDialog(activity);
                // Prompts only plain guest accounts. guestCount grows only in the else branch, for
                // any account type. From 0, four auto-logins raise it to 4, and from then on the
                // check 4 > 3 shows the prompt at every auto-login, because this branch never
                // increments it.
                if(googlelogin==false && fblogin==false && Guest.equals("GuestLogin") && gameinfo.loadInt("guestCount")>3){
                    dialog.setDialogCallback(new DialogCallback() {
                        @Override
                        public void Yes(Bundle bundle){
                            Intent intent=new Intent(activity,GameViewLoginActivity.class);
                            intent.putExtra("Action","Binding");
                            activity.startActivityForResult(intent,0);
                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }

                        @Override
                        public void No(Bundle bundles) {
                            GameViewSDK.getInstance().showAdView(activity,new Runnable() {
                                @Override
                                public void run() {
                                    getLoginCallback().onSucess(bundle);
                                    doevent(activity,"Login","Guest",KEY_LoginID,KEY_MemberIDN);
                                    GameUtlis.getInstance(activity).showToast(String.format(LangConfig.getInstance().findMessage("gameview.login.success"),KEY_LoginID), Toast.LENGTH_SHORT);
                                }
                            });
                        }

                        @Override
                        public void onCancle() {
                            gameViewSdkCallback.onCancel();
                        }
                    });
                    dialog.initPopupWindow(LangConfig.getInstance().findMessage("gameview.hit.guestuser"), LangConfig.getInstance().findMessage("guest.bind.go"), LangConfig.getInstance().findMessage("guest.game.go"));
                    dialog.showDialog(activity.getWindow().getDecorView().findViewById(android.R.id.content));
                }else {
                    gameinfo.saveInt("guestCount",gameinfo.loadInt("guestCount")+1);
                    getInstance().showAdView(activity,new Runnable() {
                        @Override
                        public void run() {
                            // Google wins over Facebook, and both win over the default "GV". For
                            // example, with both flags true the type is "google".
                            String loginType="GV";
                            if(fblogin){
                                loginType="FB";
                            }
                            if(googlelogin){
                                loginType="google";
                            }
                            doevent(activity,"Login",loginType,KEY_LoginID,KEY_MemberIDN);
                            Logger.d(loginType);
                            getLoginCallback().onSucess(bundle);
                            GameUtlis.getInstance(activity).showToast(String.format(LangConfig.getInstance().findMessage("gameview.login.success"),KEY_LoginID), Toast.LENGTH_SHORT);
                        }
                    });

                }
            }else {
                // A stored token that does not match means no valid saved session, so the full
                // login screen is opened.
                SWstartLogin(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("Exception");
            SWstartLogin(activity);
        }
    }
    /**
     * Opens the login screen the same way switchAccount does, but keeps the callback that is
     * already stored.
     */
    private static void SWstartLogin(Activity activity) {
        SDKConfig.setFragmnetTag(1);
        Intent intent=new Intent(activity,GameViewLoginActivity.class);
        intent.putExtra("Action","Login");
        activity.startActivityForResult(intent,0);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    public void binding(String account, String pw, String guiid,String bindType, JsonCallback js) {

        gameViewAPI.bind(account, pw, guiid,bindType, js);

    }

    public void reg(String newaccount, String newpassword, String newpassword2, String imel, JsonCallback js) {

        gameViewAPI.reg(newaccount, newpassword, newpassword2,imel, js);

    }

    public void ResetPw(String PLAYERID, String OldPW, String NewPW, JsonCallback js) {
        gameViewAPI.restPwd(PLAYERID, OldPW, NewPW, js);

    }

    public void Forget(String LOGINID, String MAIL, JsonCallback js){
        gameViewAPI.forget(LOGINID,MAIL,js);
    }
    /**
     * Writes a marker string into preferences, then shows the in-game banners with an empty
     * completion task.
     */
    public void startBoard(final Activity activity) {
        gameinfo.saveString("startBoard","游戏内公告调用");
        popViewBoard(activity,new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Each call starts a new counter at 0, so the in-game banners are walked from the first one;
     * with no banners configured, r runs at once.
     */
    public void popViewBoard(final Activity activity,final Runnable r){
        final AtomicInteger count =new AtomicInteger();
        if(gameInfoBean!=null && gameInfoBean.getData().isShowInGameBanner() &&gameInfoBean.getData().getInGameBanner().size()>0){
            Logger.d("show ad:"+count+" size:"+gameInfoBean.getData().getInGameBanner().size());
            showAdBoard(activity,count,r);
        }else{
            Logger.d("登录广告后台未配置");
            r.run();
        }
    }
    public void showAdView(final Activity activity, final Runnable r){
        Logger.d("开始显示登录广告");
        popView(activity,r);
    }
    /**
     * Same flow as popViewBoard over the login banner list. r runs when the chain ends or when
     * nothing is configured.
     */
    public void popView(final Activity activity,final Runnable r){
        final AtomicInteger count =new AtomicInteger();
        if(gameInfoBean!=null && gameInfoBean.getData().isShowBanner() && gameInfoBean.getData().getBanner().size()>0){
            Logger.d("show ad:"+count+" size:"+gameInfoBean.getData().getBanner().size());
            showAd(activity,count,r);
        }else{
            Logger.d("登录广告后台未配置");
            r.run();
        }

    }
    /**
     * Walks the banners recursively using the shared counter. Each banner URL doubles as a
     * preference key that holds the yyyyMMdd date on which the banner was last closed, and a
     * banner closed today is skipped.
     */
    private void showAd(final Activity activity, final AtomicInteger count, final Runnable runnable) {
        final String fDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String saveDate=gameinfo.loadString(gameInfoBean.getData().getBanner().get(count.get()).getBannerURL());
        // Already closed today: move to the next banner, or finish if this was the last one (the
        // size must exceed count + 1 to continue).
        if(fDate.equals(saveDate)){
            if(gameInfoBean.getData().getBanner().size()>count.get()+1){
                count.incrementAndGet();
                showAd(activity,count,runnable);
            }
            else {

                runnable.run();
            }

        }else if(GameLruCache.getInstance().getImg(gameInfoBean.getData().getBanner().get(count.get()).getBannerURL())!=null){

            GameUtlis.getInstance(activity).showPopuBanner(activity.getWindow().getDecorView().findViewById(android.R.id.content),GameLruCache.getInstance().getImg(gameInfoBean.getData().getBanner().get(count.get()).getBannerURL()), new GameViewSdkCallback() {
                @Override
                public void onSucess(Object o) {
                    startJmp(activity,gameInfoBean.getData().getBanner().get(count.get()).getRedirectURL(),gameInfoBean.getData().getBanner().get(count.get()).getBannerType());
                }
                @Override
                public void onFial() {
                    Date cDate=new Date();
                    String fDate=new SimpleDateFormat("yyyyMMdd").format(cDate);
                    gameinfo.saveString(gameInfoBean.getData().getBanner().get(count.get()).getBannerURL(),fDate);
                    if(gameInfoBean.getData().getBanner().size()>count.get()+1){
                        Logger.d("onFial"+count.get());
                        count.incrementAndGet();
                        showAd(activity,count,runnable);

                    }
                    else {
                        runnable.run();

                    }
                }
                @Override
                public void onCancel() {
                    if(gameInfoBean.getData().getBanner().size()>count.get()+1){
                        Logger.d("onFial"+count.get());
                        count.incrementAndGet();
                        showAd(activity,count,runnable);

                    }
                    else {
                        runnable.run();

                    }
                }
            });
        }else {
            runnable.run();
        }

    }
    /**
     * Works the same way as showAd on the in-game list; it uses the same URL-to-date keys, so a
     * URL that appears in both lists shares one closed-today record.
     */
    private void showAdBoard(final Activity activity, final AtomicInteger count, final Runnable runnable) {
        final String fDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String saveDate=gameinfo.loadString(gameInfoBean.getData().getInGameBanner().get(count.get()).getBannerURL());
        if(fDate.equals(saveDate)){
            if(gameInfoBean.getData().getInGameBanner().size()>count.get()+1){
                count.incrementAndGet();
                showAdBoard(activity,count,runnable);
            }
            else {
                runnable.run();
            }

        }else if(GameLruCache.getInstance().getImg(gameInfoBean.getData().getInGameBanner().get(count.get()).getBannerURL())!=null){
            GameUtlis.getInstance(activity).showPopuBanner(activity.getWindow().getDecorView().findViewById(android.R.id.content),GameLruCache.getInstance().getImg(gameInfoBean.getData().getInGameBanner().get(count.get()).getBannerURL()), new GameViewSdkCallback() {
                @Override
                public void onSucess(Object o) {
                    startJmp(activity,gameInfoBean.getData().getInGameBanner().get(count.get()).getRedirectURL(),gameInfoBean.getData().getInGameBanner().get(count.get()).getBannerType());
                }
                @Override
                public void onFial() {
                    Date cDate=new Date();
                    String fDate=new SimpleDateFormat("yyyyMMdd").format(cDate);
                    gameinfo.saveString(gameInfoBean.getData().getInGameBanner().get(count.get()).getBannerURL(),fDate);
                    if(gameInfoBean.getData().getInGameBanner().size()>count.get()+1){
                        Logger.d("onFial"+count.get());
                        count.incrementAndGet();
                        showAdBoard(activity,count,runnable);

                    }
                    else {
                        runnable.run();

                    }
                }
                @Override
                public void onCancel() {
                    if(gameInfoBean.getData().getInGameBanner().size()>count.get()+1){
                        Logger.d("onFial"+count.get());
                        count.incrementAndGet();
                        showAdBoard(activity,count,runnable);

                    }
                    else {
                        runnable.run();

                    }
                }
            });
        }else {
            runnable.run();
        }
    }


    public void getGuestAccount(String imel,JsonCallback js){
        gameViewAPI.getGuestAccount(imel,js);
    }

    public static void updateIdn(int idn_value){
        idn=idn_value;
    }
    /**
     * adType 1 opens the URI with ACTION_VIEW. adType 0 or 2 treats it as a package name: the app
     * is launched if installed, otherwise its market details page opens. Other types do nothing.
     * Exceptions, such as no activity to handle the intent, are logged and ignored.
     */
    private static void startJmp(Activity activity ,String uri,int adType)  {
        try {
            if (adType == 1) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(uri));
                activity.startActivity(intent);
            } else if(adType==0 || adType==2){
                String pName=uri;
                PackageManager packageManager = activity.getApplicationContext().getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage(pName);
                if (intent != null) {
                    activity.startActivity(intent);
                } else {
                    intent=new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + pName));
                    activity.startActivity(intent);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Payment is allowed only after SendGameData has set the pay tag to "Success"; otherwise the
     * callback gets (-1, "Error", -1). init rebuilds the singleton before the product list is
     * requested, and the zone and role names come from SDKConfig.
     */
    public synchronized static void startPay(Activity activity,String Zone_ID,String Game_ZONEID,int ServicePrice,String GOD,PayResultCallback payResultCallback){
       if(SDKConfig.getPayTag()!=null && SDKConfig.getPayTag().equals("Success")){
           GameViewSDK.payResultCallback=payResultCallback;
            GameViewSDK.init(activity);
           getInstance().getProductList(activity,Zone_ID,SDKConfig.getZone_name(), Game_ZONEID,SDKConfig.getRole_name(),ServicePrice,GOD,payResultCallback);
       }else {
           payResultCallback.payResultCallback(-1, "Error", -1);
           GameUtlis.getInstance(activity).showToast("Error");
       }

    }

    /**
     * Wraps the order details into a serializable GamePayObj stored under the class's name as the
     * key; every pay path below passes this bundle on.
     */
    private void getProductList(final Activity activity, String Zone_ID, String zoneName,final String Game_ZONEID, String roleName, final int ServicePrice, String GOD,final PayResultCallback payResultCallback) {
        GamePayObj gamePayObj=new GamePayObj(SDKConfig.getGv_AppId(),SDKConfig.getGv_AppId(),Zone_ID,Game_ZONEID,ServicePrice,GOD,roleName,zoneName);
        final Bundle bundlePay=new Bundle();
        bundlePay.putSerializable(GamePayObj.class.getName(),gamePayObj);
        loadProductList(activity, ServicePrice, bundlePay,payResultCallback);

    }

    /**
     * The dialog is cancellable, so the player can dismiss it while the pay list request is still
     * pending.
     */
    private void showCustomProgrssDialog(Activity activity) {
        if (progressDialog == null) {
            progressDialog = GameProgrssDialog.createProgrssDialog(activity);
        }
        if (progressDialog != null) {
            progressDialog.show();
            progressDialog.setCancelable(true);

        }
    }

    private void hideCustomProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /**
     * The online total and member IDN are read before the request, so the unlock checks use values
     * from the moment the payment started.
     */
    private void loadProductList(final Activity ac, final int ServicePrice, final Bundle bunPay, final PayResultCallback payResultCallback) {
                final int StratPayhaveOnlineTime = gameinfo.loadInt("onLineTime");
                final int idns = gameinfo.loadInt("MemberIDN");
                showCustomProgrssDialog(ac);
                gameViewAPI.loadPayList(idns, ServicePrice, new JsonCallback<PayListBeans>() {
                    @Override
                    public void onSuccess(PayListBeans payListBeans) {
                        hideCustomProgressDialog();
                        // Only a response with code 1000 goes on to the payment choices; any other
                        // code, or a null body, reports (-1, "Error", -1) and shows a toast.
                        if (payListBeans != null && payListBeans.getCode() == 1000) {
                            Logger.d("产品列表请求成功");

                            try {
                                bunPay.putString("product_name", payListBeans.getData().getProduct_name());
                                bunPay.putString("product_desc", payListBeans.getData().getProduct_desc());
                                // A missing pay list ends the payment with an error. Exceptions in
                                // this block are only logged, and processing continues.
                                if (payListBeans.getData().getPay_list() == null) {
                                    payResultCallback.payResultCallback(-1, "Error", -1);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Each pay option becomes a map with "pay_type" and "product_id",
                            // wrapped in SerializableList under "ProductListInfo" for the pay
                            // screens.
                            final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                            try {
                                for (int i = 0; i < payListBeans.getData().getPay_list().size(); i++) {
                                    final Map<String, Object> maps = new HashMap<String, Object>();
                                    maps.put("pay_type", payListBeans.getData().getPay_list().get(i).getPay_type());
                                    maps.put("product_id", payListBeans.getData().getPay_list().get(i).getProduct_id());
                                    list.add(maps);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            final SerializableList myList = new SerializableList();
                            myList.setList(list);
                            Logger.d(myList.toString());
                            bunPay.putSerializable("ProductListInfo", myList);
                            // For the "mface360" pay type, the full-screen third-party pay dialog
                            // opens directly.
                            if (SDKConfig.getGv_paytype().equals("mface360")) {
                                Logger.d("开始第三方支付");
                                final GameViewPay dialog = new GameViewPay(ac, GameResUtils.getResId(ac, "Dialog_Fullscreen", "style"));
                                dialog.createProgrssDialog(ac, bunPay).show();
                            }
                            int gamelevel = SDKConfig.getGamelevel();
                            boolean Unlock = payListBeans.getData().getUnlockThirdParty().isUnlock();
                            Logger.d("" + Unlock);
                            // For Google, with unlock off, Google Play billing opens directly.
                            // With unlock on and the paid-user level 0 or above the game level,
                            // the selector is shown if level, ID list or online minutes qualify.
                            // For example, with UnlockLevel 20, UnlockTime 60, paid-user level 30,
                            // online 45 and no listed ID, level 10 opens Google directly, level 25
                            // shows the selector, and level 35 shows it through the final else.
                            if (SDKConfig.getGv_paytype().equals("google")) {
                                if (Unlock) {
                                    int UnlockLevel = payListBeans.getData().getUnlockThirdParty().getUnlockLevel();
                                    int UnlockTime = payListBeans.getData().getUnlockThirdParty().getUnlockTime();
                                    int UnlockPaidUserLevel = payListBeans.getData().getUnlockThirdParty().getUnlockPaidUserLevel();
                                    Logger.d("总开关" + Unlock + "-特定等级:" + UnlockLevel + "-在线时间:" + UnlockTime + "-以前的付费用户等级：" + UnlockPaidUserLevel + "-游戏等级:" + gamelevel);
                                    int UnlockIDArrayLen = payListBeans.getData().getUnlockThirdParty().getUnlockID() == null ? 0 : payListBeans.getData().getUnlockThirdParty().getUnlockID().size();
                                    if (payListBeans.getData().getUnlockThirdParty().getUnlockID() != null && UnlockIDArrayLen > 0) {
                                        Logger.d("" + payListBeans.getData().getUnlockThirdParty().getUnlockID().contains(idns));
                                        if (payListBeans.getData().getUnlockThirdParty().getUnlockID().contains(idns)) {
                                            isUnlockID = true;
                                        }
                                    } else {
                                        isUnlockID = false;
                                    }
                                    Logger.d("google特定条件支付方式选择");
                                    // The inner test repeats the outer one, so every case that
                                    // enters here reaches the level, ID and time checks.
                                    if (UnlockPaidUserLevel == 0 || UnlockPaidUserLevel > gamelevel) {
                                        if ((gamelevel < UnlockPaidUserLevel || UnlockPaidUserLevel == 0)) {

                                            if (UnlockLevel <= gamelevel) {
                                                showPaySelect(ac, bunPay, payResultCallback);
                                            } else if (isUnlockID) {
                                                showPaySelect(ac, bunPay, payResultCallback);
                                            } else if (StratPayhaveOnlineTime >= UnlockTime) {
                                                showPaySelect(ac, bunPay, payResultCallback);
                                            } else {
                                                // Request code 1000 is shared with the other Google
                                                // pay launches in this class.
                                                Intent intents = new Intent(ac, GooglePayActivity.class);
                                                intents.putExtras(bunPay);
                                                ac.startActivityForResult(intents, 1000);
                                            }
                                        }
                                    } else {
                                        showPaySelect(ac, bunPay, payResultCallback);
                                    }
                                } else {
                                    Logger.d("直接开启Google支付");
                                    final Intent intents = new Intent(ac, GooglePayActivity.class);
                                    intents.putExtras(bunPay);
                                    ac.startActivityForResult(intents, 1000);
                                }
                            }
                        } else {
                            payResultCallback.payResultCallback(-1, "Error", -1);
                            GameUtlis.getInstance(ac).showToast(LangConfig.getInstance().findMessage("gameview.data.err"));
                        }
                    }

                    @Override
                    public void onFailure(AppException e) {
                        hideCustomProgressDialog();
                        payResultCallback.payResultCallback(-1, "Error", -1);
                    }
                });
    }


    public void payOrder(String AppId, int MemberIDN, String G_ZoneId, String g_ZoneName,String G_RoleId, String G_RoleName, String paytype, String product_id, String g_GOD ,JsonCallback js){
      gameViewAPI.payOrder(AppId, MemberIDN, G_ZoneId, g_ZoneName, G_RoleId, G_RoleName, paytype, product_id, g_GOD, js );
    }

    /**
     * The cache belongs to the current instance; startPay calls init, which creates a new instance
     * with an empty map.
     */
    public void putCacheGamePayObj(String orderID, GamePayObj gamePayObj) {
        cacheGamePayObj.put(orderID, gamePayObj);
    }

    public  GamePayObj getGamePayObj(String orderId) {
        return cacheGamePayObj.get(orderId);
    }
    /**
     * The selector offers two routes: Yes opens Google pay, No opens the third-party dialog, and
     * cancelling reports (-1, "Cancale", -1) to the payment callback.
     */
    private void showPaySelect(final Activity activity, final Bundle bundlePay, final PayResultCallback payResultCallback){
        final GameSelectPay pay = new GameSelectPay(activity);
        pay.setDialogCallback(new DialogCallback() {
            @Override
            public void Yes(Bundle bundle) {
                final Intent intent = new Intent(activity, GooglePayActivity.class);
                intent.putExtras(bundlePay);
                activity.startActivityForResult(intent, 1000);
            }

            @Override
            public void No(Bundle bundle) {
                final GameViewPay dialog = new GameViewPay(activity, GameResUtils.getResId(activity, "Dialog_Fullscreen", "style"));
                dialog.createProgrssDialog(activity, bundlePay).show();
            }

            @Override
            public void onCancle() {
                payResultCallback.payResultCallback(-1,"Cancale",-1);

            }
        });
        pay.showBanner(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }
    /**
     * Sends an AppsFlyer "GV_Login" event with the action, type, login ID and IDN; the map keys
     * are sent exactly as written.
     */
    public static void doevent(final Activity context, String Action,String Type,String ID,int IDN ){
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("GV_Action", Action);
        eventValue.put("GV_Type ", Type);
        eventValue.put("GV_ID",ID);
        eventValue.put("GV_IDN",IDN);
        Logger.d("GV_Login,doevent");
        AppsFlyerLib.getInstance().trackEvent(context, "GV_Login", eventValue);
    }
    public void platformlogin(String PLAYERID, String PlayerNickName, String Platform, String Iemi ,String threumbnail, String secret_token,JsonCallback js) {
        gameViewAPI.platLogin(PLAYERID, PlayerNickName, Platform, Iemi, threumbnail,secret_token ,js);
    }


    /**
     * Created once with the first activity passed in; later callers get the same object, whatever
     * activity they pass.
     */
    public static GoogleCalls getGoogleCalls(Activity context) {
        if(googleCalls==null){
            googleCalls=new GoogleCalls(context);
        }
        return googleCalls;
    }

    public void googleResultCallBack(String RefID, int memberIDN, String G_zoneID, String G_roleID, String g_paytype, String PaymentOrderID, String Paysignature, JsonCallback js) {
        gameViewAPI.googleResultCallBack(RefID,  memberIDN,  G_zoneID,  G_roleID,  g_paytype,  PaymentOrderID,  Paysignature,  js);
    }

    /**
     * Tags AppsFlyer with the current IDN and sends a "GV-Google-Pay" event with the reference ID
     * and currency code. Any tracking exception is ignored.
     */
    public void logPayResult(Context context,String paid, String  currency, String price){
        Bundle parameters; try {
            parameters = new Bundle();
            parameters.putString("fb_currency", currency);
            parameters.putString("fb_content_type", "currency");
            parameters.putString("fb_content_id", paid);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } try {

            AppsFlyerLib.getInstance().setCustomerUserId(SDKConfig.getIdn()+"");
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("GV_RefID", paid);
            eventValue.put("GV_Google_Pay_Currency_code", currency);
            AppsFlyerLib.getInstance().trackEvent(context, "GV-Google-Pay", eventValue);
        } catch (Exception e) {
        }
    }
    public void getGCM(String GoogleServiceKey,String Regid, StringCallback js) {
        gameViewAPI.GCM(GoogleServiceKey,Regid,js) ;
    }
    /**
     * The support object is created and not kept; any work is left to its constructor.
     */
    public static void startGcm(Activity activity,String google_api_key,String SENDER_ID){
        new GameViewGCMSupport(activity,SENDER_ID,google_api_key);
    }
    /**
     * Reply body for the tracking calls; the callbacks in this class treat code 1000 as success.
     */
    public class SendGameDatas {
        public int code;
        public String message;

    }
    /**
     * Saves the game level (Integer.parseInt throws on non-numeric text), then reports the role.
     * Auto-logged sessions use tracklogin followed by the Google achievement query; other sessions
     * use gvAgain. Both paths can set the pay tag that startPay needs.
     */
    public void SendGameData(final Activity activity, String Game_ZoneID, String ZoneName, String Game_RoleID, String RoleName, String gameLevel) {
        SDKConfig.setGamelevel(Integer.parseInt(gameLevel));
        Logger.d("getLoginFlag"+SDKConfig.getLoginFlag());
        // "Login_Auto" is set only by the auto-login branch of gameStartLogin.
        if(SDKConfig.getLoginFlag()!=null && SDKConfig.getLoginFlag().equals("Login_Auto")){
                gameViewAPI.tracklogin(Game_ZoneID, ZoneName, Game_RoleID, RoleName, gameLevel, GameUUID.getUniquePsuedoID(activity), new JsonCallback<SendGameDatas>() {
                    @Override
                    public void onSuccess(SendGameDatas sendGameDatas) {
                        if(sendGameDatas.code==1000){
                            gameinfo.saveString("SendGameData","验证角色信息调用");
                            gameViewAPI.getGooglearchievement(new JsonCallback<GoogleAc>() {
                                @Override
                                public void onSuccess(final GoogleAc googleAc) {
                                    // The pay tag is set on any achievement reply, before its code
                                    // is checked; the role and zone names used by startPay are
                                    // stored only when the code is 1000.
                                    SDKConfig.setGamelevel(Integer.parseInt(gameLevel));
                                    SDKConfig.setPayTag("Success");
                                    if(googleAc.getCode()==1000){

                                        try {
                                            SDKConfig.setRole_name(RoleName);
                                            SDKConfig.setZone_name(ZoneName);
                                            // Each achievement whose required level is at or below
                                            // the current level is unlocked. For example, at level
                                            // "25", achievements that need 10 and 20 are unlocked,
                                            // and one that needs 30 is not.
                                            if(googleAc.getData_Achievement()!=null &&googleAc.getData_Achievement().isHaveAchievement()&&googleAc.getData_Achievement().getAchievements().size()!=0){

                                                GameViewSDK.getGoogleCalls(activity).startConnect(new GoogleCalls.GoogleAccountCallback() {
                                                    @Override
                                                    public void postGoogleAccount(final GoogleCalls.GoogleAccount account) {
                                                        for (int s=0;s<googleAc.getData_Achievement().getAchievements().size();s++){
                                                            try {
                                                                String Achievement=googleAc.getData_Achievement().getAchievements().get(s).getAchievement();
                                                                int RequireLevel=googleAc.getData_Achievement().getAchievements().get(s).getRequireLevel();
                                                                String AchievementID=googleAc.getData_Achievement().getAchievements().get(s).getAchievementID();
                                                                Logger.d(Achievement+":"+RequireLevel+":"+AchievementID+"Googlear");
                                                                if(RequireLevel<= Integer.parseInt(gameLevel)){
                                                                    GameViewSDK.getGoogleCalls(activity).achievements(AchievementID);
                                                                }
                                                            }catch (Exception e){
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                    }
                                                },null);

                                            }
                                            if(googleAc.getData_Achievement().isShowAchievementBoard()){
                                                GameViewSDK.getGoogleCalls(activity).startConnect(new GoogleCalls.GoogleAccountCallback() {
                                                    @Override
                                                    public void postGoogleAccount(GoogleCalls.GoogleAccount account) {
                                                        GameViewSDK.getGoogleCalls(activity).achievementsShow(activity);
                                                    }
                                                },null);
                                            }
                                        }catch (Exception e){e.printStackTrace();}

                                    }
                                }
                                @Override
                                public void onFailure(AppException e) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(AppException e) {

                    }
                });

        }else {
            Logger.d("gvAgain");
            // Sends the stored IDN and "logIDN" with the role data; a code 1000 reply enables
            // payment, but on this path the zone and role names in SDKConfig are not updated.
            gameViewAPI.gvAgain(SDKConfig.getIdn(),gameinfo.loadString("logIDN"),Game_ZoneID, ZoneName, Game_RoleID, RoleName, gameLevel, new JsonCallback<SendGameDatas>() {
                @Override
                public void onSuccess(SendGameDatas sendGameDatas) {
                    if(sendGameDatas.code==1000){
                        SDKConfig.setPayTag("Success");
                    }
                }

                @Override
                public void onFailure(AppException e) {

                }
            });
        }

    }
    /**
     * A dot is appended, so "test" becomes "test." before GameViewAPI uses it.
     */
    public static void setDomain(String domain){
        GameViewAPI.domain=domain+".";
    }
    /**
     * Saves the start time as "yyyy-MM-dd HH:mm:ss" text, the same pattern getEndTime parses.
     */
    public void getCurrentTime(Context context){
        GameInfo timeInfo=new GameInfo(context);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String strDate = df.format(curDate);
        timeInfo.saveString("CurrentTime",strDate);
        Logger.d("开始统计在线时间："+strDate);

    }
    /**
     * Adds the time since the last getCurrentTime to the online total when the game stops.
     */
    public void onStop(){
        getEndTime();
    }
    /**
     * Any exception from the event or the request is logged, so role-creation tracking never
     * reaches the game.
     */
    public void GameDoevent(Activity context,String Game_ZoneId,String Game_RoleId){
        try {
            GameDoevents(context,Game_ZoneId,Game_RoleId);
        }catch (Exception e){e.printStackTrace();}

    }
    /**
     * Sends an AppsFlyer "GV_CreateRole" event, then reports the role to the server; a code 1000
     * reply saves a marker string in preferences.
     */
    public void GameDoevents(final Activity context, final String Game_ZoneId, final String Game_RoleId){
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Game_ZoneId",Game_ZoneId);
        eventValue.put("Game_RoleId ",Game_RoleId);
        eventValue.put("GV_IDN",SDKConfig.getIdn());
        AppsFlyerLib.getInstance().trackEvent(context, "GV_CreateRole", eventValue);
        gameViewAPI.getTrackCreateRoles(GameUUID.getUniquePsuedoID(context), Game_ZoneId, Game_RoleId, SDKConfig.getGv_paytype(), new JsonCallback<SendGameDatas>() {
            @Override
            public void onSuccess(SendGameDatas sendGameDatas) {
                if(sendGameDatas.code==1000){
                    Logger.d("sendTrackCreateRole_Sucess");
                    gameinfo.saveString("GameDoevent","创建角色追踪成功调用");
                }
            }

            @Override
            public void onFailure(AppException e) {
                Logger.d("sendTrackCreateRole_onFailure");
            }
        });
    }

    public void facebookBind(String token, String fbid, String threumbnail, String name, String fbmail, String Uid, String Secret, final JsonCallback js){
        gameViewAPI.facebookBind(token,fbid,threumbnail,name ,fbmail,Uid,Secret,js);
    }

    /**
     * Created once with the first activity passed in; later activities get the same instance.
     */
    public static GameViewFacebookSupport getFacebookSupport(final Activity activity) {
       if(facebookSupport==null){
           facebookSupport=new GameViewFacebookSupport(activity);
       }
        return facebookSupport;

    }
    public void advInfo(String Game_AuToken,JsonCallback jsonEventCallback){
        gameViewAPI.getAdvData(Game_AuToken,jsonEventCallback);

    }
}

/*
 * Every call builds its URL with url and its signed form with params, then hands both, with the
 * caller's callback, to a GameUtlis helper. The signature depends on TreeMap order, so any new key
 * changes where its value falls in the signed string. The server must concatenate in the same
 * order.
 */
package com.gv.sdk;

import android.content.Context;

import com.gv.http.callback.JsonCallback;
import com.gv.http.callback.StringCallback;
import com.gv.utils.GameResUtils;
import com.gv.utils.GameUtlis;

import java.util.Map;
import java.util.TreeMap;

/**
 * The platform server's calls. Each POSTs a form to http://&lt;domain&gt;&lt;gameview_api_host&gt;/api/&lt;Name&gt;
 * with AppID, Lang and Sign (MD5 of the other values in key order plus the secret key).
 */
public class GameViewAPI {

    /** Host prefix of the game, e.g. "aljx." (GameViewSDK.setDomain). */
    public static String domain = "";
    /**
     * Only the application context is kept, so the instance can outlive the activity that made it.
     */
    private final Context context;

    public GameViewAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    private String url(String name) {
        // The host is read from a string resource on each call, so the target server can be
        // changed through resources alone.
        String host = context.getString(GameResUtils.getResId(context, "gameview_api_host", "string"));
        return "http://" + domain + host + "/api/" + name;
    }

    /** Params from name/value pairs, with AppID, Lang and Sign added. */
    private static Map<String, Object> params(Object... kv) {
        // TreeMap sorts keys case-sensitively, upper case before lower. For example,
        // params("IMEI", "123") with AppID "7" and Lang "en" orders the keys AppID, IMEI, Lang and
        // signs "7123en" followed by the secret key.
        TreeMap<String, Object> p = new TreeMap<String, Object>();
        // A null AppID becomes empty, so the signed string gets nothing instead of the text
        // "null".
        p.put("AppID", SDKConfig.getGv_AppId() == null ? "" : SDKConfig.getGv_AppId());
        p.put("Lang", SDKConfig.getLang());
        // kv must hold key/value pairs. An odd length throws ArrayIndexOutOfBoundsException and a
        // non-String key throws ClassCastException. Null values become empty, and a repeated key
        // replaces the earlier value, AppID and Lang included.
        for (int i = 0; i < kv.length; i += 2) {
            p.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        StringBuilder sb = new StringBuilder();
        // Int values such as MemberIDN and Price are appended in decimal, just as encode sends
        // them.
        for (Object v : p.values()) {
            sb.append(v);
        }
        // Sign is added after the loop, so it is not part of its own input.
        p.put("Sign", GameUtlis.toMD5(sb + SDKConfig.getGv_SecretKey()));
        return p;
    }

    /**
     * Sent through HttpgetNodata, while most calls here use HttpgetWtthdata.
     */
    public void getTrackInstall(String imei, JsonCallback<String> js) {
        GameUtlis.HttpgetNodata(url("TrackInstall"), params("IMEI", imei), js);
    }

    /**
     * A raw JsonCallback: the parsed type comes from the anonymous subclass the caller writes, not
     * from this signature.
     */
    public void getBannerInfo(JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("BannerInfo"), params(), js);
    }

    public void login(String loginId, String password, String imei, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("Login"), params("LoginID", loginId, "Password", password, "IMEI", imei), js);
    }

    public void bind(String loginId, String password, String guestId, String bindType, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("Bind"), params("LoginID", loginId, "Password", password,
                "GuestID", guestId, "BindType", bindType), js);
    }

    public void reg(String loginId, String password, String password2, String imei, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("Reg"), params("LoginID", loginId, "Password", password,
                "Password2", password2, "IMEI", imei), js);
    }

    public void restPwd(String loginId, String oldPassword, String newPassword, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("ResetPwd"), params("LoginID", loginId, "OldPassword", oldPassword,
                "NewPassword", newPassword), js);
    }

    public void forget(String loginId, String mail, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("Forget"), params("LoginID", loginId, "Mail", mail), js);
    }

    public void loadPayList(int memberIDN, int price, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("PayList"), params("MemberIDN", memberIDN, "Price", price), js);
    }

    public void payOrder(String appId, int memberIDN, String zoneId, String zoneName, String roleId, String roleName,
                         String payType, String productId, String god, JsonCallback js) {
        // This AppID replaces the one params adds from SDKConfig, both in the form and in the
        // signed string.
        GameUtlis.HttpgetWtthdata(url("PayOrder"), params("AppID", appId, "MemberIDN", memberIDN, "ZoneID", zoneId,
                "ZoneName", zoneName, "RoleID", roleId, "RoleName", roleName, "PayType", payType,
                "ProductID", productId, "GOD", god), js);
    }

    public void platLogin(String playerId, String nickName, String platform, String imei, String thumbnail,
                          String secretToken, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("PlatLogin"), params("PlayerID", playerId, "NickName", nickName,
                "Platform", platform, "IMEI", imei, "Thumbnail", thumbnail, "SecretToken", secretToken), js);
    }

    public void googleResultCallBack(String refId, int memberIDN, String zoneId, String roleId, String payType,
                                     String paymentOrderId, String paySignature, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("GoogleResult"), params("RefID", refId, "MemberIDN", memberIDN,
                "ZoneID", zoneId, "RoleID", roleId, "PayType", payType, "PaymentOrderID", paymentOrderId,
                "PaySignature", paySignature), js);
    }

    public void GCM(String googleServiceKey, String regId, StringCallback js) {
        // The only call taking a StringCallback and going through HttpgetWtthdataBanner.
        GameUtlis.HttpgetWtthdataBanner(url("GCM"), params("GoogleServiceKey", googleServiceKey, "RegID", regId), js);
    }

    public void tracklogin(String zoneId, String zoneName, String roleId, String roleName, String gameLevel,
                           String uuid, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("TrackLogin"), params("ZoneID", zoneId, "ZoneName", zoneName,
                "RoleID", roleId, "RoleName", roleName, "GameLevel", gameLevel, "UUID", uuid), js);
    }

    public void getGooglearchievement(JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("GoogleAchievement"), params(), js);
    }

    public void gvAgain(int memberIDN, String logIDN, String zoneId, String zoneName, String roleId, String roleName,
                        String gameLevel, JsonCallback js) {
        // logIDN starts with a lower-case letter, so it sorts after every upper-case key. Its
        // value therefore comes last in the signed string, just before the secret key.
        GameUtlis.HttpgetWtthdata(url("GvAgain"), params("MemberIDN", memberIDN, "logIDN", logIDN,
                "ZoneID", zoneId, "ZoneName", zoneName, "RoleID", roleId, "RoleName", roleName,
                "GameLevel", gameLevel), js);
    }

    public void getTrackCreateRoles(String uuid, String zoneId, String roleId, String payType, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("TrackCreateRole"), params("UUID", uuid, "ZoneID", zoneId,
                "RoleID", roleId, "PayType", payType), js);
    }

    public void facebookBind(String token, String fbId, String thumbnail, String name, String fbMail, String uid,
                             String secret, JsonCallback js) {
        // Secret here is an ordinary form field. It is signed like the others and is separate from
        // the secret key appended for Sign.
        GameUtlis.HttpgetWtthdata(url("FacebookBind"), params("Token", token, "FbID", fbId, "Thumbnail", thumbnail,
                "Name", name, "FbMail", fbMail, "UID", uid, "Secret", secret), js);
    }

    public void getGuestAccount(String imei, JsonCallback js) {
        GameUtlis.HttpgetWtthdata(url("GuestAccount"), params("IMEI", imei), js);
    }

    public void getAdvData(String auToken, JsonCallback js) {
        // The answer has the shape of BannerBean.
        GameUtlis.HttpgetWtthdata(url("AdvData"), params("AuToken", auToken), js);
    }
}

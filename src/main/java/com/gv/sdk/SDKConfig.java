/*
 * Holds process-wide SDK settings and session values in static fields with plain getters and
 * setters, so every caller shares one copy. initialSDK sets the app id, secret key, pay type,
 * debug flag, language and orientation together, and initialorderId sets the order id. Both are
 * protected, so only code in this package or subclasses can call them. Values read before they are
 * set are null, 0 or false, except language and orientation, which start at 2.
 */
package com.gv.sdk;

public class SDKConfig {
	private static SerializableList serializableList;
	/**
	 * Read by the purchase receiver each time it reports a pay result.
	 */
	private static int CurrNum;
	private static String afid;
	private static String GameviewLogin;
	private static String facebookName;
	private static String facebookEmail;
	private static String facebookId;
	private static String role_name;
	private static String zone_name;
	private static String LoginFlag;
	private static String PayTag;
	/**
	 * Passed to googleResultCallBack by the purchase receiver.
	 */
	private static int idn;
	private static int gamelevels;
	private static int fragmnetTag;
	private static String orderid;
	private static String gv_AppId;
	private static String gv_paytype;
	private static String gv_SecretKey;
	/**
	 * Logger copies this when it loads; a change made after that does not reach Logger.
	 */
	private static boolean gv_debugAble;
	/**
	 * The default of 2 for language and orientation holds until initialSDK or updateLang replaces
	 * it.
	 */
	private static int langs = 2;
	private static int orientation = 2;
	public static SerializableList getSerializableList() {
		return serializableList;
	}
	public static void setSerializableList(SerializableList serializableList) {
		SDKConfig.serializableList = serializableList;
	}
	public static int getCurrNum() {
		return CurrNum;
	}

	public static void setCurrNum(int currNum) {
		CurrNum = currNum;
	}

	public static String getAfid() {
		return afid;
	}
	public static void setAfid(String afid) {
		SDKConfig.afid = afid;
	} 
	public static String getGameviewLogin() {
		return GameviewLogin;
	}
	public static void setGameviewLogin(String gameviewLogin) {
		GameviewLogin = gameviewLogin;
	}
	public static String getFacebookName() {
		return facebookName;
	}
	public static void setFacebookName(String facebookName) {
		SDKConfig.facebookName = facebookName;
	}
	public static String getFacebookEmail() {
		return facebookEmail;
	}
	public static void setFacebookEmail(String facebookEmail) {
		SDKConfig.facebookEmail = facebookEmail;
	}
	public static String getFacebookId() {
		return facebookId;
	}
	public static void setFacebookId(String facebookId) {
		SDKConfig.facebookId = facebookId;
	}
	public static String getRole_name() {
		return role_name;
	}
	public static void setRole_name(String role_name) {
		SDKConfig.role_name = role_name;
	}
	public static String getZone_name() {
		return zone_name;
	}
	public static void setZone_name(String zone_name) {
		SDKConfig.zone_name = zone_name;
	}
	public static String getLoginFlag() {
		return LoginFlag;
	}
	public static void setLoginFlag(String loginFlag) {
		LoginFlag = loginFlag;
	}
	public static String getPayTag() {
		return PayTag;
	}
	public static void setPayTag(String payTag) {
		PayTag = payTag;
	}
	
	public static int getIdn() {
		return idn;
	}
	public static void setIdn(int idn) {
		SDKConfig.idn = idn;
	}
	/**
	 * The getter and setter are named in the singular but read and write the gamelevels field.
	 */
	public static int getGamelevel() {
		return gamelevels;
	}
	public static void setGamelevel(int gamelevel) {
		gamelevels = gamelevel;
	}
	public static int getFragmnetTag() {
		return fragmnetTag;
	}
	public static void setFragmnetTag(int fragmnetTag) {
		SDKConfig.fragmnetTag = fragmnetTag;
	}
	protected static void initialorderId(String orderid) {
		SDKConfig.orderid = orderid;
	}
	
	public static String getOrderids (){
		return orderid;
	}	
	protected static void initialSDK(String payTpe,String gv_AppId, String gv_SecretKey, boolean gv_debugAble,
			  int lang,int orientation) {
		SDKConfig.gv_AppId = gv_AppId;
		SDKConfig.gv_SecretKey = gv_SecretKey;
		SDKConfig.gv_debugAble = gv_debugAble;
		langs = lang;
		SDKConfig.orientation = orientation;
		gv_paytype = payTpe;
	}
	public static String getGv_AppId() {
		return gv_AppId;
	}
	public static String getGv_paytype() {
		return gv_paytype;
	}
	public static String getGv_SecretKey() {
		return gv_SecretKey;
	}
	public static boolean isGv_debugAble() {
		return gv_debugAble;
	}
	public static int getLang() {
		return langs;
	}
	public static int getOrientation() {
		return orientation;
	}
	/**
	 * Changes only the language, leaving the other values set by initialSDK as they are.
	 */
	public static void updateLang(int lang) {
		langs = lang;
	}
	
	
}

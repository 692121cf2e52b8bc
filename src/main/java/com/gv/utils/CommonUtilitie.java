/*
 * Collects shared constants for result codes, pay types, stored-value keys and broadcast actions,
 * plus one lazily created instance that carries a sender id.
 */
package com.gv.utils;

/**
* 通用数据类
*/
public class CommonUtilitie {
	private static CommonUtilitie com = null;
	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static CommonUtilitie getInstance() {
		if(com == null) {
			com = new CommonUtilitie();
		}
		return com;
	}
	/**
	 * Result codes kept apart from the 1000 and -1 codes that the receiver passes to the pay
	 * result callback.
	 */
	public final static int GOOGLE_RESULT_CODE = 101;
	public final static int OTHER_RESULT_CODE = 108;
	public final static int CANNEL = 1001;
	public final static String SUCCESS = "success";
	/**
	 * Passed as the pay type when the purchase receiver posts a Google result.
	 */
	public final static String GOOGLE_PAY="google";
	public final static String OTHER_PAY = "mface360";
	public final static String PAY_TYPE_OTHER_PAY = "other";
	public final static String PAY_TYPE_OTHER_PAY_GOOGLE = "others";
	public final static String GAMEVIEWFISTEOPEN="GAMEVIEWFISTEOPEN";
	public final static String GAMEVIEWFISTEOPENs="GAMEVIEWFISTEOPENs";
	public final static String version="1.0.150225";
	
	public final static String GameViewLoginSession="GameViewLoginSession";
	public static final String KEY_LoginID = "LoginID";
	public static final String KEY_GameID = "GameID";
	public static final String KEY_MemberIDN = "MemberIDN";
	public static final String KEY_BalancePoint = "BalancePoint";
	public static final String KEY_Token = "Token";
	//其他
	public final static String FackbookLogin="FackbookLogin";
	public final static String GuestLogin="GuestLogin";
	public final static String GoogleLogin="GoogleLogin";
	public final static String GameUserName="GameUserName";
	public final static String GameLang="GameLang";
	public final static String GUEST_ID = "GUEST_ID";
	public static final String GOOGLE_SKU_ACTION = "com.jack.googlepay.SENDBROADCAST";
	public static final String GOOGLE_SKU_ACTIONS = "com.gameview.sdk.googleSKU.SENDBROADCASTS";
	public static final String GVUUID = "GVUUID";
	public static final String isTrackInstall = "isTrackInstall";
	public static final String logIDN = "logIDN";
	/**
	 * The only instance state, so it is reached through getInstance or a new object, while every
	 * constant needs no instance.
	 */
	private String Senderid;
	public static final String SANDIANDAFA = "SANDIANDAFA";
	public static final String BannerInfo = "BannerInfo";//banner信息
	public String getSenderid() {
		return Senderid;
	}
	public void setSenderid(String senderid) {
		Senderid = senderid;
	}
}

/*
 * Reacts to broadcasts by their "opType" extra. A value of 0 sets the static flag read by isReg. A
 * value of 3 appends an order id, zone and role to the list persisted under "jack_Order_id". Any
 * other value runs a refresh now and again 8000 ms later. The refresh walks that list by index and
 * posts each order whose saved Purchase succeeded to googleResultCallBack, then stops or moves on
 * depending on the reply.
 */
package com.gv.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.gv.bean.GoogleResult;
import com.gv.http.callback.JsonCallback;
import com.gv.http.error.AppException;
import com.gv.utils.CommonUtilitie;
import com.gv.utils.GameInfo;
import com.gv.utils.google.billing.Purchase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSkuReceiver extends BroadcastReceiver {
	/**
	 * Static, so every receiver instance shares it, and it stays true for the process once an
	 * opType 0 or 3 broadcast arrives; nothing here resets it.
	 */
	private static boolean reg =false;
	private GameInfo gameInfo;
	private String DeveloperPayload ;
	private String OriginalJson ;
	private String Signature ;
	private static final String TAG = GoogleSkuReceiver.class.getSimpleName();
	private Context mContext;
	@Override
	public void onReceive(Context context, final Intent intent) {
		mContext = context;
		gameInfo = new GameInfo(context);
		int value = intent.getIntExtra("opType", 1);
		Logger.d(" google sku Receiver:"+value+" "+this);
		if(value==0){
			reg=true;
		}else if(value == 3){
			// The order id extra also prefixes the zone and role extra names; for example, id "A1"
			// reads "A1ZoneId" and "A1RoleId".
			String mOrder_id = intent.getStringExtra("Order_id_jackzpp");
			final String ZoneId = intent.getStringExtra(mOrder_id + "ZoneId");
			final String RoleId = intent.getStringExtra(mOrder_id + "RoleId");
			Map<String, String> map = new HashMap<String, String>();
			map.put("Order_id", mOrder_id);
			map.put("ZoneId", ZoneId);
			map.put("RoleId", RoleId);
			List<Map<String, String>> list = GameInfo.getInfo(context, "jack_Order_id");
			Log.d(TAG, "" + list.size());
			// Keeps at most 8 queued orders: when 8 are already stored, the saved key and the list
			// are cleared, so the ninth order leaves a list of one.
			if (list.size() >= 8) {
				gameInfo.removeKey("jack_Order_id");
				 list.clear();
				Log.d(TAG, "" + list.size());
			}
			list.add(map);
			GameInfo.saveInfo(context, "jack_Order_id", list);
			reg=true;
		}else{		
			RefreshTask(0, 1);
			// onReceive runs on the main thread, so this Handler posts to its looper; the second
			// pass also sees purchases saved after the first pass ran.
			new Handler().postDelayed(new Runnable(){    
			   public void run() {    
				   RefreshTask(0, 1);
			   }    
			}, 8000); 
		}
	}
	public static boolean isReg(){
		Log.d(TAG,"sky google sku Receiver flag:"+ reg);
		return reg;
	}
	
	/**
	 * count is the list index to try next and mCount counts passes. Each time the index runs past
	 * the list, or the list is empty, a new pass starts at index 1 with mCount+1, and reaching
	 * mCount 25 reports the 1000 refresh result. With an empty list, RefreshTask(0, 1) recurses 24
	 * times before that report.
	 */
	private void RefreshTask(final int count,final int mCount) {
		Log.d(TAG, "RefreshTask" );
		final List<Map<String, String>> lists = GameInfo.getInfo(mContext, "jack_Order_id");
	    if(mCount==25){   //刷新完毕
	    	Log.d(TAG, "mCount == " + mCount );
	    	GameViewSDK.getInstance(mContext).getPayResultCallback().payResultCallback(1000, "SucessAboutRefresh", SDKConfig.getCurrNum());
	    }else if((lists.size() != 0 && count == lists.size()) || count > lists.size()){//无数据
	    	RefreshTask(1, mCount+1);
		}else{
			if (lists.size() == 0) {//无数据
				RefreshTask(1, mCount+1);
			} else{
				Map<String, String> map = lists.get(count);	
				requestNetWork(mCount, count, map.get("Order_id"), map.get("ZoneId"), map.get("RoleId"));
			}
		}
	}

	private void requestNetWork (final int mCount, final int count, final String Order_id, final String ZoneId, final String RoleId){
		try {
			//查看google返回状态
			Purchase mPurchase =(Purchase)gameInfo.getBean(Order_id+"purchases");	
			// When there is no saved Purchase, the stored result is not "true", or any of payload,
			// JSON or signature is null, the entry is skipped and the next index is tried in the
			// same pass.
			if (mPurchase != null) {	
				String IabResult = gameInfo.loadString(Order_id+"IabResult");
				if (IabResult.equals("true")) {
					Log.d(TAG, "google sku Receiver : googleResultCallBack (Success)" + "IabResult");
						 DeveloperPayload = mPurchase.getDeveloperPayload(); 
						 OriginalJson = mPurchase.getOriginalJson();
						 Signature = mPurchase.getSignature();
						 Log.d(TAG, "google sku Receiver : googleResultCallBack (Success)" + DeveloperPayload+
							OriginalJson+ Signature);
							if (DeveloperPayload !=null &&OriginalJson!=null &&Signature!=null){							
						GameViewSDK.getInstance().googleResultCallBack(DeveloperPayload,SDKConfig.getIdn(),ZoneId,RoleId,CommonUtilitie.GOOGLE_PAY, OriginalJson, Signature,
								new JsonCallback<GoogleResult>() {
										
										@Override
										public void onSuccess(GoogleResult data) {
											if(data != null){
											try {
												// Code 1000 counts as delivered: the saved entries
												// keyed by the developer payload are removed,
												// success is reported, the purchase is logged, and
												// no further RefreshTask starts. Any other code
												// reports -1 and moves to the next index.
												if (data.getCode() == 1000) {
													Log.d(TAG, "发货成功");
													Logger.d("google sku Receiver : googleResultCallBack (Success)");
													gameInfo.removeKey(DeveloperPayload + "IabResult");
													gameInfo.removeKey(DeveloperPayload + "purchases");
													GameViewSDK.getInstance(mContext).getPayResultCallback().payResultCallback(1000,LangConfig.getInstance().findMessage("gameview.add.currency")+SDKConfig.getCurrNum(), SDKConfig.getCurrNum());
													GameViewSDK.getInstance(mContext).logPayResult(mContext.getApplicationContext(),SDKConfig.getOrderids(),data.getData().getCurrency_code(),data.getData().getPrice());
												} else {
													GameViewSDK.getInstance(mContext).getPayResultCallback().payResultCallback(-1,LangConfig.getInstance().findMessage("gameview.add.currency")+SDKConfig.getCurrNum(), SDKConfig.getCurrNum());
													RefreshTask(count+1, mCount);
												}
											} catch(Exception e) {
												Log.w(TAG, e);
											}
										}else{
											GameViewSDK.getInstance(mContext).getPayResultCallback().payResultCallback(1000,LangConfig.getInstance().findMessage("gameview.add.currency")+SDKConfig.getCurrNum(), SDKConfig.getCurrNum());
										}
										}
										
										@Override
										public void onFailure(AppException t) {
											// A failed request reports -1 and ends the walk
											// without trying later entries.
											GameViewSDK.getInstance(mContext).getPayResultCallback().payResultCallback(-1,LangConfig.getInstance().findMessage("gameview.add.currency")+SDKConfig.getCurrNum(), SDKConfig.getCurrNum());
										}
									});
						}else{
							RefreshTask(count+1, mCount);
						}
					} else {
						 RefreshTask(count+1, mCount);	
					}
				} else {
					RefreshTask(count+1, mCount);	
				}	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}

/*
 * Shows a rewarded-ads picker over the game and opens the ad network the player or caller picks.
 * On construction it fetches the ad list through GameViewSDK.advInfo. paseJson splits the entries
 * into a Download list and a Video list and builds a centred PopupWindow whose grid shows one list
 * at a time. Tapping a grid cell, or calling showBanner with a type above 2, runs bannerAnyncTask:
 * it derives an ads ID, posts it with role, zone and app data, and on a "Success" reply opens the
 * matching provider. The provider init methods have to run before their provider is shown, and
 * outcomes reach the game through BannerCallback.
 */
package com.gv.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.gv.bean.BannerBean;
import com.gv.http.callback.JsonCallback;
import com.gv.http.error.AppException;
import com.gv.ui.progress.GameProgrssDialog;
import com.gv.utils.GameResUtils;
import com.gv.utils.GameUUID;
import com.sponsorpay.SponsorPay;
import com.sponsorpay.publisher.SponsorPayPublisher;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.adxmi.android.AdManager;
import net.adxmi.android.os.OffersManager;
import net.adxmi.android.video.VideoAdListener;
import net.adxmi.android.video.VideoAdManager;

public class GameViewBanner {
	private static final String TAG = "GameViewBanner";
	PopupWindow mPopupWindow;
	private Button of;
	private Button vd;
	private Button close;
	private GridView gd;
	private MyAdapter adapter;
	
	private String roleID;
	private String zoneID;
	/**
	 * Display mode: 1 or 2 picks which list the popup opens on. showBanner overwrites it with
	 * larger values that select a provider directly (3 video manager, 4 UnityAds, 5 interstitial),
	 * and bannerAnyncTask reads it to choose both its setup and its branch.
	 */
	private int types;
	private String extraParams;
	private String AppID;
	private String AppToken;
	/**
	 * Set from the tapped grid item's name and info before each bannerAnyncTask. They enter the
	 * ads ID hash and the posted parameters, and choose the provider in onPostExecute. They stay
	 * null until a cell is tapped, and string concatenation then writes them as "null".
	 */
	private String AdsName;
	private String AdsType;
	private InterstitialAd mInterstitialAd;

	private LayoutInflater inflater = null;
	private Activity mContext;
	private GameProgrssDialog m_customProgrssDialog;
	BannerCallback callbackAdsWall;
	/**
	 * onFinish follows a completed video, onClose follows the popup or interstitial closing, and
	 * onFailed covers a failed ad-list fetch, a failed server post and several show attempts that
	 * cannot proceed.
	 */
	public static interface BannerCallback {
		public void onClose();

		public void onFinish();

		public void onFailed();
	}

	/**
	 * Stores the game's identifiers and starts the ad-list request at once. The popup exists only
	 * after that asynchronous reply arrives, so showBanner with type 1 or 2 reports onFailed if it
	 * is called too early.
	 */
	public GameViewBanner(Activity contexts,String unity,String roleID,String zoneID, int type,
			String extraParams, BannerCallback callbackAdsWall) {
		this.callbackAdsWall = callbackAdsWall;
		this.roleID = roleID;
		this.zoneID = zoneID;
		this.types = type;
		this.extraParams = extraParams;
		mContext = contexts;
		initData(unity);
	}

	private void initData(String unity) {
		// Non-null results are parsed into the popup; a null result does nothing and fires no
		// callback.
		GameViewSDK.getInstance().advInfo(unity, new JsonCallback<BannerBean>() {
			@Override
			public void onSuccess(BannerBean result) {
				if(result!=null){
					paseJson(result);
				}
			}

			@Override
			public void onFailure(AppException e) {
				callbackAdsWall.onFailed();
			}
		});
		
	}


    /**
     * Only stores the credentials; bannerAnyncTask passes them to SponsorPay.start when types is 3
     * or less.
     */
    public void initFyber(String AppID,String AppToken){
    	this.AppID = AppID;
    	this.AppToken = AppToken;
    }
    
	/**
	 * Creates the interstitial and loads the first ad. Both listener paths request a fresh ad, so
	 * after a close or a failed load another one is already loading for the next showBanner(5).
	 * This has to run before showBanner(5), whose branch reads mInterstitialAd.
	 */
	public void initAdmob(String admobID) {
		mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(admobID);
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                requestNewInterstitial();
                callbackAdsWall.onFailed();
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
                callbackAdsWall.onClose();
            }
        });
	}
	
	/**
	 * Needs mInterstitialAd to exist already; each call starts a new load that replaces whatever
	 * ad was held.
	 */
	private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
	
	/**
	 * Requests a video up front so showAdmVideo can have one ready when the player picks it.
	 */
	public void initAdxmi(String AppID, String AppSecret) {
		AdManager.getInstance(mContext).init(AppID, AppSecret);
		OffersManager.getInstance(mContext).onAppLaunch();
		VideoAdManager.getInstance(mContext).requestVideoAd();

		// 开启服务器回调
		OffersManager.setUsingServerCallBack(true);
		VideoAdManager.setUsingServerCallBack(true);
	}
	
	/**
	 * Only onVideoCompleted reports back, through onFinish. A failed fetch is just logged;
	 * showUnityAds reports onFailed later if UnityAds.canShow() is false.
	 */
	public void initUnity(String UnityIDs) {
		UnityAds.init(mContext, UnityIDs, new IUnityAdsListener() {

			@Override
			public void onHide() {
				Log.d(TAG, "onHide");
			}

			@Override
			public void onShow() {
				Log.d(TAG, "onShow");
			}

			@Override
			public void onVideoStarted() {
				Log.d(TAG, "onVideoStarted");
			}

			@Override
			public void onVideoCompleted(String s, boolean b) {
				Log.d(TAG, "onVideoCompleted");
				callbackAdsWall.onFinish();
			}

			@Override
			public void onFetchCompleted() {
				Log.d(TAG, "onFetchCompleted");
			}

			@Override
			public void onFetchFailed() {
				Log.d(TAG, "onFetchFailed");
			}

		});
	}

	private void initPopuWindow(int type, final ArrayList<HashMap<String, Object>> offerList, final ArrayList<HashMap<String, Object>> videoList) {

		Log.d(TAG, "initPopuWindow: ");
		DisplayMetrics dm = new DisplayMetrics();
		mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);

		inflater = LayoutInflater.from(mContext);

		View contentView = inflater.inflate(
				GameResUtils.getResId(mContext,"gameview_banners", "layout"),
				null);
		Configuration mConfiguration = mContext.getResources().getConfiguration();
		int ori = mConfiguration.orientation; //获取屏幕方向  
		// Landscape gives 5/10 of the width by 7/10 of the height; portrait gives 4/5 by 2/5. For
		// example, a 1080x1920 portrait screen gives 216*4=864 by 384*2=768 pixels. Division comes
		// first, so remainders are dropped.
		if(ori == Configuration.ORIENTATION_LANDSCAPE){
			int width = dm.widthPixels / 10;
			int height = dm.heightPixels / 10;

			mPopupWindow = new PopupWindow(contentView, width * 5, height * 7, true);
		}
		if (ori == Configuration.ORIENTATION_PORTRAIT) {
			int width = dm.widthPixels / 5;
			int height = dm.heightPixels / 5;
			mPopupWindow = new PopupWindow(contentView, width * 4, height * 2, true);
		}

		of = (Button) contentView.findViewById(GameResUtils.getResId(mContext,
				"banner_of", "id"));
		of.setText("Offers");
		vd = (Button) contentView.findViewById(GameResUtils.getResId(mContext,
				"banner_vd", "id"));
		vd.setText("Video");

		close = (Button) contentView.findViewById(GameResUtils.getResId(
				mContext, "banner_close", "id"));

		gd = (GridView) contentView.findViewById(GameResUtils.getResId(
				mContext, "banner_gd", "id"));

		// The list shown first is highlighted in blue on its button. Any other type leaves the
		// grid without an adapter until a button is tapped.
		if (type == 1) {
			of.setTextColor(Color.parseColor("#429FFF"));
			vd.setTextColor(Color.parseColor("#0A0A0A"));
			adapter = new MyAdapter(offerList);
			gd.setAdapter(adapter);
		}
		if (type == 2) {
			of.setTextColor(Color.parseColor("#0A0A0A"));
			vd.setTextColor(Color.parseColor("#429FFF"));
			adapter = new MyAdapter(videoList);
			gd.setAdapter(adapter);
		}

		// Each tab tap builds a new adapter over the same list captured here, so the grid redraws
		// from scratch.
		of.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adapter = new MyAdapter(offerList);
				gd.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				of.setTextColor(Color.parseColor("#429FFF"));
				vd.setTextColor(Color.parseColor("#0A0A0A"));

			}
		});
		vd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adapter = new MyAdapter(videoList);
				gd.setAdapter(adapter);

				of.setTextColor(Color.parseColor("#0A0A0A"));
				vd.setTextColor(Color.parseColor("#429FFF"));

			}
		});
		

		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
			}
		});
		mPopupWindow.setTouchable(true);
		mPopupWindow.update();
		// Any dismissal, including the close button, reports onClose to the game.
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				callbackAdsWall.onClose();
			}
		});

		// Returning false lets every touch go on to the popup's own views.
		mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		// A background is set so outside touches and the back key can dismiss the popup, which a
		// PopupWindow without one ignores on older Android releases.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

	}


	/**
	 * Types 1 and 2 show the prebuilt popup centred over the activity's content view, and so do
	 * types 0 and below. Any larger type skips the popup and runs bannerAnyncTask directly,
	 * storing the type so onPostExecute picks the provider.
	 */
	public void showBanner(int type) {
		Log.d(TAG, "showBanner: ");
		if (type <= 2) {
			if (mPopupWindow == null) {
				callbackAdsWall.onFailed();
				return;
			}
			mPopupWindow.showAtLocation(mContext.getWindow().getDecorView()
					.<View>findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
		} else {
			types = type;
			bannerAnyncTask mTask = new bannerAnyncTask();
			mTask.execute();
		}

	}



	/**
	 * The constructor runs on the calling thread: it shows the progress dialog, builds the ads ID
	 * and registers it with the providers. doInBackground only posts, and onPostExecute hides the
	 * dialog and opens the provider. An AsyncTask runs once, so every request creates a new
	 * instance.
	 */
	class bannerAnyncTask extends AsyncTask<String, Void, String> {

		String param = "";
		private String AdsID = "";

		@Override
		protected String doInBackground(String... params) {
			return sendPostRequet(param);
		}

		public bannerAnyncTask() {
			showCustomProgrssDialog();
			// The ads ID is a four-digit random number, then the 32-character MD5 of user, role,
			// zone, app, ad name and type, device ID and another random number, then the Unix time
			// in seconds. For example, 4 + 32 + a 10-digit seconds value gives 46 characters. The
			// same ID becomes the adsID parameter.
			AdsID = randInt()+toMD5(SDKConfig.getIdn() + roleID
					+zoneID + SDKConfig.getGv_AppId() + AdsName + AdsType
					+ GameUUID.getUniquePsuedoID(mContext) + randInt())+ getUnixTime();
				// A RuntimeException from SponsorPay.start is only printed, so the post still goes
				// out.
				if(types<=3){
					OffersManager.getInstance(mContext).setCustomUserId(AdsID);
					VideoAdManager.getInstance(mContext).setCustomUserId(AdsID);
					try{
						SponsorPay.start(AppID,AdsID,AppToken,mContext);
					}catch (RuntimeException e){
						e.printStackTrace();
					}

				}
			// Role, zone and extra parameters are URL-encoded with the platform default charset;
			// the ID, user, app and ad fields are sent as they are.
			param = "adsID=" + AdsID + "&userID="+SDKConfig.getIdn()+"&roleID=" + URLEncoder.encode(roleID)
					+ "&zoneID=" + URLEncoder.encode(zoneID) + "&appID="+SDKConfig.getGv_AppId()+"&extraParams="
					+ URLEncoder.encode(extraParams) + "&adsName=" + AdsName  + "&adsType=" + AdsType  ;
		}

		@Override
		protected void onPostExecute(String result) {
			Log.d(TAG, result + ":" + types);
			// The reply must read exactly "Success" once sendPostRequet has joined its lines. The
			// empty reply of a failed connection goes to the else branch.
			if (result.equals("Success")) {

				// Here AdsType and AdsName decide the provider. A pair matching none of the four
				// cases only hides the dialog.
				if (types <= 2) {
					hideCustomProgressDialog();
					if(AdsType.equals("Download") && AdsName.equals("Adxmi")){
						// 开启OffersAPP推荐墙
						OffersManager.getInstance(mContext).showOffersWall();
					}else if(AdsType.equals("Download") && AdsName.equals("Fyber")){
						clickedFyber();
					}else if(AdsType.equals("Video") && AdsName.equals("Adxmi")){
						showAdmVideo();
					}else if(AdsType.equals("Video") && AdsName.equals("Unity")){
						showUnityAds(AdsID);
					}
				}

				// Types 3 to 5 ignore AdsName and AdsType and go straight to a fixed provider.
				if (types == 3) {
					hideCustomProgressDialog();
					Log.d(TAG, "showAdmVideo");
					showAdmVideo();
				}
					if (types == 4){
						hideCustomProgressDialog();
						showUnityAds(AdsID);
					}

					if (types == 5) {
						hideCustomProgressDialog();
	                    // isLoaded is false while a reload started by the listener is still
	                    // running, and that case reports onFailed.
	                    if (mInterstitialAd.isLoaded()) {
	                    	mInterstitialAd.show();
	                    } else {
	                        callbackAdsWall.onFailed();
	                    }
					}

			} else {
				hideCustomProgressDialog();
				callbackAdsWall.onFailed();
			}
			super.onPostExecute(result);
		}

	}


	/**
	 * Each entry with show flag 1 becomes a map of info (the type), isShow and name. Download
	 * entries go into offerList and Video entries into videoList; other types or flags are
	 * dropped. Any exception, such as a null type, is printed, the popup is then never built, and
	 * showBanner(1 or 2) reports onFailed.
	 */
	private void paseJson(BannerBean jsonObject) {

		ArrayList<HashMap<String, Object>> offerList = new ArrayList<HashMap<String, Object>>();
		ArrayList<HashMap<String, Object>> videoList = new ArrayList<HashMap<String, Object>>();


		try {
			for(int i=0;i<jsonObject.getData().size();i++){
				HashMap<String, Object> map = new HashMap<String, Object>();
					if(jsonObject.getData().get(i).getAdsType().equals("Download") && jsonObject.getData().get(i).getShow() == 1){
						map.put("info",jsonObject.getData().get(i).getAdsType());
						map.put("isShow",jsonObject.getData().get(i).getShow());
						map.put("name",jsonObject.getData().get(i).getAdsName());
						offerList.add(map);
					}
					if(jsonObject.getData().get(i).getAdsType().equals("Video") && jsonObject.getData().get(i).getShow() == 1){
						map.put("info",jsonObject.getData().get(i).getAdsType());
						map.put("isShow",jsonObject.getData().get(i).getShow());
						map.put("name",jsonObject.getData().get(i).getAdsName());
						videoList.add(map);
					}
				
			}
			initPopuWindow(types,offerList,videoList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	



	/**
	 * Shows the rewarded zone and passes the ads ID as the sid property; if nothing can be shown
	 * it reports onFailed.
	 */
	private void showUnityAds(String adsId){
		Log.d(TAG, UnityAds.canShow() + "");

		if(UnityAds.canShow()){
			UnityAds.setZone("rewardedVideoZone");
			HashMap<String, Object> properties = new HashMap<String, Object>();
			properties.put("sid", adsId);
			UnityAds.show(properties);
		}else{
			callbackAdsWall.onFailed();
		}
	}

	/**
	 * Only completion reports onFinish; interruption and failure report onFailed, and
	 * onVideoCallback is just logged.
	 */
	private void showAdmVideo(){
		VideoAdManager.getInstance(mContext).showVideo(mContext,
				new VideoAdListener() {

					@Override
					public void onVideoPlayInterrupt() {
						// 视频播放被中断
						hideCustomProgressDialog();
						callbackAdsWall.onFailed();
						Log.d(TAG, "onVideoPlayInterrupt");
					}

					@Override
					public void onVideoPlayFail() {
						// 视频播放失败
						Log.d(TAG, "onVideoPlayFail");
						callbackAdsWall.onFailed();
					}

					@Override
					public void onVideoPlayComplete() {
						// 视频播放完成
						Log.d(TAG, "onVideoPlayComplete");
						callbackAdsWall.onFinish();
					}

					@Override
					public void onVideoCallback(boolean callbackResult) {
						Log.d(TAG, "onVideoCallback");
					}

				});
	}
	
	/**
	 * Opens the offer wall activity with request code 5689. Its result goes to the host activity's
	 * onActivityResult, and no BannerCallback fires from this path.
	 */
	private void clickedFyber(){
        Intent offerWallIntent = SponsorPayPublisher.getIntentForOfferWallActivity(mContext, true);
        mContext.startActivityForResult( offerWallIntent, 5689 );
	}
	/**
	 * Sends param as the raw request body and returns the reply lines joined without separators.
	 * Any failure is logged and the method returns what was read so far, usually an empty string,
	 * which onPostExecute treats as failure.
	 */
	private  String sendPostRequet(String param) {
		
		final String url =  "http://adserver.example/ads_sy_games.php";
		
        PrintWriter out = null;
        BufferedReader in = null;
        String result = "";
        try {
            URL realUrl = new URL(url);
            // 打开和URL之间的连接
            URLConnection conn = realUrl.openConnection();
            // 设置通用的请求属性
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            // 发送POST请求必须设置如下两行
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // 获取URLConnection对象对应的输出流
            out = new PrintWriter(conn.getOutputStream());
            // 发送请求参数
            out.print(param);
            // flush输出流的缓冲
            out.flush();
            // 定义BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(
            		conn.getInputStream(),"UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            
        } catch (Exception e) {
        	Log.d(TAG, "发送 POST 请求出现异常！" + e);
            e.printStackTrace();
           
        }
        //使用finally块来关闭输出流、输入流
        finally{
            try{
                if(out!=null){
                    out.close();
                }
                if(in!=null){
                    in.close();
                }
            }
            catch(IOException ex){
                ex.printStackTrace();
            }
        }
        return result;
    }
	
	/**
	 * Creates the dialog lazily and reuses it. It is cancelable, so the player can dismiss it
	 * while the post runs.
	 */
	private void showCustomProgrssDialog()
	{
		if (m_customProgrssDialog == null)
			m_customProgrssDialog = GameProgrssDialog.createProgrssDialog(mContext);

		if (m_customProgrssDialog != null) {
			m_customProgrssDialog.show();
			m_customProgrssDialog.setCancelable(true);
		}

	}

	/**
	 * Clearing the reference makes the next show create a fresh dialog.
	 */
	private void hideCustomProgressDialog()
	{
		if (m_customProgrssDialog != null) {
			m_customProgrssDialog.dismiss();
			m_customProgrssDialog = null;
		}
	}
	
	/**
	 * Each cell shows an ad name and a logo chosen by that name. A tap stores the item's type and
	 * name in the outer fields and starts a new bannerAnyncTask.
	 */
	class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater = null;

		private ArrayList<HashMap<String, Object>> datas;

		public MyAdapter(ArrayList<HashMap<String, Object>> list) {
			this.datas = list;
			mInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View contertView,
                            ViewGroup parent) {
			ViewHolder holder = null;
			// Recycled cells keep their ViewHolder in the tag, so the layout lookups run once per
			// cell view.
			if (contertView == null) {
				holder = new ViewHolder();
				contertView = mInflater.inflate(GameResUtils.getResId(mContext,"gameview_banner_item", "layout"),
						null);
				holder.imgs = (ImageView) contertView.findViewById(GameResUtils.getResId(mContext,"banner_item_img", "id"));
				holder.tv = (TextView) contertView.findViewById(GameResUtils.getResId(mContext,"banner_item_tv", "id"));
				contertView.setTag(holder);
			} else {
				holder = (ViewHolder) contertView.getTag();
			}

			holder.tv.setText((String) datas.get(position).get("name"));
			// Names other than these four leave the image background unchanged.
			if(datas.get(position).get("name").equals("Adxmi")){
				holder.imgs.setBackgroundResource(GameResUtils.getResId(mContext, "ads_adxmi", "drawable"));
			}else if(datas.get(position).get("name").equals("Fyber")){
				holder.imgs.setBackgroundResource(GameResUtils.getResId(mContext, "fyber", "drawable"));
			}else if(datas.get(position).get("name").equals("Tapjoy")){
				holder.imgs.setBackgroundResource(GameResUtils.getResId(mContext, "ad_tapjoy", "drawable"));
			}else if(datas.get(position).get("name").equals("Unity")){
				holder.imgs.setBackgroundResource(GameResUtils.getResId(mContext, "unitylogo", "drawable"));
			}
			// The listener is replaced on every bind so it uses this position. AdsType and AdsName
			// are set before the task is built because its constructor reads them.
			contertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					AdsType = (String) datas.get(position).get("info");
					AdsName = (String) datas.get(position).get("name");

					bannerAnyncTask mTask = new bannerAnyncTask();
					mTask.execute();
				}
			});
			return contertView;
		}

		public final class ViewHolder {
			public ImageView imgs;
			public TextView tv;
		}

	}
	
	/**
	 * nextInt(9000) gives 0 to 8999, so the result is always 1000 to 9999, four digits.
	 */
	private int randInt() {
		Random rand = new Random();
		return rand.nextInt(9000) + 1000;
	}

	/**
	 * Hex MD5 of the string's bytes in the default charset. BigInteger drops leading zeros, so the
	 * loop pads back to 32 characters: a digest starting with byte 0x0a would otherwise give 31.
	 * If MD5 is unavailable, it returns an empty string.
	 */
	public String toMD5(String s) {
		String sResult=null;
	    try{
	        MessageDigest digest = MessageDigest.getInstance("MD5");
	        digest.update(s.getBytes());
	        sResult =new BigInteger(1, digest.digest()).toString(16);
	        while(sResult.length() < 32) {
	            sResult = "0" + sResult;
	        }
	    }catch (NoSuchAlgorithmException e){
	        e.printStackTrace();
	        sResult = "";
	    }
	    return sResult;
	}
	
	/**
	 * Whole seconds since the epoch as a decimal string; the ads ID ends with it.
	 */
	public  String getUnixTime() {
		long time = System.currentTimeMillis() / 1000;
		return Long.toString(time);
	}
}

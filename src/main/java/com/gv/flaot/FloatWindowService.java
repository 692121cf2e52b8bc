/*
 * Keeps a small floating window visible only while this app's package owns the top task.
 * onStartCommand starts a Timer whose RefreshTask checks, every 100 ms, whether the window shows
 * and whether isHome holds. It then posts the create or remove call through a Handler, so
 * FloatMyWindowManager is called on the main thread. onDestroy stops the timer, drops pending
 * posts and removes the window. isBackground is a separate static check on process importance.
 */
package com.gv.flaot;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.gv.sdk.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FloatWindowService extends Service {

	private static final String TAG = "FloatWindowService";
	
	private Timer timer; 
	
	/**
	 * Created when the service object is constructed, which happens on the main thread. Its posts
	 * therefore run there, not on the Timer's background thread.
	 */
	private Handler handler = new Handler();
	

	@Override
	public void onCreate() {
		super.onCreate();
		
		Logger.d(TAG, "onCreate");
		
	}
	

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Cancelling the previous timer keeps repeated start commands from stacking several 100 ms
		// polling loops.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		// The first run happens at once, then every 100 ms. START_STICKY asks the system to
		// recreate the service if it is killed.
		timer.scheduleAtFixedRate(new RefreshTask(),0,100);
		return Service.START_STICKY;
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.d("TAG,onDestroy");

		try {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			// Clearing pending posts stops a create queued just before destruction from reopening
			// the window after it is removed.
			handler.removeCallbacksAndMessages(null);
			FloatMyWindowManager.removeSmallWindow(getApplicationContext());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	class RefreshTask extends TimerTask {  
        @Override  
        public void run() {  
        	
            // Each tick takes one of three paths: create when the window is hidden and the app is
            // on top, remove when it is shown and the app is not, otherwise nothing.
            if (!FloatMyWindowManager.isWindowShowing() && isHome()) {  
            	handler.post(new Runnable() {  
                    @Override  
                    public void run() {  
                    	try{
                    		FloatMyWindowManager.createSmallWindow(getApplicationContext());
                    		// Moves float_lin's left edge 30 px right and keeps the other edges,
                    		// so a view spanning 0 to 100 becomes 30 to 100.
                    		GameViewFloatButton.float_lin.layout(GameViewFloatButton.float_lin.getLeft()+30, GameViewFloatButton.float_lin.getTop(), GameViewFloatButton.float_lin.getRight(), GameViewFloatButton.float_lin.getBottom());
                    	}catch(Exception e){
                    		e.printStackTrace();
                    	}
						
                    }  
                });  
            } else if (!isHome() && FloatMyWindowManager.isWindowShowing()) {  
                handler.post(new Runnable() {   
                    @Override  
                    public void run() {  
                    	FloatMyWindowManager.removeSmallWindow(getApplication());
					
                    }  
                });  
            }
        }  
          
    } 
	

	/** 
	 * 栈顶应用是否为本应用
	 * @return true 栈顶为本应用 false 不是
	 */  
	private boolean isHome() {  
		// Asks only for the single top task, then compares its package with the package at the
		// start of getAppInfo.
		ActivityManager mActivityManager = (ActivityManager)   
				getSystemService(ACTIVITY_SERVICE);  
		
		List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(1);  
		
		// The getAppInfo() string, such as "pkg   1.0  5", starts with this package's name and
		// its three spaces.
		return getAppInfo().startsWith(rti.get(0).topActivity.getPackageName() + "   ");  
	}  

	/** 
	 * 获得本应用的包名、版本名和版本号
	 * @return 包含包名、版本名和版本号的字符串，失败时为null
	 */  
	private String getAppInfo() {  
		// Builds "package   versionName  versionCode" for this app, separated by three spaces and
		// then two; any exception while reading package info gives null.
		String appInfo = null;
		try {
			String pkName = getPackageName();
			PackageInfo pi = getPackageManager().getPackageInfo(pkName,0);  
			String currentVersion = pi.versionName;  

			int currentVersionCode = pi.versionCode;

			appInfo = pkName+"   "+currentVersion+"  "+currentVersionCode;

		} catch (Exception e) {

			appInfo = null;
		}


		return appInfo;
	}  


	/**
	 * Scans running processes for one whose name equals the package name. The first match decides:
	 * IMPORTANCE_BACKGROUND gives true, any other importance gives false. With no match it returns
	 * false.
	 */
	public static boolean isBackground(final Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(context.getPackageName())) {
				if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
					Log.i("后台", appProcess.processName);
					return true;
				} else {
					Log.i("前台", appProcess.processName);
					return false;
				}
			}
		}
		return false;
	}
		
}

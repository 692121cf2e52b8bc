/*
 * Turns a start intent carrying title, content and a numeric ID string into a system notification
 * that opens MainActivity when tapped. MyBroadcastReceiver supplies those three extras. onStart
 * parses ID as the notification number, builds the notification with the drawable named
 * notification_icon, the app name as ticker text, auto-cancel and all default alerts, then posts
 * it. A null intent, or an ID that is not an int, posts nothing.
 */
package com.gv.aljx;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class MLService extends Service{
	
	private NotificationManager nmanager;
	private Notification notification;
	
	@Override
	public void onCreate() {
		super.onCreate();
	}	
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		if(intent != null){
			/**
			 * 显示通知栏点击跳转
			 */
			nmanager  = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
			String title = intent.getStringExtra("title");
			String content = intent.getStringExtra("content");
			String id = intent.getStringExtra("ID");
			int nid;
			try {
				nid = Integer.parseInt(id);
			} catch (NumberFormatException e) {
				return;
			}
			notification = new Notification();
			notification.icon = getResources().getIdentifier("notification_icon", "drawable", getPackageName());
			notification.tickerText = getString(R.string.app_name);
			/**
			 * 自动消失
			 */
			notification.flags |= Notification.FLAG_AUTO_CANCEL; 
            
			/**
			 * 设置通知的提醒方式： 呼吸灯 震动 声音 三者统一进行
			 */
			notification.defaults=Notification.DEFAULT_ALL;
			
			Intent it = new Intent(getApplicationContext(),MainActivity.class);
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, it, 0);
			notification.setLatestEventInfo(getApplicationContext(), title, content, contentIntent);
			// Posting under an nid that is already shown replaces that notification, so two pushes
			// with ID "7" leave a single entry.
			nmanager.notify(nid, notification);
		}
	}
	
	
	

}

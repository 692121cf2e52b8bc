/*
 * Filters broadcasts whose action is "push.action" and hands the recent ones to MLService. A
 * broadcast is forwarded only when its mtime extra parses as a long, its ID extra parses as an
 * int, and mtime is less than 5000 ms before the current time. Title, content and ID are copied
 * into the service intent unchanged.
 */
package com.gv.aljx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadcastReceiver extends BroadcastReceiver {  
    @Override  
    public void onReceive(Context context, Intent intent) {  
        String act = intent.getAction();  
        if ("push.action".equals(act)){ 
        	long cur = System.currentTimeMillis();
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            String id = intent.getStringExtra("ID");
            
            String time = intent.getStringExtra("mtime");
            long mtime;
            try {
                mtime = Long.parseLong(time);
                // The parsed value is discarded; this call only rejects IDs that MLService could
                // not turn into a notification number.
                Integer.parseInt(id);
            } catch (NumberFormatException e) {
                return;
            }
            
            // 是否在5秒内有效
            if((cur - mtime) < 5*1000){
				// Reached for a broadcast stamped 3000 ms ago (3000 < 5000) but not for one
				// stamped 6000 ms ago. An mtime later than cur gives a negative difference, which
				// also passes.
				Intent intentToService = new Intent(context, MLService.class);
				intentToService.putExtra("title", title);
				intentToService.putExtra("content", content);
				intentToService.putExtra("ID", id);
				context.startService(intentToService);
            }
        }
    }  
}

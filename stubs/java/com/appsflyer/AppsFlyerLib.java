/** Stand-in for the AppsFlyer SDK's AppsFlyerLib: keeps what the app reports, in memory, for tests to read. */
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** Key given to startTracking, or null before. */
    public String devKey;
    public String customerUserId;
    /** Each tracked event: its values plus "eventName". */
    public final List<Map<String, Object>> events = new ArrayList<Map<String, Object>>();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void startTracking(Application application, String key) {
        devKey = key;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> values) {
        Map<String, Object> e = new HashMap<String, Object>(values);
        e.put("eventName", eventName);
        events.add(e);
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }
}

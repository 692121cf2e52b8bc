/*
 * Checks that FloatWindowService shows the floating button window while this app's task is on top,
 * and removes it when another task comes up or the service stops. Which task is on top is faked
 * through the shadow ActivityManager. The test then looks for GameViewFloatButton views in the
 * window manager. A further test compares the GCM registration id sent by startGcm with one
 * obtained directly.
 */
package com.gv.flaot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.gv.aljx.GameTest;
import com.gv.sdk.GameViewSDK;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/** The floating window follows the top task; startGcm hands the push id to the server. */
public class FloatPushTest extends GameTest {

    /**
     * Kept so the After method can destroy a service that is still running; a test that destroys
     * it itself sets it to null.
     */
    private ServiceController<FloatWindowService> service;

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    private void onTop(String pkg) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Only topActivity's package matters to the checks here, so any class name is used.
        task.topActivity = new ComponentName(pkg, pkg + ".Main");
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /**
     * Finds the floating buttons among all views added to the application's window manager.
     */
    private List<View> floats() {
        List<View> found = new ArrayList<>();
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            if (v instanceof GameViewFloatButton) {
                found.add(v);
            }
        }
        return found;
    }

    private void startShown() {
        onTop(activity.getPackageName());
        service = Robolectric.buildService(FloatWindowService.class).create().startCommand(0, 1);
        // The service checks the top task on its own schedule, so the test waits for the window
        // instead of checking at once.
        waitFor(() -> floats().size() == 1);
        assertTrue(FloatMyWindowManager.isWindowShowing());
    }

    @Test
    public void appOnTopShowsWindow() {
        startShown();
        // The added view is the parent of the static float_lin layout, so the window shows that
        // layout.
        assertEquals(floats().get(0), GameViewFloatButton.float_lin.getParent());
    }

    @Test
    public void otherTaskOnTopRemovesWindow() {
        startShown();
        onTop("com.example.launcher");
        waitFor(() -> floats().isEmpty());
        assertFalse(FloatMyWindowManager.isWindowShowing());
    }

    @Test
    public void stoppingServiceRemovesWindow() {
        startShown();
        // A second start command is sent before destroy, so both paths run with the window
        // showing.
        service.startCommand(0, 2);
        service.destroy();
        service = null;
        // Removal may be posted to the main looper, so the looper runs for a while first.
        settle(300);
        assertTrue(floats().isEmpty());
        assertFalse(FloatMyWindowManager.isWindowShowing());
    }

    @Test
    public void startGcmSendsRegistrationIdAndKey() throws Exception {
        // register blocks, so it runs on its own thread; the test expects startGcm to send the
        // same id for the same sender.
        String regId = Executors.newSingleThreadExecutor()
                .submit(() -> GoogleCloudMessaging.getInstance(activity).register("sender-7")).get();
        GameViewSDK.startGcm(activity, "api-key-7", "sender-7");
        waitFor(() -> call("GCM") != null);
        Map<String, String> gcm = call("GCM");
        assertEquals("api-key-7", gcm.get("GoogleServiceKey"));
        assertEquals(regId, gcm.get("RegID"));
    }
}

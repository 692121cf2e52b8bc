/*
 * Drives MainActivity's device calls and checks the lines it sends to Unity, with Robolectric
 * shadows supplying the device values. It also fires the daily alarm through the broadcast
 * receiver and MLService into a notification, and checks which pushes the receiver drops. Further
 * cases cover the start-up notification clean-up, restart, copy and SMS intents, and the update
 * dialog's progress flow.
 */
package com.gv.aljx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Calendar;

/** Device queries, daily notifications, restart, copy, SMS and the update dialog. */
public class DeviceTest extends GameTest {

    @Test
    public void deviceQueriesAnswerUnity() throws Exception {
        // The permission is granted first, so the phone-state reply can include the device id set
        // on the next line.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("35000001");
        ActivityManager.MemoryInfo free = new ActivityManager.MemoryInfo();
        // 3L << 30 is 3,221,225,472 bytes; the expected "3072" shows the reply is in megabytes (3
        // × 1024).
        free.availMem = 3L << 30;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(free);
        activity.GetTotalMemory();
        activity.GetAvailMemory();
        activity.GetRomMemroy();
        activity.GetCpuName();
        activity.GetNumCores();
        activity.GetVersion();
        activity.GetVersionName();
        activity.requestMacId();
        assertTrue(Float.parseFloat(sent("GetTotalMemory")) > 0);
        assertEquals("3072", sent("GetAvailMemory"));
        // The ROM reply is two whole numbers, each followed by "$".
        assertTrue(sent("GetRomMemroy").matches("\\d+\\$\\d+\\$"));
        assertNotNull(sent("GetCpuName"));
        assertTrue(Integer.parseInt(sent("GetNumCores")) >= 1);
        assertTrue(sent("GetVersion").startsWith("手机型号:"));
        // GetVersionName answers under the method name SetVersionName.
        assertEquals("1.0", sent("SetVersionName"));
        // The phone-state line ends with the device id set above and the build model, separated by
        // commas.
        assertTrue(sent("getPhoneState").endsWith(",35000001," + android.os.Build.MODEL));
    }

    @Test
    public void apnTypeFollowsTheNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the reply is "-1".
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.getAPNType();
        assertEquals("-1", sent("ReceiveAndroidNetWork"));
        // Columns: network type, subtype, extra info, expected reply. Subtype 3 with extra info
        // "internet" or none gives "2", but with "CMNET" gives "3". Subtype 13 gives "4" whatever
        // the extra info.
        String[][] cases = {
                {"" + ConnectivityManager.TYPE_WIFI, "0", "", "1"},
                {"" + ConnectivityManager.TYPE_MOBILE, "3", "internet", "2"},
                {"" + ConnectivityManager.TYPE_MOBILE, "3", null, "2"},
                {"" + ConnectivityManager.TYPE_MOBILE, "3", "CMNET", "3"},
                {"" + ConnectivityManager.TYPE_MOBILE, "13", "internet", "4"},
        };
        for (String[] c : cases) {
            NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    Integer.parseInt(c[0]), Integer.parseInt(c[1]), true, NetworkInfo.State.CONNECTED);
            shadowOf(info).setExtraInfo(c[2]);
            shadowOf(cm).setActiveNetworkInfo(info);
            activity.getAPNType();
            assertEquals(c[3], sent("ReceiveAndroidNetWork"));
        }
    }

    @Test
    public void dailyAlarmPostsItsNotification() throws Exception {
        // At 23:xx this makes 24, which is why the check below uses hour % 24 and expects hour 0.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;
        activity.setAlarmB(String.valueOf(hour), "ignored", "Your gift is waiting");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour % 24, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The alarm repeats once a day: 24 × 60 × 60 × 1000 = 86,400,000 ms.
        assertEquals(24 * 60 * 60 * 1000L, alarm.getIntervalMs());

        // Firing the PendingIntent and idling delivers the broadcast, whose receiver starts
        // MLService.
        alarm.operation.send();
        idle();
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(MLService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(MLService.class, service).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts under id 2, with the text given to setAlarmB and a tap that opens
        // MainActivity.
        Notification n = shadowOf(nm).getNotification(2);
        assertEquals("Aljx", shadowOf(n).getContentTitle().toString());
        assertEquals("Your gift is waiting", shadowOf(n).getContentText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void receiverDropsOldOtherOrBadMessages() {
        MyBroadcastReceiver receiver = new MyBroadcastReceiver();
        long now = System.currentTimeMillis();
        // Three pushes the receiver drops: one 6000 ms old, one with another action, one whose ID
        // is not a number.
        receiver.onReceive(activity, push("push.action", "1", now - 6000));
        receiver.onReceive(activity, push("other.action", "1", now));
        receiver.onReceive(activity, push("push.action", "one", now));
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
        receiver.onReceive(activity, push("push.action", "3", now));
        assertEquals("3", shadowOf(activity.getApplication()).getNextStartedService().getStringExtra("ID"));

        // A service started with a non-numeric ID posts no notification.
        Robolectric.buildService(MLService.class, push("push.action", "x", now)).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void startUpClearsTheDailyNotifications() {
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Ids 1 to 4 are posted; a fresh launch cancels all but id 4.
        for (int id = 1; id <= 4; id++) {
            nm.notify(id, new Notification());
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, shadowOf(nm).size());
        assertNotNull(shadowOf(nm).getNotification(4));
    }

    @Test
    public void restartCopyAndSms() {
        activity.restartActivity();
        // The restart intent is read only after the activity has been paused and stopped.
        controller.pause().stop();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);

        activity.RestartGame();
        // RestartGame and CopyText post their work to the main looper, so it is idled before
        // checking.
        idle();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        activity.CopyText("invite 8K2Q");
        idle();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite 8K2Q", clip.getText().toString());

        activity.sendSms("10086", "hello");
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:10086", sms.getDataString());
        assertEquals("hello", sms.getStringExtra("sms_body"));
    }

    @Test
    public void updateDialogShowsProgressUntilDone() {
        // Progress set before the dialog exists must not break showing it.
        activity.setDownLoadProgress("10");
        activity.showDownLoadDialog();
        idle();
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Update", shadowOf(notice).getTitle().toString());
        assertFalse(shadowOf(notice).isCancelable());
        // Confirming sends startUpdate with empty text and replaces the notice with the progress
        // dialog.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("", sent("startUpdate"));
        AlertDialog progress = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        ProgressBar bar = progress.findViewById(R.id.update_progress);
        activity.setDownLoadProgress("40");
        assertEquals(40, bar.getProgress());
        // At 100 the progress dialog closes itself.
        activity.setDownLoadProgress("100");
        assertFalse(progress.isShowing());
    }

    /**
     * Builds a push like the ones the receiver gets; mtime is the send time in milliseconds, as a
     * string.
     */
    private Intent push(String action, String id, long time) {
        Intent intent = new Intent(action);
        intent.putExtra("title", "Aljx");
        intent.putExtra("content", "gift");
        intent.putExtra("ID", id);
        intent.putExtra("mtime", String.valueOf(time));
        return intent;
    }
}

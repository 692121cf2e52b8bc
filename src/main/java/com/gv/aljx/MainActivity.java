/*
 * Unity game activity that ties device queries, daily local reminders and the GameViewSDK
 * game-service library together, and reports results back to the Unity object ClientMain through
 * UnityPlayer.UnitySendMessage. onCreate reads its settings from string resources in GetConfig and
 * cancels leftover notifications and alarms. It then initializes the Facebook SDK, calls
 * GameViewSDK.appsflyInit and initializes GameViewSDK with those settings. The device-info methods
 * read /proc, /sys, shell output and system services, and each sends one string. Most SDK-facing
 * public methods post a private Start* helper to the UI thread, and the helpers' callbacks send
 * login, share and Facebook state back to ClientMain.
 */
package com.gv.aljx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.gv.sdk.CannelCallback;
import com.gv.sdk.ExitCallBack;
import com.gv.sdk.GameViewSDK;
import com.gv.sdk.GameViewSdkCallback;
import com.gv.sdk.GoogleCalls;
import com.gv.sdk.PayResultCallback;
import com.gv.utils.FacebookLoginCallback;
import com.gv.utils.ShareCallBack;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Public methods are the entry points for the game side. Fields shared between calls are the alarm
 * manager and PendingIntents, the download dialog views, the restart flag and the last game data
 * passed to SendGameData.
 */
public class MainActivity extends UnityPlayerActivity {

    /**
     * Log tag for most of this class's logcat output; the key-hash lines use their own tag.
     */
    private String TAG = "leo_tag";

    // Context
    private Context mContext;

    /*** alarm info **/
    private final long INTERVAL_TIME = AlarmManager.INTERVAL_DAY;
    /**
     * Set as the action on every alarm intent and on the intents closeAlarm rebuilds, so the
     * rebuilt PendingIntents match the scheduled ones.
     */
    public static final String PushAction = "push.action";
    private NotificationManager notifyManager;
    private AlarmManager alarmManager;
    /**
     * Each holds the alarm that the matching setAlarm method scheduled on this instance. Each
     * stays null until that method runs.
     */
    private PendingIntent pIntent_a;
    private PendingIntent pIntent_b;
    private PendingIntent pIntent_c;
    private Intent intent_a;
    private Intent intent_b;
    private Intent intent_c;
    private Calendar calendar_a;
    private Calendar calendar_b;
    private Calendar calendar_c;

    /* soft update */
    protected final int EXITGAME_DIALOG = 0;
    protected final int SHOWDOWNLOAD = 1;
    /**
     * Assigned only after the user taps the update button, so setDownLoadProgress ignores progress
     * until then.
     */
    private ProgressBar mProgress;
    /**
     * Created in the same click handler that sets mProgress, so it is non-null whenever mProgress
     * is.
     */
    private AlertDialog mDownloadDialog;

    // start activity
    protected final int START_REQUEST = 2;
    protected final int START_INVITE = 3;
    protected final int START_SHARE = 4;
    protected final int START_QUESRT_USERINFO = 5;

    // setting info
    public Boolean debug_able = false;
    public String apps_flyer_id = "";
    public String mface_app_id = "";
    public String mface_secret_key = "";
    /**
     * Starts at 1 and is chosen from the device locale in GetConfig, unless the sdk_language
     * resource overrides it. It is passed to SDKInitialize.
     */
    public int lang_idx = 1;

    // SDK temp param
    private boolean restartFlag;
    /**
     * Overwritten by SendGameData; these initial values stay until that first call.
     */
    private String server_id = "测试";
    private String role_id = "测试";
    private String game_level = "120";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // GetConfig must run before anything below, because debug_able, the ids, the secret key
        // and lang_idx all come from it.
        super.onCreate(savedInstanceState);
        mContext = this;

        GetConfig();
        if (debug_able) {
            showFaceBookKeyHash();
        }

        // still need alarm closed
        initAlarm();
        // Cancels notification IDs 1 to 3, the same numbers that setAlarmA to setAlarmC put in
        // their ID extra.
        clearNOtify();
        closeAlarm();

        // The domain is set before SDKInitialize runs further down.
        GameViewSDK.setDomain("aljx"); //游戏代号
        //FaceBook
        FacebookSdk.sdkInitialize(getApplicationContext());
        //Init AppFlyers
        GameViewSDK.appsflyInit(this, apps_flyer_id);
        //Init Common SDK
        GameViewSDK.SDKInitialize(this, "google", mface_app_id, mface_secret_key, debug_able,lang_idx,
                START_REQUEST);
    }

    /**
     * Once restartActivity has set restartFlag, every later stop relaunches this activity's own
     * intent without a transition animation. restartActivity is the only place that sets the flag.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (restartFlag) {
            Intent intent = getIntent();
            overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            overridePendingTransition(0, 0);
            startActivity(intent);
        }
    }


    /**
     * Only logs; resume handling is left to UnityPlayerActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume()");
    }

    /**
     * Results are forwarded to the GoogleCalls helper when GameViewSDK returns one, so the Google
     * flows it started, such as the achievements connection, receive their replies.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (GameViewSDK.getGoogleCalls(MainActivity.this) != null) {
            GameViewSDK.getGoogleCalls(MainActivity.this)
                    .onActivityResult(requestCode, resultCode, data);
        }
    }

    //Imp methd
    private void showFaceBookKeyHash() {
        // Logs the Base64 form of a SHA digest of each signing certificate, the key hash format
        // Facebook login registration uses. Both exceptions are swallowed, so a failure just logs
        // nothing.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    /*** Get Phone Info Interface***/
    //total memnory	内存
    public void GetTotalMemory()
    {
        // The first line of /proc/meminfo has the form "MemTotal:  3882000 kB". Stripping the
        // label and unit leaves 3882000, which divided by 1024 sends "3791.0156" (MB).
        String str1 = null;
        try
        {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo","r");
            str1 = reader.readLine();
            reader.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        UnityPlayer.UnitySendMessage("ClientMain","GetTotalMemory", String.valueOf(Float.parseFloat(str1.replace("MemTotal:","").trim().replace("kB",""))/1024.0f));
    }

    //get avale memory 系统可用内存
    public void GetAvailMemory()
    {
        // MemoryInfo.availMem is in bytes; dividing by 1048576 gives whole megabytes, rounded
        // down.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // Sent in MB whatever the size: 3 GB free sends "3072".
        String availableMegs = String.valueOf(mi.availMem / 1048576L);
        UnityPlayer.UnitySendMessage("ClientMain","GetAvailMemory",availableMegs);
    }

    //cpu name
    public void GetCpuName()
    {
        // Only the first line of /proc/cpuinfo is read. It is split once on a colon followed by
        // whitespace, and the part after it is sent, so "Processor\t: ARMv7 rev 1" sends "ARMv7
        // rev 1".
        FileReader fr = null;
        try
        {
            fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr);
            String text = br.readLine();
            br.close();
            String[] array=text.split(":\\s+", 2);
            UnityPlayer.UnitySendMessage("ClientMain", "GetCpuName",array[1]);
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    //cpu core num
    public void GetNumCores()
    {
        // Counts the entries in /sys/devices/system/cpu whose whole name is "cpu" plus one digit.
        // Any exception is caught and reports "1" core.
        try {
            // Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            //Return the number of cores (virtual CPU devices)
            // Check if filename is "cpu", followed by a single digit number
            class CpuFilter implements FileFilter {
                @Override
                    public boolean accept(File pathname) {
                    // Pattern.matches must match the entire name: "cpu7" passes, while "cpu12",
                    // "cpufreq" and "cpuidle" do not.
                    if (Pattern.matches("cpu[0-9]", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            }
            UnityPlayer.UnitySendMessage("ClientMain", "GetNumCores",String.valueOf(dir.listFiles(new CpuFilter()).length));

        }
        catch(Exception e) {
            e.printStackTrace();
            UnityPlayer.UnitySendMessage("ClientMain", "GetNumCores","1");
        }

    }

    //cpu max freq
    public void GetMaxCpuFreq()
    {
        // Runs cat on cpu0's cpuinfo_max_freq, a value in kHz, and divides it by 1024. For
        // example, "1800000" sends "1757.8125".
        String result = "";
        try
        {
            ProcessBuilder cmd;

            String[] args = { "/system/bin/cat","/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq" };
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            // Each read converts the whole 24-byte buffer, so unread bytes come through as NUL
            // characters. trim() removes them later because it strips every char at or below
            // U+0020.
            byte[] re = new byte[24];

            while(in.read(re) != -1)
            {
                result = result + new String(re);
            }
            in.close();
        } catch (IOException ex)
        {
            ex.printStackTrace();
            result ="N/A";
        }
        UnityPlayer.UnitySendMessage("ClientMain", "GetMaxCpuFreq",String.valueOf(Float.parseFloat(result.trim())/1024.0f));
    }

    //get version info
    public void GetVersion()
    {
        // Sends three labelled fields joined by commas: model, SDK level (the legacy string field)
        // and release version.
        StringBuffer sb = new StringBuffer();
        sb.append("手机型号:");
        sb.append(android.os.Build.MODEL);
        sb.append(",");
        sb.append("SDK版本:");
        sb.append(android.os.Build.VERSION.SDK);
        sb.append(",");
        sb.append("系统版本:");
        sb.append(android.os.Build.VERSION.RELEASE);

        UnityPlayer.UnitySendMessage("ClientMain","GetVersion",sb.toString());
    }

    //rom memory
    public void GetRomMemroy()
    {
        // Both figures are for the data partition in bytes. The block size is widened to long
        // before multiplying, and the message is "total$available$", for example
        // "64000000000$12000000000$".
        long[] sizes = new long[2];
        //rom total
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        sizes[0] = totalBlocks * blockSize;

        //rom avale
        path = Environment.getDataDirectory();
        stat = new StatFs(path.getPath());
        blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        sizes[1] = availableBlocks * blockSize;
        String rmeminfo = "";
        for(int i=0;i<sizes.length;++i)
        {
            rmeminfo = rmeminfo+sizes[i]+"$";
        }
        UnityPlayer.UnitySendMessage("ClientMain","GetRomMemroy",rmeminfo);
    }

    //request mac id
    public void requestMacId()
    {
        // Sends "wlan0 MAC,device id,model" as getPhoneState. String concatenation turns a missing
        // MAC or device id into the text "null".
        String str = "";
        String macSerial = null;
        try { Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            // Stops at the first line cat prints, trimmed. If there is no output or an IOException
            // occurs, macSerial stays null.
            for (;null!=str;) {
                str = input.readLine();
                if (str!= null) {
                    macSerial = str.trim();// 去空格
                    break;
                } }
            input.close();
            pp.destroy();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String macid = tm.getDeviceId();
        String mod = android.os.Build.MODEL;
        String info = macSerial+","+macid+","+mod;
        UnityPlayer.UnitySendMessage("ClientMain","getPhoneState",info);
    }

    /*** alarm Set Action**/

    public void setAlarmA(String time, String title, String content) {
        // The hour sets HOUR_OF_DAY on today's date, or tomorrow's once that hour has passed, with
        // minute, second and millisecond zeroed. "20" gives 20:00:00.000 local time, then it
        // repeats every INTERVAL_TIME (86,400,000 ms). A non-numeric string throws
        // NumberFormatException.
        int mtime = Integer.parseInt(time);
        // A value outside 0 to 23 is not rejected here. Calendar is lenient by default, so it
        // rolls into the following days.
        calendar_a = Calendar.getInstance();
        calendar_a.set(Calendar.HOUR_OF_DAY, mtime);
        calendar_a.set(Calendar.MINUTE, 0);
        calendar_a.set(Calendar.SECOND, 0);
        calendar_a.set(Calendar.MILLISECOND, 0);
        if (calendar_a.before(Calendar.getInstance())) calendar_a.add(Calendar.DAY_OF_MONTH, 1);
        long atime = calendar_a.getTimeInMillis();
        // The receiver gets the app name as title, the content text, this alarm's ID "1" and the
        // first fire time in epoch milliseconds as text.
        intent_a = new Intent(mContext, MyBroadcastReceiver.class);
        intent_a.putExtra("title", getString(R.string.app_name));
        intent_a.putExtra("content", content);
        intent_a.putExtra("ID", "1");
        intent_a.putExtra("mtime", String.valueOf(atime));
        intent_a.setAction(PushAction);
        // Request code 1 with FLAG_UPDATE_CURRENT means a repeat call reuses the same
        // PendingIntent with new extras. AlarmManager replaces an alarm with an equal
        // PendingIntent, so only one alarm A exists at a time.
        pIntent_a = PendingIntent.getBroadcast(mContext, 1, intent_a,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP fires on wall-clock time and wakes the device. The first fire is atime, and
        // it then repeats daily.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, atime,
                INTERVAL_TIME, pIntent_a);
    }

    /**
     * Same scheduling as setAlarmA, but with request code and ID 2, so A, B and C can all be
     * pending at once without replacing each other.
     */
    public void setAlarmB(String time, String title, String content) {
        int mtime = Integer.parseInt(time);
        calendar_b = Calendar.getInstance();
        calendar_b.set(Calendar.HOUR_OF_DAY, mtime);
        calendar_b.set(Calendar.MINUTE, 0);
        calendar_b.set(Calendar.SECOND, 0);
        calendar_b.set(Calendar.MILLISECOND, 0);
        if (calendar_b.before(Calendar.getInstance())) calendar_b.add(Calendar.DAY_OF_MONTH, 1);
        long atime = calendar_b.getTimeInMillis();
        intent_b = new Intent(mContext, MyBroadcastReceiver.class);
        intent_b.putExtra("title", getString(R.string.app_name));
        intent_b.putExtra("content", content);
        intent_b.putExtra("ID", "2");
        intent_b.putExtra("mtime", String.valueOf(atime));
        intent_b.setAction(PushAction);
        pIntent_b = PendingIntent.getBroadcast(mContext, 2, intent_b,
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, atime,
                INTERVAL_TIME, pIntent_b);
    }

    /**
     * Same scheduling as setAlarmA, with request code and ID 3.
     */
    public void setAlarmC(String time, String title, String content) {
        int mtime = Integer.parseInt(time);
        calendar_c = Calendar.getInstance();
        calendar_c.set(Calendar.HOUR_OF_DAY, mtime);
        calendar_c.set(Calendar.MINUTE, 0);
        calendar_c.set(Calendar.SECOND, 0);
        calendar_c.set(Calendar.MILLISECOND, 0);
        if (calendar_c.before(Calendar.getInstance())) calendar_c.add(Calendar.DAY_OF_MONTH, 1);
        long atime = calendar_c.getTimeInMillis();
        intent_c = new Intent(mContext, MyBroadcastReceiver.class);
        intent_c.putExtra("title", getString(R.string.app_name));
        intent_c.putExtra("content", content);
        intent_c.putExtra("ID", "3");
        intent_c.putExtra("mtime", String.valueOf(atime));
        intent_c.setAction(PushAction);
        pIntent_c = PendingIntent.getBroadcast(mContext, 3, intent_c,
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, atime,
                INTERVAL_TIME, pIntent_c);
    }

    /**
     * Must run before closeAlarm or any setAlarm method, since all of them call alarmManager.
     */
    private void initAlarm() {
        alarmManager = (AlarmManager) mContext
                .getSystemService(Context.ALARM_SERVICE);
    }

    private void closeAlarm() {
        // Alarms set in an earlier run are cancelled by their request codes 1 to 3.
        for (int code = 1; code <= 3; code++) {
            // PendingIntent equality ignores extras, so an intent with the same component and
            // action plus the same request code finds the alarm scheduled by setAlarmA to
            // setAlarmC in a previous process. Flags 0 creates the PendingIntent if none exists,
            // and cancelling that is harmless.
            alarmManager.cancel(PendingIntent.getBroadcast(mContext, code,
                    new Intent(mContext, MyBroadcastReceiver.class).setAction(PushAction), 0));
        }

        // These fields only cover alarms scheduled through this activity instance.
        if (pIntent_a != null) {
            alarmManager.cancel(pIntent_a);
        }

        if (pIntent_b != null) {
            alarmManager.cancel(pIntent_b);
        }

        if (pIntent_c != null) {
            alarmManager.cancel(pIntent_c);
        }
    }

    /**
     * Also stores the NotificationManager in notifyManager before cancelling.
     */
    private void clearNOtify() {
        notifyManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notifyManager.cancel(1);
        notifyManager.cancel(2);
        notifyManager.cancel(3);
    }

    //重启游戏
    public void restartActivity()
    {
        // Only sets the flag; the relaunch happens in onStop when the activity next stops.
        restartFlag = true;
        Log.d(TAG, "重启应用    killProcess");
    }

    /**
     * Works from the active network only. A null NetworkInfo, meaning no active connection,
     * short-circuits with "-1".
     */
    @SuppressLint("DefaultLocale")
    public void getAPNType()
    {
        int netType = -1;
        ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            UnityPlayer.UnitySendMessage("ClientMain", "ReceiveAndroidNetWork", netType+"");
            return;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE)
        {
            // Compared after lowering the case, so "CMNET" and "cmnet" both give 3.
            if(networkInfo.getExtraInfo() != null && networkInfo.getExtraInfo().toLowerCase().equals("cmnet"))
            {
                netType = 3;
            }
            else
            {
                netType = 2;
            }
            // LTE overrides the 2/3 choice above.
            // Codes sent: -1 no network or another type, 1 Wi-Fi, 2 mobile, 3 mobile with extra
            // info "cmnet", 4 LTE.
            if(networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE)
                netType = 4;
        } else if (nType == ConnectivityManager.TYPE_WIFI)
        {
            netType = 1;
        }
        UnityPlayer.UnitySendMessage("ClientMain", "ReceiveAndroidNetWork", netType+"");
    }

    /**
     * Sends the manifest versionName as SetVersionName. If the package lookup fails, nothing is
     * sent.
     */
    public void GetVersionName()
    {
        try {
            UnityPlayer.UnitySendMessage("ClientMain", "SetVersionName",mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-numeric idx keeps i at 1. Codes 1, 2 and 3 pass through to updateLang unchanged, 9
     * becomes 4 and any other value is ignored. So "9" calls updateLang(4), and "abc" calls
     * updateLang(1).
     */
    public void SetLanguage(String idx)
    {
        int i = 1;
        try {
            i = Integer.parseInt(idx);
        }
        catch (Exception e)
        {
        }
        Log.d(TAG, "Unity Change Language string:"+idx+" idx :"+i);
        switch (i) {
            case 1:
                GameViewSDK.updateLang(1);
                break;

            case 2:
                GameViewSDK.updateLang(2);
                break;

            case 3:
                GameViewSDK.updateLang(3);
                break;
            case 9:
                GameViewSDK.updateLang(4);
                break;
            default:
                break;
        }
    }



    /***  SDK Call Native interface **/
    public void ShowBanner()
    {
        // Posted to the UI thread through UnityPlayer.currentActivity, because the SDK board may
        // build views.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartShowBoard();
            }
        });
    }

    /**
     * Starts the launcher activity in a new, cleared task, then kills this process, so the game
     * comes back up in a fresh process.
     */
    public void RestartGame()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    /**
     * Uses the legacy android.content.ClipboardManager.setText, hence the deprecation suppression.
     * The clipboard is set on the UI thread.
     */
    @SuppressWarnings("deprecation")
    public void CopyText(final String copytext)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(copytext);
            }
        });
    }

    /**
     * The login UI runs on the UI thread. The result comes back through StartLogin's callback as
     * SDKLoginResult.
     */
    public void userLogin()
    {
        Log.d(TAG, "java receive userLogin()");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                StartLogin();
            }
        });
    }

    /**
     * Shares the SDKLoginResult message format with userLogin, so the game can handle both results
     * the same way.
     */
    public void userSwatchAccount()
    {
        Log.d(TAG, "java receive userSwatchAccount()");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartSwitchAccount();
            }
        });

    }

    /**
     * Passes zone and role ids on the UI thread to GameViewSDK's GameDoevent.
     */
    public void CreateRoleInfo(final String zoneId,final String roleId)
    {
        Log.d(TAG, "CreateRoleInfo()");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartGameDoevent(zoneId,roleId);
            }
        });
    }

    /**
     * The server id, role id and level are stored in fields before the call is posted to the UI
     * thread. server_name and role_name are only forwarded.
     */
    public void SendGameData(final String server_id,final String server_name,final String roleid,final String role_name,final String level)
    {
        Log.d(TAG, "SendGameData(), server_id " + server_id + " server_name " + server_name
                + " roleId " + roleid + " role_name " + role_name + " level " + level);

        this.server_id = server_id;
        this.role_id = roleid;
        this.game_level = level;
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartSendGameData(server_id,server_name,roleid,role_name,level);
            }
        });
    }

    /**
     * Posts StartGoogleAchieve, which connects the Google account before showing achievements.
     */
    public void ShowGoogleAchieve()
    {
        Log.d(TAG,"ShowGoogleAchieve()");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartGoogleAchieve();
            }
        });

    }

    /**
     * pdID is parsed as an integer inside the UI-thread runnable, so a non-numeric id throws
     * there, not in the caller. The extra parameter gets "_" plus the mface_app_id resource
     * appended, so "order7" with id "123" becomes "order7_123".
     */
    public void oncharge(final String zoneID,final String roleID,final String pdID,final String extraparam1)
    {
        Log.d(TAG, "oncharge() zoneID " + zoneID + " roleID " + roleID
                + " pdID " + pdID + " extraparam1 " + extraparam1);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartPay(zoneID,roleID,Integer.valueOf(pdID),extraparam1+"_"+getString(R.string.mface_app_id));
            }
        });
    }

    /**
     * Opens an SMS composer addressed to num with the body prefilled. It does not send the message
     * itself.
     */
    public void sendSms(String num,String smsbody)
    {
        String uri = "smsto:" + num;
        Uri smsToUri=Uri.parse(uri);
        Intent mIntent=new Intent(Intent.ACTION_SENDTO,smsToUri);
        mIntent.putExtra("sms_body", smsbody);
        this.startActivity(mIntent);
    }

    /**
     * Shows a non-cancelable notice whose only button starts the update. The click swaps in a
     * progress dialog and tells ClientMain "startUpdate", and the game is expected to report
     * progress through setDownLoadProgress.
     */
    public void showDownLoadDialog()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builders = new AlertDialog.Builder(mContext);
                builders.setTitle(R.string.soft_update_title);
                builders.setMessage(R.string.soft_update_info);
                builders.setCancelable(false);
                // 更新
                builders.setPositiveButton(R.string.soft_update,
                        new DialogInterface.OnClickListener() {
                            @SuppressLint("InflateParams")
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // 显示下载对话框
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setCancelable(false);
                                builder.setTitle(R.string.soft_updating);
                                // 给下载对话框增加进度条
                                final View v = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
                                mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
                                mProgress.setMax(100);
                                mProgress.setMinimumWidth(500);
                                builder.setView(v);
                                mDownloadDialog = builder.create();
                                mDownloadDialog.show();

                                UnityPlayer.UnitySendMessage("ClientMain", "startUpdate", "");
                            }
                        });
                AlertDialog noticeDialog = builders.create();
                noticeDialog.show();
            }
        });
    }

    /**
     * value is a percentage against a max of 100. Values arriving before the progress dialog
     * exists are dropped. The dialog closes once a value of 100 or more arrives.
     */
    public void setDownLoadProgress(String value)
    {
        int pro = Integer.parseInt(value);
        if(mProgress != null)
        {
            mProgress.setProgress(pro);
            if(pro>=100)
            {
                mDownloadDialog.dismiss();
            }
        }
    }

    //Facebook manage
    public void faceBookLoginState()
    {
        // Reports "true" whenever the Facebook SDK holds a current access token. It does not check
        // whether that token has expired.
        UnityPlayer.UnitySendMessage("ClientMain", "SetFacebookLoginState",
                AccessToken.getCurrentAccessToken() != null ? "true" : "false");
    }

    /**
     * The login result comes back as SetFacebookLoginState, the same message faceBookLoginState
     * sends.
     */
    public void faceBookLogin()
    {
        Log.d(TAG, "faceBookLogin()");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartFaceBookLogin();
            }
        });
    }

    /**
     * The path is passed unchanged to the SDK's local photo share. The outcome is reported as
     * SharePhotoSuccessCallBack or SharePhotoFaildCallBack.
     */
    public void faceBookImageShare(final String strPicturePath)
    {
        Log.d(TAG, "faceBookImageShare() strPicturePath " + strPicturePath);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartFaceBookImageShare(strPicturePath);
            }
        });
    }

    /**
     * Hands the app link and preview image URLs to StartFacebookInvate on the UI thread.
     */
    public void faceBookInvate(final String strAppLinkUrl, final String strImagUrl)
    {
        Log.d(TAG, "inviteFriends() strAppLinkUrl " + strAppLinkUrl
                + " strImagUrl " + strImagUrl);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartFacebookInvate(strAppLinkUrl,strImagUrl);
            }
        });
    }

    //退出游戏对话框
    public void showExitGameDia()
    {
        // Unity is paused before the SDK exit prompt appears. StartSDKExit either kills the
        // process or resumes the player on cancel, so the pause never outlives the prompt.
        Log.d(TAG,"exitGame()");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mUnityPlayer.pause();
                StartSDKExit();
            }
        });
    }






    /** Method impl **/
    @SuppressLint("DefaultLocale")
    private void GetConfig() {

        // Maps the locale to lang_idx: zh with country cn gives 1, other zh gives 2, en 3, th 4,
        // vi 5, ko 6, and any other language keeps the default 1. An sdk_language resource other
        // than "0" then overrides it, so "3" forces 3, and non-numeric text throws
        // NumberFormatException.
        String local_lang = getResources().getConfiguration().locale
                .getLanguage();
        String local_country = getResources().getConfiguration().locale
                .getCountry().toLowerCase();
        if(local_lang.equals("zh"))
        {
            if(local_country.equals("cn"))
            {
                lang_idx = 1;
            }
            else
            {
                lang_idx = 2;
            }
        }
        else if(local_lang.equals("en"))
        {
            lang_idx = 3;
        }
        else if(local_lang.equals("th"))
        {
            lang_idx = 4;
        }
        else if(local_lang.equals("vi"))
        {
            lang_idx = 5;
        }
        else if(local_lang.equals("ko"))
        {
            lang_idx = 6;
        }
        if (!getString(R.string.sdk_language).equals("0"))
        {
            lang_idx = Integer.parseInt(getString(R.string.sdk_language));
        }
        // Only the exact text "true" enables debug; "True" or "1" do not.
        debug_able = getString(R.string.debug_able).equals("true");
        apps_flyer_id = getString(R.string.apps_flyer_id);
        mface_app_id = getString(R.string.mface_app_id);
        mface_secret_key = getString(R.string.mface_secret_key);
    }

    /**
     * On success it sends "Token,MemberIDN", for example "abc123,1024", as SDKLoginResult. Failure
     * and cancel send nothing to ClientMain.
     */
    private void StartLogin() {
        Log.d(TAG, "StartLogin()");
        GameViewSDK.startLogin(this, new GameViewSdkCallback<Bundle>()
        {
            @Override
            public void onSucess(Bundle bundle) {
                Log.d(TAG, "登陆成功," + "member_id " + bundle.getInt("MemberIDN")
                        + " login_id " + bundle.getString("LoginID")
                        + " game_id " + bundle.getString("GameID")
                        + " balance_point " + bundle.getString("BalancePoint"));
                UnityPlayer.UnitySendMessage("ClientMain", "SDKLoginResult", bundle.getString("Token") + "," + bundle.getInt("MemberIDN"));
            }

            @Override
            public void onFial() {

            }
            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Same success message and empty failure and cancel handling as StartLogin.
     */
    private void StartSwitchAccount() {
        Log.d(TAG, "StartSwitchAccount()");
        GameViewSDK.switchAccount(this, new GameViewSdkCallback<Bundle>() {
            @Override
            public void onSucess(Bundle bundle) {
                Log.d(TAG, "switch account success," + "member_id "
                        + bundle.getInt("MemberIDN") + " login_id "
                        + bundle.getString("LoginID") + " game_id "
                        + bundle.getString("GameID") + " balance_point "
                        + bundle.getString("BalancePoint"));
                UnityPlayer.UnitySendMessage(
                        "ClientMain",
                        "SDKLoginResult",
                        bundle.getString("Token") + ","
                                + bundle.getInt("MemberIDN"));
            }

            @Override
            public void onFial() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 上传游戏玩家信息
    private void StartSendGameData(String server_id,String server_name,String roleId,String role_name,String gamelevel)
    {
        Log.d(TAG, "SendGameData()," + "server_id "+server_id+" server_name "+server_id+" roleid"+roleId+" role_name"+role_name+" gamelevel "+gamelevel);
        // Uses GameViewSDK's singleton instance rather than a static call.
        GameViewSDK.getInstance().SendGameData(this, server_id, server_name, roleId, role_name, gamelevel);
    }

    //Pay....
    private void StartPay(String zoneId,String roleId,int currencyNum,String extraparam1) {
        // The payment result is only logged; nothing is sent to ClientMain.
        GameViewSDK.startPay(this, zoneId, roleId, currencyNum, extraparam1, new PayResultCallback() {
            @Override
            public void payResultCallback(int code, String message,
                                          int currency) {
                Log.d(TAG, "支付回调: " + code + " " + message + " " + currency);
            }
        });
    }

    private void StartShowBoard() {
        // Opens the SDK board through its singleton instance.
        GameViewSDK.getInstance().startBoard(this);
    }

    //游戏触发事件
    private void StartGameDoevent(String Game_ZoneId,String Game_RoleId) {
        // Forwards the zone and role ids to the SDK's GameDoevent.
        GameViewSDK.getInstance().GameDoevent(this, Game_ZoneId, Game_RoleId);
    }

    //show googleAchiev
    private void StartGoogleAchieve() {
        // Achievements are shown only once the connect callback delivers an account. The null
        // second argument is passed as it stands.
        GameViewSDK.getGoogleCalls(MainActivity.this).startConnect(new GoogleCalls.GoogleAccountCallback()
        {

            @Override
            public void postGoogleAccount(GoogleCalls.GoogleAccount acount) {
                GameViewSDK.getGoogleCalls(MainActivity.this).achievementsShow(MainActivity.this);
            }
        }, null);
    }


    // Facebook 平台 imp
    //facebook login
    private void StartFaceBookLogin()
    {
        // Reports the boolean result as "true" or "false" in SetFacebookLoginState.
        GameViewSDK.getFacebookSupport(this).startFbLogin(new FacebookLoginCallback() {
            @Override
            public void callBack(boolean isSucess) {
                Log.d(TAG, "face book 登陆回调 是否成功？" + isSucess);
                UnityPlayer.UnitySendMessage("ClientMain", "SetFacebookLoginState",
                        isSucess ? "true" : "false");
            }
        });
    }

    //Share image
    private void StartFaceBookImageShare(String imagePath)
    {
        // Logs the path, then reports success or failure with an empty payload.
        Log.d(TAG, "java receive call StartFaceBookImageShare() imagePath "
                + imagePath);
        GameViewSDK.getFacebookSupport(this).FbSharePublishLocationPhoto(imagePath, new ShareCallBack() {

            @Override
            public void callBack(boolean isSucess) {
                if (isSucess) {

                    UnityPlayer.UnitySendMessage("ClientMain",
                            "SharePhotoSuccessCallBack", "");
                } else {
                    UnityPlayer.UnitySendMessage("ClientMain",
                            "SharePhotoFaildCallBack", "");
                }
            }
        });
    }

    //share with uri
    public void StartFacebookShare(String title,String des,String appLink,String preImageUrl)
    {
        // Passes the app name in both name positions, together with appLink, preImageUrl and des.
        // The share result is ignored and nothing is sent back.
        Log.d(TAG, "java receive call StartFacebookShare() title "
                + title + " des " +des +" appLink "+appLink + " preImage "+preImageUrl);
        GameViewSDK.getFacebookSupport(this).FbSharePublish(getString(R.string.app_name), appLink, preImageUrl, des, getString(R.string.app_name), new ShareCallBack() {
            @Override
            public void callBack(boolean isSucess) {
            }
        });
    }

    //FACEBOOK invate
    private void StartFacebookInvate(String appLinkUrl, String previewImageUrl) {
        // All three invite callbacks are empty, so the game gets no result.
        Log.d(TAG, "java receive call StartFacebookInvate() appLinkUrl "
                + appLinkUrl + " previewImageUrl " + previewImageUrl);


        GameViewSDK.getFacebookSupport(this).FbInvitePublish(appLinkUrl, previewImageUrl, new GameViewSdkCallback() {
            @Override
            public void onSucess(Object o) {

            }

            @Override
            public void onFial() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Exiting kills the process outright. Cancelling resumes the UnityPlayer that showExitGameDia
     * paused.
     */
    private void StartSDKExit()
    {
        GameViewSDK.exitGame(this, new ExitCallBack() {
            @Override
            public void exit() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, new CannelCallback() {
            @Override
            public void cannel(Activity activity) {
                mUnityPlayer.resume();
            }
        });
    }

}

package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.gv.aljx.MainActivity;
import com.gv.aljx.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Unity host: launches MainActivity under Robolectric with the server stand-ins
 * running, then plays a file of Unity calls on it by name, as Unity does. One call a line: the
 * method name and its string arguments, "quoted" where they hold spaces; # starts a comment.
 * Prints each call, each message sent back to Unity and each activity that the call starts; the
 * app's own screens among them are run, as Android would run them.
 * Run: mvn -q test-compile exec:exec@start -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    private static final Pattern ARG = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(UnityHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device is on Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        StandIn standIn = StandIn.start(app.getString(R.string.mface_app_id), app.getString(R.string.mface_secret_key));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(activity, 1000);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            List<String> words = new ArrayList<String>();
            Matcher m = ARG.matcher(line);
            while (m.find()) {
                words.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
            String name = words.remove(0);
            System.out.println("> " + line);
            Method method = find(name, words.size());
            if (method == null) {
                System.out.println("no such call: " + name + " with " + words.size() + " arguments");
                continue;
            }
            try {
                method.invoke(activity, words.toArray());
            } catch (Exception e) {
                System.out.println("call failed: " + (e.getCause() != null ? e.getCause() : e));
            }
            run(activity, 500);
        }
        standIn.stop();
    }

    private static Method find(String name, int arguments) {
        for (Method method : MainActivity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arguments) {
                return method;
            }
        }
        return null;
    }

    /** Lets the main looper and the background calls run, printing the activities started. */
    private static void run(MainActivity activity, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                System.out.println("started " + (started.getComponent() != null
                        ? started.getComponent().getClassName() : started.getAction() + " " + started.getData())
                        + (started.hasExtra("Action") ? " Action=" + started.getStringExtra("Action") : ""));
                // The app's own screens run, as Android would run them; others are only named.
                if (started.getComponent() != null) {
                    Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                            .asSubclass(Activity.class), started).setup();
                }
            }
            Thread.sleep(10);
        }
    }
}

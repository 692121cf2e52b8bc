/*
 * Sets up each test the same way. It resets the named SDK and library classes' static fields and
 * starts the local platform server with the app id and secret from the resources. It then captures
 * standard output to collect the lines MainActivity sends to Unity, and launches the activity.
 * Launch counts as done once a BannerInfo request reaches the server, and a short settle follows.
 * waitFor, settle and idle run the main looper so that callbacks posted by background threads get
 * delivered. call and sent read back the last request or Unity line of a given name.
 */
package com.gv.aljx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.PlatformServer;
import standin.StandIn;

/**
 * Base of the tests: starts the server stand-ins, clears the SDK's static state left by an
 * earlier test, and launches MainActivity as Unity's host does. Lines sent to Unity are collected
 * in {@link #unity} as "method text".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    /** Classes whose static state lives on between tests in one Robolectric sandbox. */
    private static final String[] STATEFUL = {
            "com.gv.sdk.GameViewSDK", "com.gv.sdk.SDKConfig", "com.gv.utils.GameUtlis",
            "com.gv.utils.GameLruCache", "com.gv.utils.GameToast", "com.gv.bean.ShowButton",
            "com.gv.utils.GameViewFacebookSupport", "com.gv.sdk.GameViewBanner",
            "com.facebook.AccessToken", "com.facebook.login.LoginManager", "com.facebook.FacebookSdk",
            "com.android.vending.billing.PlayBilling", "com.gv.flaot.FloatMyWindowManager",
            "com.unity3d.ads.android.UnityAds", "net.adxmi.android.os.OffersManager",
            "net.adxmi.android.video.VideoAdManager", "com.sponsorpay.SponsorPay",
    };

    /**
     * Started again for every test and stopped in stop; server is its platform part, whose
     * received requests call searches.
     */
    protected StandIn standIn;
    protected PlatformServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    /**
     * A thread-safe list, since lines may be printed from background threads while the test thread
     * reads it.
     */
    protected final List<String> unity = new CopyOnWriteArrayList<>();
    /**
     * The real standard output, echoed to while capturing and put back in stop.
     */
    private PrintStream out;

    @Before
    public void start() throws Exception {
        // Statics must be cleared before the activity is built, or SDK start-up would see the
        // previous test's state and skip work.
        for (String name : STATEFUL) {
            clearStatics(Class.forName(name));
        }
        Application app = RuntimeEnvironment.getApplication();
        standIn = StandIn.start(app.getString(R.string.mface_app_id), app.getString(R.string.mface_secret_key));
        server = standIn.platform;
        out = System.out;
        // Bytes are buffered until a newline and only then decoded as UTF-8, so multi-byte
        // characters split across writes come out whole.
        System.setOut(new PrintStream(new OutputStream() {
            private final ByteArrayOutputStream line = new ByteArrayOutputStream();

            @Override
            public synchronized void write(int b) {
                out.write(b);
                if (b != '\n') {
                    line.write(b);
                    return;
                }
                String text = new String(line.toByteArray(), StandardCharsets.UTF_8);
                line.reset();
                // Only lines with this prefix are kept, minus the prefix; "UnitySendMessage
                // ClientMain GetNumCores 8" is stored as "GetNumCores 8".
                if (text.startsWith("UnitySendMessage ClientMain ")) {
                    unity.add(text.substring("UnitySendMessage ClientMain ".length()));
                }
            }
        }, true, "UTF-8"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The BannerInfo request marks the end of start-up; settle then lets its answer and other
        // late replies arrive.
        waitFor(() -> call("BannerInfo") != null);
        settle(300);
    }

    @After
    public void stop() {
        System.setOut(out);
        standIn.stop();
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    protected void waitFor(BooleanSupplier condition) {
        // Polls about every 10 ms, running the looper before each check, so posted callbacks can
        // make the condition true.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            pause(10);
        }
    }

    /** Runs the main looper for a while, so that background calls come back. */
    protected void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            pause(10);
        }
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The parameters of the last request of that name the platform server got, or null. */
    protected Map<String, String> call(String name) {
        Map<String, String> last = null;
        for (Map<String, String> request : server.received) {
            // Requests carry their path under "_path"; later matches replace earlier ones, so the
            // newest wins.
            if (("/api/" + name).equals(request.get("_path"))) {
                last = request;
            }
        }
        return last;
    }

    /** The last line sent to Unity for that method, without the method name, or null. */
    protected String sent(String method) {
        String last = null;
        for (String line : unity) {
            // The trailing space keeps "GetVersion" from matching a "GetVersionName ..." line.
            if (line.startsWith(method + " ")) {
                last = line.substring(method.length() + 1);
            }
        }
        return last;
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    private static void clearStatics(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            int mod = field.getModifiers();
            // Final statics are left alone, and so are synthetic fields the compiler adds.
            if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !field.isSynthetic()) {
                field.setAccessible(true);
                Class<?> t = field.getType();
                // Booleans become false, ints 0 and longs 0L, and everything else null; a static
                // of another primitive type would make set throw.
                field.set(null, t == boolean.class ? (Object) false : t == int.class ? (Object) 0
                        : t == long.class ? (Object) 0L : null);
            }
        }
    }
}

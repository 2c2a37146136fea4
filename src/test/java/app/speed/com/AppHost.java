package app.speed.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import butterknife.internal.DebouncingOnClickListener;

import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.ui.Choose;
import app.speed.com.ui.login.Login;
import com.speedtvnew.app.R;
import stub.PanelServer;

/** The host's part for tests: a phone with the stand-in server as its network, and the app started from Login. */
public final class AppHost {
    /**
     * One thread for all reads, so queries run in the order they are submitted and never on the
     * test's main thread.
     */
    private static final ExecutorService DATABASE = Executors.newSingleThreadExecutor();

    private static PanelServer server;

    private AppHost() {
    }

    /** Starts the stand-in server once per JVM and points the HTTP proxy at it; reports the device as a phone. */
    public static void network() {
        // The server is started once and reused; only the proxy is pointed at it again for each
        // test.
        if (server == null) {
            server = PanelServer.start(0);
        }
        PanelServer.useAsProxy(server);
        // Each test is a new process: the settings store binds to this test's application, and
        // ButterKnife's click debouncer (a static flag) starts enabled.
        new PreferenceStore(RuntimeEnvironment.getApplication());
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The target is null because the field is static.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
    }

    /** Runs the main looper until the condition holds, while the app's background threads and the server work. */
    public static void idleUntil(BooleanSupplier condition) {
        // Twenty seconds of wall time, because the background threads and the server run on real
        // time, not the looper's clock.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The pause gives background threads time to post their results between idles.
            sleep(20);
        }
        // One more idle runs whatever the work that made the condition true posted last.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Does the action, then runs the main looper's tasks one at a time until the app has started
     * its work; for a second after that the main thread runs nothing, and what a list shows must
     * still be as it was before the action, since only the main thread may change it.
     */
    public static void assertUnchangedOffTheMainThread(Supplier<Object> shown, Runnable action, BooleanSupplier started) {
        Object before = shown.get();
        action.run();
        long end = System.currentTimeMillis() + 20000;
        while (!started.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            sleep(5);
            // One task at a time, so the loop stops as soon as the work has started, before its
            // result can be posted and run.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The main looper does not run during this second, so results posted meanwhile stay
        // queued; a change here means another thread touched the list.
        sleep(1000);
        assertEquals(before, shown.get());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a database read off the main thread, which Room refuses and which is the test's thread. */
    public static <T> T query(Callable<T> read) {
        try {
            // get() blocks the test thread, and any failure in the read becomes an AssertionError.
            return DATABASE.submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // The one-element array lets the lambda keep the intent it found.
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        // setup() takes the activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Starts the launcher activity under ZalApp, with the stand-in server as the network. */
    public static Login launch() {
        network();
        return Robolectric.buildActivity(Login.class).setup().get();
    }

    /**
     * Starts the app and lets Login register the device; then, behind the purchase check that the
     * stand-in refuses, stores what Login keeps after an accepted activation (the code, the data file's
     * portal, its first account and expiry) and opens the main menu as Login does.
     */
    public static Choose login() {
        Login login = launch();
        View form = login.findViewById(R.id.loginActiveLayout);
        // Login has finished registering the device once its activation form shows.
        idleUntil(() -> form.getVisibility() == View.VISIBLE);
        JsonObject data;
        try {
            // The data file the stand-in server answers from (PanelServer.start)
            byte[] file = Files.readAllBytes(Paths.get(System.getProperty("panel.data", "stubs/panel-data.json")));
            data = JsonParser.parseString(new String(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject account = data.getAsJsonArray("accounts").get(0).getAsJsonObject();
        PreferenceStore prefs = ZalApp.getLocalSource();
        prefs.saveActive("246810");
        prefs.saveUrl(data.get("portal").getAsString());
        prefs.saveUserName(account.get("username").getAsString());
        prefs.savePassword(account.get("password").getAsString());
        prefs.saveExpirationDate(account.get("expiry").getAsString());
        return Robolectric.buildActivity(Choose.class, new Intent(login, Choose.class)).setup().get();
    }
}

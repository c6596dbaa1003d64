/*
 * Base class for the SDK tests. Before each test it resets the static AppLovin flags, starts an
 * empty SdkService on a free port and points AppConfig.baseUrl at it; after the test it stops the
 * service. init and waitFor run the asynchronous SDK to completion by pumping the Robolectric main
 * looper. The recorders turn listener callbacks into ordered strings for the assertions.
 */
package app.openset;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.openset.init.InitCallback;
import app.openset.util.SdkFeatureFlags;
import sdkservice.SdkService;

/**
 * Starts the stand-in service for each test and runs the SDK as an app does.
 */
public abstract class SdkTestCase {
    protected SdkService service;
    protected Application application;

    @Before
    public void startService() throws Exception {
        application = RuntimeEnvironment.getApplication();
        // These statics outlive a test and later tests assert them, so they are cleared each time.
        SdkFeatureFlags.appLovinInited = false;
        SdkFeatureFlags.uploadTestLog = false;
        // Each test gets a new service with no registrations, so addApp and addAd calls from one
        // test never leak into another.
        service = new SdkService();
        AppConfig.baseUrl = service.getBaseUrl();
    }

    @After
    public void stopService() {
        service.stop();
    }

    /**
     * Runs OpenSetSdk.init and the main looper until the callback came and the queued work ran.
     * @return "onSuccess" or "onError " and the message
     */
    protected String init(String appId) {
        // A thread-safe list is used because the callback may be added off the polling thread.
        List<String> result = new CopyOnWriteArrayList<>();
        OpenSetSdk.getInstance().init(application, appId, new InitCallback() {
            @Override
            public void onSuccess() {
                result.add("onSuccess");
            }

            @Override
            public void onError(String message) {
                result.add("onError " + message);
            }
        });
        waitFor(() -> !result.isEmpty());
        // Only the first callback counts; any later one is ignored.
        return result.get(0);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // This runs at most 1000 rounds of an idle plus a 10 ms sleep, about ten seconds; the
        // condition is checked before each round.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle lets work that the callback itself queued run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Records each callback as its name, errors with their code. */
    public static class Recorder implements OSETListener {
        public final List<String> events = new CopyOnWriteArrayList<>();

        @Override
        public void onLoad() {
            events.add("onLoad");
        }

        @Override
        public void onShow() {
            events.add("onShow");
        }

        @Override
        public void onClick() {
            events.add("onClick");
        }

        @Override
        public void onClose() {
            events.add("onClose");
        }

        @Override
        public void onError(String code, String message) {
            // Only the code is kept, so tests compare lists such as onLoad, onShow, onClose,
            // S70003.
            events.add(code);
        }
    }

    public static class VideoRecorder extends Recorder implements OSETVideoListener {
        @Override
        public void onReward() {
            events.add("onReward");
        }
    }
}

/*
 * Runs the whole SDK flow against a local SdkService under Robolectric. It registers an app and
 * three positions, initialises OpenSetSdk, loads the splash, then loads and shows the interstitial
 * and the reward video. runMainLoop follows every step: it idles the main looper until a listener
 * sets the shared done flag, then clears the flag, so the steps run strictly one after another.
 * Printer and VideoPrinter print every callback, and only onLoad, onClose and onError end a step.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.openset.AppConfig;
import app.openset.OpenSetSdk;
import app.openset.ad.InterstitialAdApi;
import app.openset.ad.RewardVideoAdApi;
import app.openset.ad.SplashAdApi;
import app.openset.init.InitCallback;
import sdkservice.SdkService;

/**
 * The host app's part, run under Robolectric: starts the stand-in service, initialises the SDK, then
 * loads and shows a splash, an interstitial and a reward video, printing every callback.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /** Set by the callback that ends the step the host waits for. */
    private volatile boolean done;

    @Test
    public void run() throws Exception {
        SdkService service = new SdkService();
        service.addApp("demo-app", "demo-applovin-sdk-key", false, null, null, null);
        // The second argument uses the same type codes that AdRequester documents (1 splash, 2
        // interstitial, 4 reward video), and the later loads ask for these three position ids.
        service.addAd("splash-1", 1, "applovin", "splash-unit");
        service.addAd("interstitial-1", 2, "applovin", "interstitial-unit");
        service.addAd("reward-1", 4, "applovin", "reward-unit");
        // The service's base URL goes into AppConfig before any SDK call is made.
        AppConfig.baseUrl = service.getBaseUrl();

        Application application = RuntimeEnvironment.getApplication();
        // The init callbacks run on an OkHttp worker thread, while runMainLoop polls done on the
        // test thread, which is why done is volatile.
        OpenSetSdk.getInstance().init(application, "demo-app", new InitCallback() {
            @Override
            public void onSuccess() {
                System.out.println("init: onSuccess");
                done = true;
            }

            @Override
            public void onError(String message) {
                System.out.println("init: onError " + message);
                done = true;
            }
        });
        runMainLoop();

        // setup() takes the activity through its start-up, so the ads get a started Activity to
        // work with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdApi.getInstance().load(activity, new FrameLayout(activity), "splash-1", new Printer("splash-1"));
        runMainLoop();

        InterstitialAdApi.getInstance().init(application).setPosId("interstitial-1")
                .setListener(new Printer("interstitial-1")).attachActivity(activity).load();
        runMainLoop();
        // The load step has already ended, on onLoad or onError, before show is called.
        InterstitialAdApi.getInstance().show(activity);
        runMainLoop();

        RewardVideoAdApi.getInstance().init(application).setPosId("reward-1")
                .setListener(new VideoPrinter("reward-1")).attachActivity(activity).load();
        runMainLoop();
        RewardVideoAdApi.getInstance().show(activity);
        runMainLoop();
        // Stopped only after the last show step has ended.
        service.stop();
    }

    /** Runs the main looper until a step's last callback came, for ten seconds at most. */
    private void runMainLoop() throws InterruptedException {
        // 1000 rounds of about 10 ms cap the wait near ten seconds. Each round idles the main
        // looper so that handler posts, such as AdManagerBase's, can run, and the sleep gives
        // worker threads time.
        for (int i = 0; i < 1000 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever the ending callback posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so the next step waits for its own callback, not one from the step before.
        done = false;
    }

    private class Printer implements OSETListener {
        final String posId;

        Printer(String posId) {
            this.posId = posId;
        }

        @Override
        public void onLoad() {
            System.out.println(posId + ": onLoad");
            // onShow and onClick only print, so a show step ends on onClose or onError.
            done = true;
        }

        @Override
        public void onShow() {
            System.out.println(posId + ": onShow");
        }

        @Override
        public void onClick() {
            System.out.println(posId + ": onClick");
        }

        @Override
        public void onClose() {
            System.out.println(posId + ": onClose");
            done = true;
        }

        @Override
        public void onError(String code, String message) {
            System.out.println(posId + ": onError " + code + " " + message);
            done = true;
        }
    }

    /**
     * Because it is an OSETVideoListener, AppLovinAdapter loads a rewarded ad for it and forwards
     * onReward.
     */
    private class VideoPrinter extends Printer implements OSETVideoListener {
        VideoPrinter(String posId) {
            super(posId);
        }

        @Override
        public void onReward() {
            System.out.println(posId + ": onReward");
        }
    }
}

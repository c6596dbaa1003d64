package app.openset.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.openset.SdkTestCase;
import app.openset.util.SdkFeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest extends SdkTestCase {
    private Activity activity;

    @Before
    public void initSdk() throws Exception {
        // There are no auto positions and no test-log upload; the types given to addAd must match
        // those the APIs request, or the service answers code 0.
        service.addApp("app-1", "applovin-key", false, null, null, null);
        service.addAd("splash-1", 1, "applovin", "splash-unit");
        service.addAd("interstitial-1", 2, "applovin", "interstitial-unit");
        service.addAd("reward-1", 4, "applovin", "reward-unit");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void interstitialLoadsShowsAndClosesOnce() {
        init("app-1");
        Recorder listener = new Recorder();
        InterstitialAdApi.getInstance().init(application).setPosId("interstitial-1")
                .setListener(listener).attachActivity(activity).load();
        waitFor(() -> listener.events.contains("onLoad"));

        InterstitialAdApi.getInstance().show(activity);
        InterstitialAdApi.getInstance().show(activity);

        assertEquals(Arrays.asList("onLoad", "onShow", "onClose", "S70003"), listener.events);
    }

    @Test
    public void rewardVideoRewardsBetweenShowAndClose() {
        init("app-1");
        VideoRecorder listener = new VideoRecorder();
        RewardVideoAdApi.getInstance().init(application).setPosId("reward-1")
                .setListener(listener).attachActivity(activity).load();
        waitFor(() -> listener.events.contains("onLoad"));

        RewardVideoAdApi.getInstance().show(activity);

        assertEquals(Arrays.asList("onLoad", "onShow", "onReward", "onClose"), listener.events);
    }

    @Test
    public void splashShowsOnceStartedElseReportsS70008OrS70009() {
        Recorder notStarted = new Recorder();
        SplashAdApi.getInstance().load(activity, new FrameLayout(activity), "splash-1", notStarted);
        // init has not run yet in this test. Advancing the looper clock by two seconds lets
        // delayed work run before the codes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("S70008"), notStarted.events);

        init("app-1");
        Recorder shown = new Recorder();
        SplashAdApi.getInstance().load(activity, new FrameLayout(activity), "splash-1", shown);
        waitFor(() -> shown.events.contains("onClose"));
        assertEquals(Arrays.asList("onShow", "onClose"), shown.events);

        Recorder finished = new Recorder();
        activity.finish();
        // With the activity finished, S70009 is recorded during load itself, without running the
        // looper.
        SplashAdApi.getInstance().load(activity, new FrameLayout(activity), "splash-1", finished);
        assertEquals(Arrays.asList("S70009"), finished.events);
    }

    @Test
    public void failedEntriesGiveS70002AndAnUnknownPositionS70001() throws Exception {
        service.addAd("interstitial-2", 2, "applovin", "");
        service.addAd("interstitial-2", 2, "other", "other-unit");
        service.addAd("interstitial-3", 2, "applovin", "interstitial-unit");
        init("app-1");
        Recorder listener = new Recorder();
        InterstitialAdApi.getInstance().init(application).setPosId("interstitial-2")
                .setListener(listener).attachActivity(activity).load();
        waitFor(() -> !listener.events.isEmpty());
        assertEquals(Arrays.asList("S70002"), listener.events);

        // Clearing the flag after init makes even a valid position fail with S70002.
        SdkFeatureFlags.appLovinInited = false;
        Recorder notStarted = new Recorder();
        // There is no init or attachActivity here; the singleton keeps the application and
        // activity set above.
        InterstitialAdApi.getInstance().setPosId("interstitial-3").setListener(notStarted);
        InterstitialAdApi.getInstance().load();
        waitFor(() -> !notStarted.events.isEmpty());
        assertEquals(Arrays.asList("S70002"), notStarted.events);

        Recorder unknown = new Recorder();
        // An unregistered position makes the service answer code 0, which is reported as S70001.
        InterstitialAdApi.getInstance().setPosId("no-such-position").setListener(unknown);
        InterstitialAdApi.getInstance().load();
        waitFor(() -> !unknown.events.isEmpty());
        assertEquals(Arrays.asList("S70001"), unknown.events);
    }

    @Test
    public void factoriesReportNullDataAndDeadActivities() {
        List<String> errors = new CopyOnWriteArrayList<>();
        AdCallback callback = new AdCallback() {
            @Override
            public void onAdError(String msg, String adId) {
                errors.add(msg + "|" + adId);
            }

            @Override
            public void onAdLoaded(CacheData data) {
                errors.add("loaded");
            }
        };
        // Null data is reported with the posId and an empty adId. The assertion order shows that
        // it reaches the callback only after the bidding error below.
        new AdFactory.Builder().withPosId("pos-1").withCallback(callback).build().requestAd(null, activity, application);
        // The flag is set so that only the finished activity stands in the way of the bidding
        // request.
        SdkFeatureFlags.appLovinInited = true;
        activity.finish();
        new BiddingAdFactory.BiddingBuilder().withCallback(callback).build()
                .requestAd(new AdData("applovin", "unit-1", "ad-1"), activity, application);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("unit-1|ad-1", "pos-1|"), errors);
    }
}

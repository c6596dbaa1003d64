/*
 * Checks how BannerEventListener turns banner events into calls on a BidMachine
 * UnifiedBannerAdCallback, which here records each call as text in events. The first test fires
 * every event once. It expects load, load failure, show, show failure and expiry to pass with
 * their codes and messages, and close, expand and video play to send nothing. The browser tests
 * expect opening a URL to report a click first, then start an ACTION_VIEW intent, and to call the
 * given callback only after the start succeeded.
 */
package app.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.bidmachine.unified.UnifiedBannerAdCallback;
import io.bidmachine.utils.BMError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import v.c.a.a;
import v.c.a.d.h_2;

@RunWith(RobolectricTestRunner.class)
public class BannerEventListenerTest {

    private static final String URL = "https://example.com/landing";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private View loadedView;

    private final BannerEventListener listener = new BannerEventListener(new UnifiedBannerAdCallback() {
        @Override
        public void onAdLoaded(View adView) {
            // Kept so the test can check that the loaded view is the very banner object passed in.
            loadedView = adView;
            events.add("loaded");
        }

        @Override
        public void onAdLoadFailed(BMError error) {
            events.add("loadFailed " + error.getCode() + " " + error.getMessage());
        }

        @Override
        public void onAdShown() {
            events.add("shown");
        }

        @Override
        public void onAdShowFailed(BMError error) {
            events.add("showFailed " + error.getCode() + " " + error.getMessage());
        }

        @Override
        public void onAdExpired() {
            events.add("expired");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }
    });

    @Test
    public void forwardsBannerEventsButNotCloseExpandOrVideo() {
        h_2 banner = new h_2(app);

        // Every event type is fired once on the same banner, in a fixed order, so the expected
        // list below also checks the order of forwarding.
        listener.onLoaded(banner);
        listener.onLoadFailed(banner, new a(3, "no fill"));
        listener.onShown(banner);
        listener.onShowFailed(banner, new a(5, "render failed"));
        listener.onExpired(banner, new a(7, "expired"));
        listener.onClose(banner);
        listener.onExpand(banner);
        listener.onPlayVideo(banner, "https://example.com/video.mp4");

        assertSame(banner, loadedView);
        // The test expects the numbers and texts given with each event to come back as the BMError
        // code and message. Close, expand and video play leave no trace.
        assertEquals(Arrays.asList("loaded", "loadFailed 3 no fill", "shown",
                "showFailed 5 render failed", "expired"), events);
    }

    @Test
    public void openBrowserReportsClickOpensUrlThenCallsBack() {
        // A one-element array lets the lambda record into a local, since lambdas capture only
        // effectively final variables.
        Intent[] startedWhenCalledBack = new Intent[1];

        // The callback only peeks, so it sees the intent only if startActivity already ran, and
        // the intent stays queued for the checks below.
        listener.onOpenBrowser(new h_2(app), URL,
                () -> startedWhenCalledBack[0] = shadowOf(app).peekNextStartedActivity());

        assertEquals(Collections.singletonList("clicked"), events);
        // getNextStartedActivity removes the intent that the callback only peeked at.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(URL), started.getData());
        // a() ran, and only after the intent had been started.
        assertNotNull(startedWhenCalledBack[0]);
    }

    @Test
    public void openBrowserWithoutViewerReportsClickButDoesNotCallBack() {
        // A context whose startActivity always throws ActivityNotFoundException, as when no app
        // can view the URL.
        Context noViewer = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new ActivityNotFoundException();
            }
        };

        // The click is still reported, but "a" must not appear, so the callback is skipped when
        // the start fails.
        listener.onOpenBrowser(new h_2(noViewer), URL, () -> events.add("a"));

        assertEquals(Collections.singletonList("clicked"), events);
    }
}

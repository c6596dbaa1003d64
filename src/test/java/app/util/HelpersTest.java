/*
 * Plain JUnit checks of three static helpers. Each helper is given a fake that records the
 * arguments it receives, so the assertions see exactly what the helper forwarded.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.media.events.MediaSourceHelper;
import app.util.task.TaskManagerHelper;

import io.bidmachine.media3.datasource.TransferListener;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.rendering.utils.Executable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HelpersTest {

    @Test
    public void executeIfNotNullExecutesOnlyANonNullObject() {
        List<Object> executed = new ArrayList<>();
        Executable executable = executed::add;
        Object object = new Object();

        // A null object is not executed, and the helper returns false.
        assertFalse(ExecutableHelper.executeIfNotNull(executable, null));
        assertTrue(executed.isEmpty());

        assertTrue(ExecutableHelper.executeIfNotNull(executable, object));
        assertEquals(Collections.singletonList(object), executed);
    }

    @Test
    public void scheduleMillisTakesTheIntervalAsMilliseconds() {
        List<Object> scheduled = new ArrayList<>();
        Runnable runnable = () -> { };

        TaskManagerHelper.scheduleMillis((r, delay, unit) -> scheduled.addAll(Arrays.asList(r, delay, unit)),
                runnable, 1500);

        // The int 1500 arrives boxed as Long 1500L together with MILLISECONDS, so the helper
        // passes a long delay and fixes the unit.
        assertEquals(Arrays.asList(runnable, 1500L, TimeUnit.MILLISECONDS), scheduled);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void mediaSourceHelperPreparesWithUnsetPlayerId() {
        List<Object> prepared = new ArrayList<>();
        // A lambda can serve as the source because the stub MediaSource has one abstract method.
        MediaSource source = (caller, listener, playerId) -> prepared.addAll(Arrays.asList(caller, listener, playerId));
        MediaSource.MediaSourceCaller caller = new MediaSource.MediaSourceCaller() { };
        TransferListener listener = new TransferListener() { };

        MediaSourceHelper.prepareMediaSource(source, caller, listener);

        // The helper fills in PlayerId.UNSET as the player id.
        assertEquals(Arrays.asList(caller, listener, PlayerId.UNSET), prepared);
        // For this bare source the timeline is null, and the source counts as single-window.
        assertNull(MediaSourceHelper.getSourceTimeline(source));
        assertTrue(MediaSourceHelper.isSingleWindowSource(source));
    }
}

/*
 * Collects static methods mirroring MediaSourceEventListener events: upstream discard, load start,
 * completion, error and cancel, and downstream format change. Each takes the listener, a window
 * index and a media period id, plus load info and load data where the event has them. None of the
 * bodies calls the listener, so any method can be called in any order without effect.
 */
package app.media.events;

import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaSourceLoadEvents {

    public static void notifyUpstreamDiscarded(MediaSourceEventListener listener, int windowIndex,
                                               MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }

    public static void notifyLoadStarted(MediaSourceEventListener listener, int windowIndex,
                                         MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    public static void notifyLoadCompleted(MediaSourceEventListener listener, int windowIndex,
                                           MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    /**
     * Receives the IOException and the wasCanceled flag along with the load details. Both are
     * dropped, and the error is not thrown.
     */
    public static void notifyLoadError(MediaSourceEventListener listener, int windowIndex,
                                       MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                                       MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    public static void notifyLoadCanceled(MediaSourceEventListener listener, int windowIndex,
                                          MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    /**
     * Takes only MediaLoadData and no LoadEventInfo, the same as notifyUpstreamDiscarded.
     */
    public static void notifyDownstreamFormatChanged(MediaSourceEventListener listener, int windowIndex,
                                                     MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }

}

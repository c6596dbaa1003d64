/*
 * Gives fixed answers about a MediaSource and forwards preparation to it. The timeline lookup
 * always returns null, and the single-window query always returns true. Only prepareMediaSource
 * calls into the source.
 */
package app.media.events;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.util.UnstableApi;
import io.bidmachine.media3.datasource.TransferListener;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.source.MediaSource;

public final class MediaSourceHelper {

    @Nullable
    @UnstableApi
    public static Timeline getSourceTimeline(MediaSource mediaSource) {
        // Always null, so callers must treat the timeline as unknown.
        return null;
    }

    @UnstableApi
    public static boolean isSingleWindowSource(MediaSource mediaSource) {
        // Returns true for every source, including one that has several windows.
        return true;
    }

    /**
     * Prepares the source with {@link PlayerId#UNSET} as the player id.
     */
    @Deprecated
    @UnstableApi
    public static void prepareMediaSource(MediaSource mediaSource, @Nullable MediaSource.MediaSourceCaller caller,
                                          TransferListener mediaTransferListener) {
        // The caller may be null and is passed through unchanged.
        mediaSource.prepareSource(caller, mediaTransferListener, PlayerId.UNSET);
    }
}

// Stand-in for the outside ad SDK's MediaSource (stubs/): only the members this project calls.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.datasource.TransferListener;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;

public interface MediaSource {

    class MediaPeriodId {
    }

    interface MediaSourceCaller {
    }

    /**
     * This is the only abstract method here, so a lambda can implement the interface; media3's
     * MediaSource has several.
     */
    void prepareSource(MediaSourceCaller caller, TransferListener listener, PlayerId playerId);
}

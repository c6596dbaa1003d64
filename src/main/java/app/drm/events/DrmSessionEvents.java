/*
 * Lists static methods for DRM session events: keys loaded, restored and removed, session
 * acquired, error and released. Each takes the listener, a window index and a media period id.
 * None of the bodies calls the listener.
 */
package app.drm.events;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaSource;

public final class DrmSessionEvents {

    public static void notifyDrmKeysLoaded(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    public static void notifyDrmKeysRestored(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    public static void notifyDrmKeysRemoved(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    /**
     * Deprecated. notifyDrmSessionAcquiredWithCount takes the same arguments plus an int state.
     */
    @Deprecated
    public static void notifyDrmSessionAcquired(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    public static void notifyDrmSessionAcquiredWithCount(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {

    }

    /**
     * The exception is accepted but not passed on or thrown.
     */
    public static void notifyDrmSessionError(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception ex) {

    }

    public static void notifyDrmSessionReleased(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

}

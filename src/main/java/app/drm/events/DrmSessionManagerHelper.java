/*
 * Stands in for DrmSessionManager work. Acquiring a session always yields the EMPTY reference, and
 * prepare and release do nothing.
 */
package app.drm.events;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;

public final class DrmSessionManagerHelper {

    public static DrmSessionManager.DrmSessionReference acquireEmptySession(@Nullable DrmSessionManager drmSessionManager,
                                                                            DrmSessionEventListener.EventDispatcher eventDispatcher,
                                                                            Format format) {
        // Returns EMPTY whatever the manager, dispatcher or format, so no DRM session is ever
        // opened through this path.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void prepareManager(DrmSessionManager drmSessionManager) {
    }

    public static void releaseManager(DrmSessionManager drmSessionManager) {
    }
}

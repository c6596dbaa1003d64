/*
 * Offers one static method per DownloadManager.Listener event, covering errors, download changes,
 * pause state, initialization, idleness, unmet requirements and waiting state. Each takes the
 * listener, the manager and that event's data. Every body is empty, so no listener method is
 * invoked and nothing is recorded. Calls therefore have no effect and need no ordering.
 */
package app.download;

import androidx.annotation.Nullable;

import io.bidmachine.media3.exoplayer.offline.Download;
import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.scheduler.Requirements;

public final class DownloadManagerEvents {

    /**
     * The download may be null, so any body added here must check it before reading it.
     */
    public static void notifyDownloadError(DownloadManager.Listener listener,
                                           DownloadManager downloadManager,
                                           @Nullable Download download,
                                           Exception finalException) {
    }

    public static void notifyDownloadChanged(DownloadManager.Listener listener,
                                             DownloadManager downloadManager,
                                             Download download) {

    }

    public static void notifyDownloadsPausedChanged(DownloadManager.Listener listener,
                                                    DownloadManager downloadManager,
                                                    boolean downloadsPaused) {
    }

    public static void notifyDownloadManagerInitialized(DownloadManager.Listener listener,
                                                        DownloadManager downloadManager) {
    }

    public static void notifyDownloadManagerIdle(DownloadManager.Listener listener,
                                                         DownloadManager downloadManager) {
    }

    /**
     * Receives both the Requirements object and an int status for the requirements that are not
     * met. Both are unused.
     */
    public static void notifyRequirementsNotMet(DownloadManager.Listener listener,
                                                DownloadManager downloadManager,
                                                Requirements requirements,
                                                int requirementStatus) {
    }

    /**
     * Receives the waiting flag in the same form as notifyDownloadsPausedChanged receives its
     * paused flag.
     */
    public static void notifyDownloadManagerWaitingChanged(DownloadManager.Listener listener,
                                                           DownloadManager downloadManager,
                                                           boolean waitingForRequirements) {
    }

}

/*
 * Gathers static notify methods for audio renderer events, one per AudioRendererEventListener
 * event type. Each takes the listener plus that event's data. As written, every body is empty, so
 * calls neither reach the listener nor change any state. Callers can therefore invoke any of them
 * in any order, with no effect on playback.
 */
package app.audio.events;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioRendererEvents {

    public static void notifyAudioError(AudioRendererEventListener listener, Exception e) {

    }

    public static void notifyAudioDecoderInitialized(AudioRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    public static void notifyAudioDecoderReleased(AudioRendererEventListener listener, String decoderName) {

    }

    public static void notifyAudioEnabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {

    }

    public static void notifyAudioDisabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {

    }

    /**
     * Kept as deprecated. notifyAudioDecoderInputFormatChanged takes the same listener together
     * with a nullable format and a DecoderReuseEvaluation.
     */
    @Deprecated
    public static void notifyAudioInputFormat(AudioRendererEventListener listener, Format format) {

    }

    public static void notifyAudioDecoderInputFormatChanged(AudioRendererEventListener listener,
                                                            @Nullable Format format, DecoderReuseEvaluation decoderReuseEvaluation) {

    }

    public static void notifyAudioPositionAdvancing(AudioRendererEventListener listener, long playoutStartSystemTimeMs) {

    }

    public static void notifyAudioSinkError(AudioRendererEventListener listener, Exception exception) {

    }

    /**
     * The three underrun figures are buffer size in bytes and in milliseconds, plus the time since
     * the last feed. They are accepted but not used.
     */
    public static void notifyAudioSinkUnderrun(AudioRendererEventListener listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

    }

    public static void notifyAudioSkipSilenceChanged(AudioRendererEventListener listener, boolean skipSilenceEnabled) {

    }

}

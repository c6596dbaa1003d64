/*
 * Provides static hooks for AudioSink resets, position changes, player id and preferred output
 * device. None of the bodies does anything with the sink.
 */
package app.audio.events;

import android.media.AudioDeviceInfo;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.audio.AudioSink;

public final class AudioSinkEvents {

    public static void notifyAudioSinkReset(AudioSink sink) {

    }

    public static void notifyAudioSinkPositionChanged(AudioSink sink, long timestampMs) {

    }

    public static void setPlayerId(@Nullable AudioSink sink, PlayerId playerId) {

    }

    /**
     * Callers must run on API 23 (M) or later, because AudioDeviceInfo does not exist below that
     * level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static void setPreferredDevice(@Nullable AudioSink sink, AudioDeviceInfo info) {

    }
}

/*
 * Static methods mirroring each VideoRendererEventListener callback, taking the listener first and
 * then the callback's own parameters. Every body is empty, so a call neither reads its arguments
 * nor notifies the listener.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

/** No-op defaults for {@link VideoRendererEventListener} callbacks. */
public final class VideoRendererEventDispatcher {
    /**
     * The listener argument is never dereferenced, so a null listener causes no exception in any
     * of these methods.
     */
    public static void onVideoEnabled(
            VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onVideoDecoderInitialized(
            VideoRendererEventListener videoRendererEventListener,
            String decoderName,
            long initializedTimestampMs,
            long initializationDurationMs) {

    }

    /**
     * The nullable DecoderReuseEvaluation is accepted and ignored, just like format.
     */
    public static void onVideoInputFormatChangedWithReuse(
            VideoRendererEventListener videoRendererEventListener,
            Format format,
            @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {

    }

    /**
     * Deprecated form without the reuse evaluation; like onVideoInputFormatChangedWithReuse, it
     * does nothing.
     */
    @Deprecated
    public static void onVideoInputFormatChanged(
            VideoRendererEventListener videoRendererEventListener, Format format) {

    }

    /**
     * Dropped-frame counts and elapsed time are discarded, and nothing accumulates between calls.
     */
    public static void onDroppedFrames(
            VideoRendererEventListener videoRendererEventListener, int count, long elapsedMs) {

    }

    public static void onVideoFrameProcessingOffset(
            VideoRendererEventListener videoRendererEventListener, long totalOffsetUs, int frameCount) {

    }

    public static void onVideoDecoderReleased(
            VideoRendererEventListener videoRendererEventListener, String decoderName) {

    }


    public static void onVideoSizeChanged(
            VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {

    }

    public static void onRenderedFirstFrame(
            VideoRendererEventListener videoRendererEventListener, Object output, long renderTimeMs) {

    }

    /**
     * A codec error passed here is swallowed: it is neither rethrown nor logged.
     */
    public static void onVideoCodecError(
            VideoRendererEventListener videoRendererEventListener, Exception videoCodecError) {

    }

    public static void onVideoDisabled(
            VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {

    }
}

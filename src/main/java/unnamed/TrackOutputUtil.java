/*
 * Static helpers that forward sample bytes to an ExoPlayer TrackOutput, tagging both calls as
 * SAMPLE_DATA_PART_MAIN.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class TrackOutputUtil {
    /**
     * isPacketPayload is passed as allowEndOfInput, and whatever sampleData returns is handed back
     * unchanged.
     */
    public static int readSampleData(TrackOutput old, DataReader input, int length, boolean isPacketPayload){
        return old.sampleData(
                /* input= */ input,
                /* length= */ length,
                /* allowEndOfInput= */ isPacketPayload,
                TrackOutput.SAMPLE_DATA_PART_MAIN);
    }

    public static void writeSampleData(TrackOutput old, ParsableByteArray data, int length){
        old.sampleData(data, length, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }

}

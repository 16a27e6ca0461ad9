/*
 * Passes timed three-float samples of camera-motion data from the player's source to an optional
 * listener. render reads samples until one lands at least 100 ms past the playback position or the
 * stream ends. For each 16-byte sample it hands the listener three floats and the sample time
 * minus the offset set by onStreamChanged. Disabling or repositioning clears the read-ahead mark
 * and tells the listener to reset. handleMessage installs the listener.
 */
package app.metadata;

import com.google.android.exoplayer2.Format;

import androidx.annotation.Nullable;

import decoder.DecoderInputBuffer;
import player.BaseRenderer;
import player.ExoPlaybackException;
import util.ParsableByteArray;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {

    public final DecoderInputBuffer sampleBuffer;
    public final ParsableByteArray dataBuffer;

    /**
     * Subtracted from each sample time before it reaches the listener, so reported times are
     * relative to the current stream.
     */
    public long offsetUs;
    /**
     * Time of the newest sample read, and the read-ahead mark for render. Zero means nothing has
     * been read since the last reset.
     */
    public long lastSampleTimeUs;
    @Nullable
    public CameraMotionListener cameraMotionListener;

    public CameraMotionRenderer() {
        // 5: camera motion track type
        super(5);
        sampleBuffer = new DecoderInputBuffer(1);
        dataBuffer = new ParsableByteArray();
    }

    @Override
    public final void onStreamChanged(Format[] formats, long offsetUs) throws ExoPlaybackException {
        this.offsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs)
            throws ExoPlaybackException {
        float[] trailingSampleData;
        // Example: at position 2,000,000 µs the loop keeps reading until it has read a sample
        // timed at or after 2,100,000 µs.
        while (!hasReadStreamToEnd() && lastSampleTimeUs < positionUs + 100000) {
            sampleBuffer.clear();
            // -4: a buffer was read
            if (readSource(getFormatHolder(), sampleBuffer, false) != -4
                    || sampleBuffer.isEndOfStream()) {
                return;
            }
            // Readies the buffer's data for reading before its bytes are parsed below.
            sampleBuffer.flip();
            // Updated even when no listener is set, so samples are still consumed and the loop
            // moves ahead.
            lastSampleTimeUs = sampleBuffer.timeUs;
            if (cameraMotionListener != null) {
                ByteBuffer data = sampleBuffer.data;
                trailingSampleData = getTrailingSampleData(data);

                // A sample of any length other than 16 bytes is skipped without a callback.
                if (trailingSampleData != null) {
                    cameraMotionListener.onCameraMotion(lastSampleTimeUs - offsetUs, trailingSampleData);
                }
            }
        }
    }

    @Override
    public final void onDisabled() {
        // Zero is below any position plus 100 ms, so the next render reads ahead again from the
        // new position.
        lastSampleTimeUs = 0;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining)
            throws ExoPlaybackException {
        lastSampleTimeUs = 0;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void handleMessage(int what, @Nullable Object object) throws ExoPlaybackException {
        // 7: sets the camera motion listener
        if (what == 7) {
            // A null object clears the listener. An object of another type throws
            // ClassCastException.
            cameraMotionListener = (CameraMotionListener) object;
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final int supportsFormat(Format format) {
        // Nonzero only for the camera-motion MIME type. Every other format gets 0.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? 4 : 0;
    }

    /**
     * Skips the first 4 bytes and reads three 4-byte floats, 4 + 3 × 4 = 16 bytes. It reads
     * through dataBuffer at arrayOffset + 4, so the ByteBuffer's own position is left as it was.
     */
    private float[] getTrailingSampleData(ByteBuffer data) {
        if (data.remaining() != 16) {
            return null;
        }
        dataBuffer.reset(data.array(), data.limit());
        dataBuffer.setPosition(data.arrayOffset() + 4);
        float[] result = new float[3];
        for (int i = 0; i < 3; i++) {
            result[i] = Float.intBitsToFloat(dataBuffer.readInt());
        }
        return result;
    }

}

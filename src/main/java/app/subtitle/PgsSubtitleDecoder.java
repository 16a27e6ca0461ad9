/*
 * Decodes one sample of PGS graphic subtitles into bitmap cues. decode first inflates the sample
 * when it starts with a zlib header byte. It then walks the sample's segments, each made of a type
 * byte, a 16-bit payload length and a payload, and feeds palette, bitmap and screen-size segments
 * into the shared PgsState. An end-of-display-set segment turns that state into a positioned
 * bitmap cue when the state is complete, then clears it. The byte buffers, inflater and state are
 * fields reused from one sample to the next.
 */
package app.subtitle;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class PgsSubtitleDecoder extends SimpleSubtitleDecoder {
    /**
     * Wraps the current sample; after a successful inflation it is re-pointed at the inflated
     * bytes.
     */
    public final ParsableByteArray buffer = new ParsableByteArray();
    /**
     * Output of zlib inflation; its backing array only grows and is kept for later samples.
     */
    public final ParsableByteArray inflatedBuffer = new ParsableByteArray();

    /**
     * Created on the first compressed sample and then reused, being reset after each inflation.
     */
    @Nullable
    public Inflater inflater;

    /**
     * Collects the segments of one display set until an end segment turns them into a cue.
     */
    public final PgsState state = new PgsState();

    public PgsSubtitleDecoder() {
        super("PgsDecoder");
    }

    @Override
    public final Subtitle decode(byte[] input_, int size, boolean reset) throws SubtitleDecoderException {
        // Only the first size bytes of input are parsed, starting at position 0.
        this.buffer.reset(input_, size);
        ParsableByteArray buffer = this.buffer;
        // 0x78 marks zlib-compressed data
        boolean isZlibHeader = buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120;
        if (isZlibHeader) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            ParsableByteArray inflatedBuffer = this.inflatedBuffer;
            Inflater inflater = this.inflater;
            boolean inflated = false;
            int limit = buffer.bytesLeft();
            if (limit > 0) {
                byte[] b = inflatedBuffer.getData();
                // The array is sized to twice the compressed length when too small; e.g. 100
                // compressed bytes and a 64-byte array give a 200-byte array.
                if (b.length < limit) {
                    b = new byte[limit * 2];
                }
                if (inflater == null) {
                    inflater = new Inflater();
                }
                byte[] input = buffer.getData();
                int position = buffer.getPosition();
                inflater.setInput(input, position, buffer.limit() - position);
                int output = 0;
                try {
                    // Inflates into b until the stream ends, doubling b whenever output fills it,
                    // e.g. 200 to 400 bytes.
                    do {
                        output += inflater.inflate(b, output, b.length - output);
                        if (inflater.finished()) {
                            // A grown array becomes inflatedBuffer's storage, so later samples
                            // start with the larger size.
                            inflatedBuffer.reset(b, output);
                            inflated = true;
                            break;
                        }
                        // A stream that needs a dictionary or runs out of input before finishing
                        // leaves inflated false, so the raw bytes are parsed instead.
                        if (inflater.needsDictionary() || inflater.needsInput()) {
                            break;
                        }
                        if (output == b.length) {
                            b = Arrays.copyOf(b, b.length * 2);
                        }
                    } while (true);
                } catch (DataFormatException ignored) {
                    // Invalid zlib data: the raw bytes are decoded instead
                } finally {
                    // Runs after success, early exit or DataFormatException alike, so the next
                    // sample starts a fresh stream.
                    inflater.reset();
                }
            }
            if (inflated) {
                // From here the segment loop reads the inflated bytes from position 0.
                buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
            }
        }
        // No display set carries over between samples; the palette colors stay, but paletteReady
        // is cleared.
        this.state.reset();

        List<Cue> subtitles = new ArrayList<>();
        // Three bytes are the smallest segment header, one type byte plus a 16-bit length; a
        // shorter tail is ignored.
        while (this.buffer.bytesLeft() >= 3) {
            PgsState state = this.state;
            ParsableByteArray reader = this.buffer;
            Cue cue = null;
            int type = reader.readUnsignedByte();
            int length = reader.readUnsignedShort();
            // A segment claiming more bytes than remain sends the reader to the limit, which ends
            // the loop.
            int next = reader.getPosition() + length;
            if (next > reader.limit()) {
                reader.setPosition(reader.limit());
            } else {
                switch (type) {
                    case 20:
                        // Palette entries: index, Y, Cr, Cb, alpha
                        Objects.requireNonNull(state);
                        // A palette payload is 2 header bytes plus 5 bytes per entry; e.g. length
                        // 12 gives 2 entries, while length 13 is skipped.
                        if (length % 5 == 2) {
                            reader.skipBytes(2);
                            // Entries not listed in this segment become 0, a fully transparent
                            // color.
                            Arrays.fill(state.palette, 0);
                            for (int entryCount = length / 5, k = 0; k < entryCount; ++k) {
                                int paletteIndex = reader.readUnsignedByte();
                                int luma = reader.readUnsignedByte();
                                int chromaRed = reader.readUnsignedByte();
                                int chromaBlue = reader.readUnsignedByte();
                                int alpha = reader.readUnsignedByte();
                                // Converts the entry to RGB, clamps each channel to 0..255 and
                                // packs the channels as ARGB; e.g. Y=235 with Cr=Cb=128 gives gray
                                // 235,235,235.
                                double y = luma;
                                double cr = chromaRed - 128;
                                double cb = chromaBlue - 128;
                                state.palette[paletteIndex] =
                                        alpha << 24
                                                | Util.constrainValue((int) ((1.402d * cr) + y), 0, 255) << 16
                                                | Util.constrainValue((int) ((y - (cb * 0.34414d)) - (cr * 0.71414d)), 0, 255) << 8
                                                | Util.constrainValue((int) (y + (cb * 1.772d)), 0, 255);
                            }
                            state.paletteReady = true;
                            break;
                        } else {
                            break;
                        }
                    case 21:
                        // Run-length encoded bitmap data, possibly split over several segments
                        Objects.requireNonNull(state);

                        if (length < 4) {
                            break;
                        } else {
                            reader.skipBytes(3);
                            // The high bit of this flag byte marks the first fragment of a bitmap,
                            // which also carries the total length and size.
                            boolean isDecodeFirstBitmapSequence = (reader.readUnsignedByte() & 128) != 0;
                            int remaining = length - 4;
                            if (isDecodeFirstBitmapSequence) {
                                // The first fragment needs 7 more bytes: a 24-bit length and two
                                // 16-bit dimensions.
                                if (remaining < 7) {
                                    break;
                                }
                                int totalLength = reader.readUnsignedInt24();
                                // totalLength includes the 4 size bytes just read, so 1004 gives a
                                // 1000-byte data buffer.
                                if (totalLength < 4) {
                                    break;
                                }

                                state.bitmapWidth = reader.readUnsignedShort();
                                state.bitmapHeight = reader.readUnsignedShort();
                                state.data.reset(totalLength - 4);
                                remaining -= 7;
                            }
                            ParsableByteArray data = state.data;
                            int position = data.getPosition();
                            int limit = data.limit();
                            // A fragment that arrives once the buffer is full, or that arrives
                            // with no first fragment before it (limit 0), adds nothing.
                            if (position >= limit || remaining <= 0) {
                                break;
                            } else {
                                // Copies no more than is left in both the segment and the buffer,
                                // and the buffer position then records how many bytes have
                                // arrived.
                                int bytesToRead = Math.min(remaining, limit - position);
                                reader.readBytes(state.data.getData(), position, bytesToRead);
                                data.setPosition(position + bytesToRead);
                            }
                        }
                        break;
                    case 22:
                        // Screen size and bitmap position
                        Objects.requireNonNull(state);

                        // The fields read take 2+2+11+2+2 = 19 bytes; any extra payload is passed
                        // over by the jump to next.
                        if (length < 19) {
                            break;
                        } else {

                            state.screenWidth = reader.readUnsignedShort();
                            state.screenHeight = reader.readUnsignedShort();
                            reader.skipBytes(11);

                            state.x = reader.readUnsignedShort();
                            state.y = reader.readUnsignedShort();
                        }
                        break;
                    // A cue is built only when both sizes are non-zero, the pixel count fits an
                    // int, all bitmap bytes have arrived and a palette was read.
                    case 128:
                        // End of a display set: build the cue from the collected state
                        if (state.screenWidth == 0 || state.screenHeight == 0 || state.bitmapWidth == 0 || state.bitmapHeight == 0
                                || (long) state.bitmapWidth * state.bitmapHeight > Integer.MAX_VALUE) {

                        } else {
                            ParsableByteArray data = state.data;
                            // A position equal to the limit means every fragment arrived.
                            if (data.limit() == 0 || data.getPosition() != data.limit() || !state.paletteReady) {

                            } else {
                                // Rewinds so the collected bitmap bytes are decoded from the
                                // start.
                                data.setPosition(0);
                                int pixelCount = state.bitmapWidth * state.bitmapHeight;
                                int[] pixels = new int[pixelCount];
                                int pixelIndex = 0;
                                // Stops when either the pixels or the data run out; pixels left
                                // unwritten stay 0, which is transparent.
                                while (pixelIndex < pixelCount && state.data.getPosition() < state.data.limit()) {
                                    // A non-zero byte is a single pixel of that palette color.
                                    int colorIndex = state.data.readUnsignedByte();
                                    if (colorIndex != 0) {
                                        pixels[pixelIndex] = state.palette[colorIndex];
                                        pixelIndex++;
                                    } else {
                                        // After a zero byte, a further 0 writes nothing. Bit 0x40
                                        // adds the next byte to form a 14-bit run length, and bit
                                        // 0x80 means a color index follows; without it the run is
                                        // color 0.
                                        int switchBits = state.data.readUnsignedByte();
                                        if (switchBits != 0) {
                                            // e.g. bytes 0xC3, 0x10, 0x05 give a run of 3<<8|16 =
                                            // 784 pixels of palette[5].
                                            int runLength = (switchBits & 0x40) == 0
                                                    ? switchBits & 0x3f
                                                    : (switchBits & 0x3f) << 8 | state.data.readUnsignedByte();
                                            int color = (switchBits & 0x80) == 0 ? 0 : state.palette[state.data.readUnsignedByte()];
                                            // Clamped so that a long run cannot write past the end
                                            // of the bitmap.
                                            int runEnd = Math.min(pixelIndex + runLength, pixelCount);
                                            Arrays.fill(pixels, pixelIndex, runEnd, color);
                                            pixelIndex = runEnd;
                                        }
                                    }
                                }
                                Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                                float screenWidth = state.screenWidth;
                                float screenHeight = state.screenHeight;
                                // Position, line and sizes are fractions of the screen; e.g. x=480
                                // on a 1920-wide screen gives 0.25.
                                cue = new Cue.Builder()
                                        .setBitmap(bitmap)
                                        .setPosition(state.x / screenWidth)
                                        .setPositionAnchor(Cue.ANCHOR_TYPE_START)
                                        .setLine(state.y / screenHeight, Cue.LINE_TYPE_FRACTION)
                                        .setLineAnchor(Cue.ANCHOR_TYPE_START)
                                        .setSize(state.bitmapWidth / screenWidth)
                                        .setBitmapHeight(state.bitmapHeight / screenHeight)
                                        .build();
                            }
                        }
                        // Cleared whether or not a cue was built, so the next display set starts
                        // empty.
                        state.reset();
                        break;
                    default:
                        break;
                }

                // Jumps to the segment's end however much its handler read, so unread or unknown
                // payload bytes are skipped.
                reader.setPosition(next);
            }
            if (cue != null) {
                subtitles.add(cue);
            }
        }
        return new CueListSubtitle(Collections.unmodifiableList(subtitles));
    }

    /**
     * The cues of one sample, shown from time 0 with no later events.
     */
    public static final class CueListSubtitle implements Subtitle {
        public final List<Cue> cues;

        public CueListSubtitle(List<Cue> cues) {
            this.cues = cues;
        }

        @Override
        public int getNextEventTimeIndex(long timeUs) {
            // No event follows any time, so the same cues stay in effect for the whole sample.
            return C.INDEX_UNSET;
        }

        @Override
        public int getEventTimeCount() {
            return 1;
        }

        @Override
        public long getEventTime(int index) {
            return 0;
        }

        @Override
        public List<Cue> getCues(long timeUs) {
            return cues;
        }
    }

    /**
     * Mutable state of the display set being built, filled segment by segment in decode.
     */
    public static final class PgsState {
        /**
         * Bitmap bytes; its limit is the expected total and its position is the count received so
         * far.
         */
        public final ParsableByteArray data;
        public int bitmapHeight;
        public int bitmapWidth;
        /**
         * Set only by a well-formed palette segment, and required for a cue.
         */
        public boolean paletteReady;
        public int screenHeight;
        public int screenWidth;

        /**
         * 256 ARGB colors, indexed by the palette byte of each entry.
         */
        public final int[] palette;
        public int x;
        public int y;

        public PgsState() {
            this.data = new ParsableByteArray();
            this.palette = new int[256];
        }

        /**
         * Clears all but the palette colors; with paletteReady false those colors go unused until
         * a new palette segment arrives.
         */
        public final void reset() {
            this.screenWidth = 0;
            this.screenHeight = 0;
            this.x = 0;
            this.y = 0;
            this.bitmapWidth = 0;
            this.bitmapHeight = 0;
            // Limit 0 means no bitmap is expected, so fragments that arrive without a first
            // fragment are dropped.
            this.data.reset(0);
            this.paletteReady = false;
        }
    }
}

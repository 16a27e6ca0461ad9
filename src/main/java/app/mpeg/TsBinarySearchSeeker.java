/*
 * Seeks in an MPEG-TS input by binary search over the PCR timestamps of one PID. The library's
 * BinarySearchSeeker picks byte positions between 0 and the input length and asks
 * TsTimestampSearcher what lies at each. The searcher peeks a window of packets, converts each PCR
 * through the shared TimestampAdjuster and reports whether the target time is earlier than, inside
 * or later than that window. onSeekFinished drops the peeked bytes.
 */
package app.mpeg;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.ts.TsUtil;

import java.io.IOException;

public final class TsBinarySearchSeeker extends BinarySearchSeeker {
  public TsBinarySearchSeeker(
      TimestampAdjuster timestampAdjuster, long lastTimestampUs, long inputLength, int pcrPid) {
    // Times run from 0 to lastTimestampUs and bytes from 0 to inputLength. One 188-byte TS packet
    // counts as a frame, and the minimum search range of 940 bytes is five packets.
    super(
        new BinarySearchSeeker.DefaultSeekTimestampConverter(),
        new TsTimestampSearcher(pcrPid, timestampAdjuster),
        /* durationUs= */ lastTimestampUs,
        /* floorTimePosition= */ 0,
        /* ceilingTimePosition= */ lastTimestampUs + 1,
        /* floorBytePosition= */ 0,
        /* ceilingBytePosition= */ inputLength,
        /* approxBytesPerFrame= */ 188,
        /* minimumSearchRange= */ 940);
  }

  public static final class TsTimestampSearcher implements TimestampSeeker {

    public final int pcrPid;
    public final TimestampAdjuster timestampAdjuster;
    /**
     * Holds the bytes peeked for one search. It is refilled on every call and emptied by
     * onSeekFinished.
     */
    public final ParsableByteArray packetBuffer;

    public TsTimestampSearcher(int pcrPid, TimestampAdjuster timestampAdjuster) {
      this.pcrPid = pcrPid;
      this.timestampAdjuster = timestampAdjuster;
      packetBuffer = new ParsableByteArray();
    }

    @Override
    public final TimestampSearchResult searchForTimestamp(
        ExtractorInput input, long targetTimestamp)
        throws IOException {
      long initialPosition = input.getPosition();
      // At most 112800 bytes, which is 600 packets of 188, or fewer when the input ends sooner.
      int bytesToSearch = (int) Math.min(112800L, input.getLength() - initialPosition);
      packetBuffer.reset(bytesToSearch);
      // Peeking leaves the read position at initialPosition, which is why buffer indexes are added
      // to it to make input offsets.
      input.peekFully(packetBuffer.getData(), 0, bytesToSearch, false);
      return searchForPcrValueInBuffer(packetBuffer, targetTimestamp, initialPosition);
    }

    @Override
    public final void onSeekFinished() {
      byte[] emptyData = Util.EMPTY_BYTE_ARRAY;
      packetBuffer.reset(emptyData, emptyData.length);
    }

    /**
     * Example with target 5,000,000 µs: a PCR of 4,800,000 is remembered because 4,800,000 +
     * 100,000 is not above the target. A following PCR of 4,950,000 is found at once because
     * 5,050,000 is above the target.
     */
    private TimestampSearchResult searchForPcrValueInBuffer(
        ParsableByteArray packetBuffer, long targetPcrTimeUs, long bufferStartOffset) {
      // Buffer index of the last packet whose PCR was at least 100 ms before the target.
      int startOfLastPacketPosition = -1;
      int endOfLastPacketPosition = -1;
      // -9223372036854775807L marks an unset time.
      long lastPcrTimeUsInRange = -9223372036854775807L;

      int searchStartPosition = packetBuffer.getPosition();
      int searchEndPosition = packetBuffer.limit();
      int limit = searchStartPosition;
      while (true) {
        // Discard all the bytes before the first sync byte.
        while (limit < searchEndPosition && packetBuffer.getData()[limit] != 71) {
          limit++;
        }
        // Search for packets.
        int startOfPacket = limit;
        int endOfPacket = startOfPacket + 188;
        // A partial packet at the end of the buffer is never parsed.
        if (endOfPacket > searchEndPosition) {
          break;
        }

        long pcrValue = TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, pcrPid);
        if (pcrValue != -9223372036854775807L) {

          long pcrTimeUs = timestampAdjuster.adjustTsTimestamp(pcrValue);
          // A PCR past the target with no earlier PCR in the window means the target lies before
          // the window. Otherwise the target is taken as the last packet kept.
          if (pcrTimeUs > targetPcrTimeUs) {
            return lastPcrTimeUsInRange == -9223372036854775807L
                ? TimestampSearchResult.overestimatedResult(pcrTimeUs, bufferStartOffset)
                : TimestampSearchResult.targetFoundResult(
                    bufferStartOffset + startOfLastPacketPosition);
          } else if (pcrTimeUs + 100000L > targetPcrTimeUs) {

            return TimestampSearchResult.targetFoundResult(bufferStartOffset + startOfPacket);
          }
          startOfLastPacketPosition = startOfPacket;
          lastPcrTimeUsInRange = pcrTimeUs;
        }

        // Scanning resumes right after this packet, where the next sync byte is expected.
        limit = endOfPacket;
        packetBuffer.setPosition(limit);
        endOfLastPacketPosition = limit;
      }
      // Every PCR found was at least 100 ms before the target, so the target lies beyond the last
      // whole packet. A window with no PCR for this PID gives no result.
      return lastPcrTimeUsInRange != -9223372036854775807L
          ? TimestampSearchResult.underestimatedResult(
              lastPcrTimeUsInRange, bufferStartOffset + endOfLastPacketPosition)
          : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }
  }
}

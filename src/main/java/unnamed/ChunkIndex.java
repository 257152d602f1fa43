/*
 * Seek map over a fixed list of media chunks held in four parallel arrays indexed by chunk: size,
 * byte offset, duration and start time. The total duration comes from the last chunk, and seek
 * lookups map a time to the chunk offsets around it.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {

    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public final long durationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        length = sizes.length;

        // Duration is the last chunk's start plus its length. For example, timesUs {0, 2000000}
        // and durationsUs {2000000, 1500000} give 3500000, and no chunks give 0.
        if (length > 0) {
            durationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            durationUs = 0;
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = DeviceInfo2.binarySearch(timesUs, timeUs, true, true);
        SeekPoint firstSeekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
        // When the found chunk starts before the target and a later chunk exists, the next chunk's
        // start is added, so the caller gets both points around the time.
        if (timesUs[chunkIndex] < timeUs && chunkIndex != length - 1) {
            SeekPoint secondSeekPoint =
                    new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
        } else {
            return new SeekMap.SeekPoints(firstSeekPoint);
        }
    }

    @Override
    public String toString() {
        return StringHelper.newStringBuilder("ChunkIndex(length=").append(length).append(", sizes=")
                .append(Arrays.toString(sizes)).append(", offsets=").append(Arrays.toString(offsets))
                .append(", timeUs=").append(Arrays.toString(timesUs)).append(", durationsUs=")
                .append(Arrays.toString(durationsUs)).append(")").toString();
    }
}

/*
 * An immutable snapshot of playback state, built either from explicit values or from a Parcel. The
 * Parcel constructor reads in a fixed order: a long, three bytes, an int count followed by count
 * (int, long) segment pairs, a long, a byte, a long, then three ints. Whatever writes the Parcel
 * must use exactly that order.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaybackSnapshot {

    public final long positionUs;
    public final boolean isSeekable;
    public final boolean isPlaying;
    public final boolean isLive;
    public final List segments;
    public final long durationUs;
    public final boolean isBuffering;
    public final long bufferedUs;
    public final int repeatMode;
    public final int width;
    public final int height;

    public PlaybackSnapshot(long positionUs, boolean isSeekable, boolean isPlaying, boolean isLive, ArrayList segments, long durationUs, boolean isBuffering, long bufferedUs, int repeatMode, int width, int height) {
        this.positionUs = positionUs;
        this.isSeekable = isSeekable;
        this.isPlaying = isPlaying;
        this.isLive = isLive;
        // unmodifiableList wraps the caller's list without copying it, so later changes to that
        // ArrayList still show through.
        this.segments = Collections.unmodifiableList(segments);
        this.durationUs = durationUs;
        this.isBuffering = isBuffering;
        this.bufferedUs = bufferedUs;
        this.repeatMode = repeatMode;
        this.width = width;
        this.height = height;
    }

    public PlaybackSnapshot(Parcel parcel) {
        this.positionUs = parcel.readLong();
        boolean buffering = true;
        // Only a byte equal to 1 reads as true; 0 or any other value reads as false.
        this.isSeekable = parcel.readByte() == 1;
        this.isPlaying = parcel.readByte() == 1;
        this.isLive = parcel.readByte() == 1;
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int count = parcel.readInt();
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            arrayList.add(new SegmentEntry(parcel.readInt(), parcel.readLong()));
        }
        this.segments = Collections.unmodifiableList(arrayList);
        this.durationUs = parcel.readLong();
        // Same 1-means-true rule as the other flags, here written as a default of true that is
        // cleared.
        if (parcel.readByte() != 1) {
            buffering = false;
        }
        this.isBuffering = buffering;
        this.bufferedUs = parcel.readLong();
        this.repeatMode = parcel.readInt();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }
}

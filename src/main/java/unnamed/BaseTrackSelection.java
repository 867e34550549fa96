/*
 * Keeps a fixed, sorted set of formats chosen from one TrackGroup and lets single tracks be
 * excluded until a deadline. The constructor copies the chosen formats, sorts them with
 * SortComparator(1), then stores each sorted format's index in the group in formatRanks, so
 * position i in formats and in formatRanks refers to the same track. Exclusion deadlines sit in
 * blacklistUntil, parallel to both arrays. Subclasses supply getSelectedIndex, which
 * getSelectedRank and getSelectedFormat read.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class BaseTrackSelection implements TrackSelection {
    public final long[] blacklistUntil;
    public int cachedHash;
    public final TrackGroup trackGroup;
    public final int length;
    public final Format[] formats;
    public final int[] formatRanks;

    /**
     * tracks must be non-empty, and each entry must be a valid index into trackGroup.formats.
     */
    public BaseTrackSelection(TrackGroup trackGroup, int[] tracks) {
        int i = 0;
        Preconditions.checkArgument(tracks.length > 0);
        Objects.requireNonNull(trackGroup);
        this.trackGroup = trackGroup;
        this.length = tracks.length;
        this.formats = new Format[this.length];
        for (int i2 = 0; i2 < tracks.length; i2++) {
            this.formats[i2] = trackGroup.formats[tracks[i2]];
        }
        Arrays.sort(this.formats, new SortComparator(1));
        this.formatRanks = new int[this.length];
        while (i < this.length) {
            // Ranks are looked up after sorting, so they follow the sorted order rather than the
            // order of tracks.
            this.formatRanks[i] = trackGroup.indexOf(this.formats[i]);
            i++;
        }
        this.blacklistUntil = new long[this.length];
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int indexOf(Format format) {
        for (int i = 0; i < this.length; i++) {
            // Matches by reference, not equals; a format not in this selection gives -1.
            if (this.formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        BaseTrackSelection baseTrackSelection;
        if (this == obj) {
            return true;
        }
        // The getClass comparison keeps instances of different subclasses unequal even with the
        // same group and ranks.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        baseTrackSelection = (BaseTrackSelection) obj;
        if (this.trackGroup != baseTrackSelection.trackGroup || !Arrays.equals(this.formatRanks,
                baseTrackSelection.formatRanks)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean exclude(int index, long durationMs) {
        long nowMs = SystemClock.elapsedRealtime();
        // Refuses when excluding index would leave no usable track. An index that is already
        // excluded is always allowed; otherwise the loop stops at the first other track that is
        // not excluded.
        boolean canExclude = isBlacklisted(index, nowMs);
        for (int i2 = 0; i2 < this.length && !canExclude; i2++) {
            canExclude = i2 != index && !isBlacklisted(i2, nowMs);
        }
        if (!canExclude) {
            return false;
        }
        long[] until = this.blacklistUntil;
        long current = until[index];
        int sdkInt = PlayerUtil.sdkInt;
        // Overflow shows as a sum whose sign differs from both operands: nowMs 1000 with
        // durationMs Long.MAX_VALUE wraps negative, so the deadline becomes Long.MAX_VALUE.
        // Math.max never shortens an existing deadline.
        long sum = nowMs + durationMs;
        // Saturating add: clamp to Long.MAX_VALUE on overflow
        until[index] = Math.max(current, ((durationMs ^ sum) & (nowMs ^ sum)) < 0L ? Long.MAX_VALUE : sum);
        return true;
    }

    @Override
    public final boolean isBlacklisted(int i, long j) {
        // A track counts as excluded only while its deadline is strictly after j; the initial 0
        // never excludes at nonnegative times.
        return this.blacklistUntil[i] > j;
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        // 0 marks a hash not yet computed, so a hash that really is 0 is recomputed on every call.
        if (i == 0) {
            // identityHashCode agrees with equals, which compares trackGroup by reference.
            i = ((System.identityHashCode(this.trackGroup) * 31) + Arrays.hashCode(this.formatRanks));
            this.cachedHash = i;
        }
        return i;
    }

    @Override
    public final Format getFormat(int index) {
        return formats[index];
    }

    @Override
    public void enable() {
    }

    @Override
    public final int getFormatRank(int index) {
        return formatRanks[index];
    }

    @Override
    public void disable() {
    }

    @Override
    public final int length() {
        return formatRanks.length;
    }

    @Override
    public final int getSelectedRank() {
        return formatRanks[getSelectedIndex()];
    }

    @Override
    public final Format getSelectedFormat() {
        return formats[getSelectedIndex()];
    }

    @Override
    public void onPlaybackSpeed(float f) {
    }

    @Override
    public int getEvaluatedQueueSize(List list, long j) {
        // By default the whole queue is kept.
        return list.size();
    }

    @Override
    public final int indexOfRank(int rank) {
        for (int i = 0; i < length; i++) {
            if (formatRanks[i] == rank) {
                return i;
            }
        }
        return -1;
    }
}

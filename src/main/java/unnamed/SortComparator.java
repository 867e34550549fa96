package unnamed;

import android.util.Size;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import io.rong.imlib.model.CombineMsgInfo;
import io.rong.message.CombineV2Message;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import live.vopa.base.manager.RoomGiftAnimationQueue;

/**
 * One Comparator serves many element types. sortKind picks the case, and each case casts both
 * arguments to its own type, so mixing kinds throws ClassCastException.
 */
public final class SortComparator implements Comparator {

    public final int sortKind;

    public SortComparator(int i) {
        this.sortKind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0: {
                AnalysisLogRecord left = (AnalysisLogRecord) obj;
                AnalysisLogRecord right = (AnalysisLogRecord) obj2;
                // Returns 0 while AnalysisReportHandler is in the ignored set.
                if (!CrashGuard.ignoredClasses.contains(AnalysisReportHandler.class)) {
                    try {
                        // The arguments are swapped, right before left. A null left timestamp
                        // returns -1; a null right timestamp alone returns 1.
                        Long leftTime = left.timestamp;
                        if (leftTime != null) {
                            long leftValue = leftTime;
                            Long rightTime = right.timestamp;
                            if (rightTime != null) {
                                return Equality.compare(rightTime, leftValue);
                            }
                            return 1;
                        }
                        return -1;
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, AnalysisReportHandler.class);
                    }
                }
                return 0;
            }
            case 1:
                // Arguments are reversed, so larger h comes first.
                return ((e42) obj2).h - ((e42) obj).h;
            case 2: {
                SearchKey o1 = (SearchKey) obj;
                SearchKey o2 = (SearchKey) obj2;
                // Ascending rank, with ties broken by key.
                int result = Integer.compare(o1.rank, o2.rank);
                return result == 0 ? o1.key.compareTo(o2.key) : result;
            }
            case 3:
                // Higher priority first.
                return Integer.compare(((PriorityItem) obj2).priority, ((PriorityItem) obj).priority);
            case 4:
                return CombineV2Message.b((CombineMsgInfo) obj, (CombineMsgInfo) obj2);
            case 5: {
                // Nulls sort last. The same reference, including two nulls, compares as equal.
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                if (comparable == comparable2) {
                    return 0;
                }
                if (comparable == null) {
                    return 1;
                }
                if (comparable2 == null) {
                    return -1;
                }
                return comparable.compareTo(comparable2);
            }
            case 6: {
                // Same rule as kind 0, without the CrashGuard gate and catch.
                AnalysisLogRecord left = (AnalysisLogRecord) obj;
                AnalysisLogRecord right = (AnalysisLogRecord) obj2;
                Long leftTime = left.timestamp;
                if (leftTime == null) {
                    return -1;
                }
                long leftValue = leftTime;
                Long rightTime = right.timestamp;
                return rightTime != null ? Equality.compare(rightTime, leftValue) : 1;
            }
            case 7: {
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 sorts before every other value. The remaining values are ascending.
                if (num.intValue() == -1) {
                    return num2.intValue() == -1 ? 0 : -1;
                }
                if (num2.intValue() == -1) {
                    return 1;
                }
                return num.intValue() - num2.intValue();
            }
            case 8: {
                // Every pair compares as equal.
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                com.google.common.collect.w ordering = TrackOrderings.VALUE_ORDERING;
                return 0;
            }
            case 9:
                // Lists are ranked by their best candidate under kind 12, then by size, then by
                // their best candidate under kind 13. An empty list makes Collections.max throw
                // NoSuchElementException.
                return com.google.common.collect.ComparisonChain.start().compare(VideoTrackCandidate.comparePreferences((VideoTrackCandidate) Collections.max((List) obj, new SortComparator(12)), (VideoTrackCandidate) Collections.max((List) obj2, new SortComparator(12))), 0).compare(((List) obj).size(), ((List) obj2).size()).compare((VideoTrackCandidate) Collections.max((List) obj, new SortComparator(13)), (VideoTrackCandidate) Collections.max((List) obj2, new SortComparator(13)), new SortComparator(13)).result();
            case 10:
                // Each list is ranked by its natural maximum. An empty list throws.
                return ((AudioTrackCandidate) Collections.max((List) obj)).compareWith((AudioTrackCandidate) Collections.max((List) obj2));
            case 11:
                // Only the first element of each list counts. An empty list throws
                // IndexOutOfBoundsException.
                return ((TextTrackCandidate) ((List) obj).get(0)).compareWith((TextTrackCandidate) ((List) obj2).get(0));
            case 12:
                return VideoTrackCandidate.comparePreferences((VideoTrackCandidate) obj, (VideoTrackCandidate) obj2);
            case 13: {
                VideoTrackCandidate first = (VideoTrackCandidate) obj;
                VideoTrackCandidate second = (VideoTrackCandidate) obj2;
                // Only the first candidate's flags choose the ordering. Inside both limits it uses
                // VALUE_ORDERING, otherwise its c() form.
                com.google.common.collect.w valueOrdering = (first.withinMaxConstraints && first.withinCapabilities) ? TrackOrderings.VALUE_ORDERING : TrackOrderings.VALUE_ORDERING.c();
                com.google.common.collect.w bitrateOrdering;
                // With forceLowestBitrate, bitrate is compared first under the c() form. Otherwise
                // that first step uses NO_ORDERING, and pixel count and bitrate follow.
                if (first.parameters.forceLowestBitrate) {
                    bitrateOrdering = TrackOrderings.VALUE_ORDERING.c();
                    return ComparisonSteps.START.compare(Integer.valueOf(first.bitrate), Integer.valueOf(second.bitrate), bitrateOrdering).compare(first.pixelCount, second.pixelCount, valueOrdering).compare(Integer.valueOf(first.bitrate), Integer.valueOf(second.bitrate), valueOrdering).result();
                }
                bitrateOrdering = TrackOrderings.NO_ORDERING;
                return ComparisonSteps.START.compare(Integer.valueOf(first.bitrate), Integer.valueOf(second.bitrate), bitrateOrdering).compare(first.pixelCount, second.pixelCount, valueOrdering).compare(Integer.valueOf(first.bitrate), Integer.valueOf(second.bitrate), valueOrdering).result();
            }
            case 14: {
                ErrorLog left = (ErrorLog) obj;
                ErrorLog right = (ErrorLog) obj2;
                Long l = left.timestamp;
                // Same null and order rule as kind 6, applied to ErrorLog.
                if (l == null) {
                    return -1;
                }
                long leftValue = l;
                Long l2 = right.timestamp;
                return l2 != null ? Equality.compare(l2, leftValue) : 1;
            }
            case 15: {
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first. Equal lengths are compared byte by byte as signed
                // values.
                if (bArr.length == bArr2.length) {
                    int i4 = 0;
                    while (i4 < bArr.length) {
                        if (bArr[i4] != bArr2[i4]) {
                            return bArr[i4] - bArr2[i4];
                        }
                        i4++;
                    }
                    return 0;
                }
                return bArr.length - bArr2.length;
            }
            case 16: {
                Size size1 = (Size) obj;
                Size size2 = (Size) obj2;
                // Areas are multiplied as longs so that width×height cannot overflow an int. For
                // example, 1920×1080 (2,073,600) against 1280×720 (921,600) gives 1.
                return Long.signum((((long) size1.getWidth()) * ((long) size1.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
            }
            case 17:
                return ((CaptureOption) obj).name.compareTo(((CaptureOption) obj2).name);
            case 18:
                return RoomGiftAnimationQueue.compareEntries((RoomGiftAnimationQueue.Entry) obj, (RoomGiftAnimationQueue.Entry) obj2);
            case 19:
                return NumberComparisons.compareValues(((TimedEvent) obj).record.time, ((TimedEvent) obj2).record.time);
            case 20:
                return ((PercentileSample) obj).index - ((PercentileSample) obj2).index;
            case 21:
                return Float.compare(((PercentileSample) obj).value, ((PercentileSample) obj2).value);
            case 22:
                // Reversed, so larger E comes first.
                return Long.compare(((LocalMedia) obj2).E, ((LocalMedia) obj).E);
            case 23: {
                LocalMediaFolder localMediaFolder = (LocalMediaFolder) obj;
                LocalMediaFolder localMediaFolder2 = (LocalMediaFolder) obj2;
                // If either b() is null the pair is equal; otherwise larger e comes first.
                if (localMediaFolder.b() == null || localMediaFolder2.b() == null) {
                    return 0;
                }
                return Integer.compare(localMediaFolder2.e, localMediaFolder.e);
            }
            case 24: {
                ScoredEntry first = (ScoredEntry) obj;
                ScoredEntry second = (ScoredEntry) obj2;
                // Count descending, then name and detail ascending.
                int iCompare = Integer.compare(second.count, first.count);
                if (iCompare != 0) {
                    return iCompare;
                }
                int iCompareTo = first.name.compareTo(second.name);
                return iCompareTo == 0 ? first.detail.compareTo(second.detail) : iCompareTo;
            }
            case 25: {
                ScoredEntry first = (ScoredEntry) obj;
                ScoredEntry second = (ScoredEntry) obj2;
                // Score, name and detail are all descending.
                int iCompare2 = Integer.compare(second.score, first.score);
                if (iCompare2 != 0) {
                    return iCompare2;
                }
                int iCompareTo2 = second.name.compareTo(first.name);
                return iCompareTo2 == 0 ? second.detail.compareTo(first.detail) : iCompareTo2;
            }
            case 26:
                return Integer.compare(((PositionedItem) obj).source.position, ((PositionedItem) obj2).source.position);
            // Every other kind, including negative values and anything above 26, orders TimedItem
            // by time ascending.
            default:
                return Long.compare(((com.google.android.exoplayer2.text.webvtt.WebvttCueInfo) obj).startTimeUs, ((com.google.android.exoplayer2.text.webvtt.WebvttCueInfo) obj2).startTimeUs);
        }
    }
}

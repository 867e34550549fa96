/*
 * A single Comparator whose ordering is chosen by sortKind. Each case casts both arguments to the
 * type that ordering expects, so mixing types throws ClassCastException. Any sortKind not matched
 * by a case falls to the default, which orders WebVTT cues by start time.
 */
package unnamed;

import android.util.Size;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import com.google.android.exoplayer2.Format;
import com.facebook.internal.instrument.InstrumentData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import live.vopa.base.manager.RoomGiftAnimationQueue;

public final class SortComparator implements Comparator {

    public final int sortKind;

    public SortComparator(int i) {
        this.sortKind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            // Kinds 0 and 6 both use InstrumentData's natural order.
            case 0: {
                return ((InstrumentData) obj).compareTo((InstrumentData) obj2);
            }
            case 1:
                // Arguments are reversed, so the larger bitrate comes first.
                return ((Format) obj2).bitrate - ((Format) obj).bitrate;
            case 2: {
                RankedKey o1 = (RankedKey) obj;
                RankedKey o2 = (RankedKey) obj2;
                // Ascending by rank; equal ranks fall back to key order.
                int result = Integer.compare(o1.rank, o2.rank);
                return result == 0 ? o1.key.compareTo(o2.key) : result;
            }
            case 3:
                // Arguments are swapped, so higher priority comes first.
                return Integer.compare(((PriorityItem) obj2).priority, ((PriorityItem) obj).priority);
            // case 4: RongIM CombineV2Message message-info comparator (library-internal)
            case 5: {
                // Identical references, including two nulls, are equal; otherwise null sorts after
                // everything. For example, [null, "b", "a"] sorts to ["a", "b", null].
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
                return ((InstrumentData) obj).compareTo((InstrumentData) obj2);
            }
            case 7: {
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // -1 sorts ahead of every other value, and the rest ascend. For example, [3, -1,
                // 1] becomes [-1, 1, 3].
                if (num.intValue() == -1) {
                    return num2.intValue() == -1 ? 0 : -1;
                }
                if (num2.intValue() == -1) {
                    return 1;
                }
                return num.intValue() - num2.intValue();
            }
            // cases 8-13: ExoPlayer DefaultTrackSelector VideoTrackInfo/AudioTrackInfo/TextTrackInfo comparators (library-internal)
            case 14: {
                ErrorLog left = (ErrorLog) obj;
                ErrorLog right = (ErrorLog) obj2;
                // A null left timestamp returns -1 even when the right is also null. A null right
                // (with a non-null left) returns 1. Otherwise Equality.compare receives the right
                // value first and the left second.
                Long l = left.timestamp;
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
                // Shorter arrays sort first. Equal lengths are ordered by the signed difference at
                // the first differing byte, so {1, 2} against {1, 5} gives -3.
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
                // Areas are computed in long, because 50000 × 50000 would overflow int; signum
                // reduces the difference to -1, 0 or 1.
                return Long.signum((((long) size1.getWidth()) * ((long) size1.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
            }
            case 17:
                // Natural order of optionId.
                return ((CaptureOption) obj).optionId.compareTo(((CaptureOption) obj2).optionId);
            case 18:
                return RoomGiftAnimationQueue.compareEntries((RoomGiftAnimationQueue.Entry<?>) obj, (RoomGiftAnimationQueue.Entry<?>) obj2);
            case 19:
                // Kotlin compareValues allows nulls and places null before any value.
                return ComparisonsKt.compareValues(((TimedEvent) obj).timestamp, ((TimedEvent) obj2).timestamp);
            case 20:
                // Ascending by order, computed by subtraction.
                return ((WeightedSample) obj).order - ((WeightedSample) obj2).order;
            case 21:
                // Float.compare gives a total order, placing NaN after every other value.
                return Float.compare(((WeightedSample) obj).value, ((WeightedSample) obj2).value);
            case 22:
                // Reversed, so the newest added media comes first.
                return Long.compare(((LocalMedia) obj2).getDateAddedTime(), ((LocalMedia) obj).getDateAddedTime());
            case 23: {
                LocalMediaFolder localMediaFolder = (LocalMediaFolder) obj;
                LocalMediaFolder localMediaFolder2 = (LocalMediaFolder) obj2;
                // If either data list is null the pair is equal; otherwise larger folder count comes first.
                if (localMediaFolder.getData() == null || localMediaFolder2.getData() == null) {
                    return 0;
                }
                return Integer.compare(localMediaFolder2.getFolderTotalNum(), localMediaFolder.getFolderTotalNum());
            }
            case 24: {
                ScoredEntry first = (ScoredEntry) obj;
                ScoredEntry second = (ScoredEntry) obj2;
                // Descending by count, then ascending by name, then by detail.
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
                // Descending by score, and unlike kind 24 the name and detail tie-breaks are also
                // descending.
                int iCompare2 = Integer.compare(second.score, first.score);
                if (iCompare2 != 0) {
                    return iCompare2;
                }
                int iCompareTo2 = second.name.compareTo(first.name);
                return iCompareTo2 == 0 ? second.detail.compareTo(first.detail) : iCompareTo2;
            }
            case 26:
                // Ascending by the source's position.
                return Integer.compare(((PositionedItem) obj).source.position, ((PositionedItem) obj2).source.position);
            default:
                return Long.compare(((com.google.android.exoplayer2.text.webvtt.WebvttCueInfo) obj).startTimeUs, ((com.google.android.exoplayer2.text.webvtt.WebvttCueInfo) obj2).startTimeUs);
        }
    }
}

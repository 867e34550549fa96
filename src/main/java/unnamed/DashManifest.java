/*
 * Immutable DASH manifest holding timing values, service and program data, and a list of periods,
 * each with adaptation sets of representations. copy builds a reduced manifest that holds only the
 * representations named by a list of stream keys. Periods with no key are dropped, and the starts
 * of later periods and the total duration move back by the length of the dropped ones.
 * getPeriodDurationUs derives each period's length from the next period's start, or from the total
 * duration for the last period, and copy uses it to size that shift.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements CopyableManifest {
    public final long availabilityStartTimeMs;
    public final long durationUs;
    public final long minBufferTimeUs;
    public final boolean dynamic;
    public final long minUpdatePeriodUs;
    public final long timeShiftBufferDepthUs;
    public final long suggestedPresentationDelayUs;
    public final long publishTimeMs;
    public final ValueTuple utcTiming;
    public final DashServiceDescription serviceDescription;
    public final Uri location;
    public final DashProgramInfo programInformation;
    /**
     * Treated as ordered by start, since each period's duration is the gap to the next period's
     * start.
     */
    public final List periods;

    public DashManifest(long availabilityStartTimeMs, long durationUs, long minBufferTimeUs, boolean dynamic, long minUpdatePeriodUs, long timeShiftBufferDepthUs, long suggestedPresentationDelayUs, long publishTimeMs, ValueTuple utcTiming, DashServiceDescription serviceDescription, DashProgramInfo programInformation, Uri location, ArrayList periods) {
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.durationUs = durationUs;
        this.minBufferTimeUs = minBufferTimeUs;
        this.dynamic = dynamic;
        this.minUpdatePeriodUs = minUpdatePeriodUs;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.suggestedPresentationDelayUs = suggestedPresentationDelayUs;
        this.publishTimeMs = publishTimeMs;
        this.utcTiming = utcTiming;
        this.serviceDescription = serviceDescription;
        this.location = location;
        this.programInformation = programInformation;
        this.periods = periods;
    }

    @Override
    public final Object copy(List list) {
        // Sorting a copy leaves the caller's list untouched and puts keys with equal first and
        // second fields next to each other, which the grouping below depends on.
        LinkedList keys = new LinkedList(list);
        Collections.sort(keys);
        // sentinel key that ends the last group
        keys.add(new StreamKey());
        ArrayList copiedPeriods = new ArrayList();
        // Total duration of the periods dropped so far, in microseconds.
        long shift = 0;
        int i = 0;
        while (i < this.periods.size()) {
            // The next key's first field is compared with the period index; a period with no
            // matching key is skipped, and its duration is added to the shift.
            if (((StreamKey) keys.peek()).a == i) {
                DashPeriod period = getPeriod(i);
                List adaptationSets = period.adaptationSets;
                StreamKey streamKey = (StreamKey) keys.poll();
                int periodIndex = streamKey.a;
                ArrayList copiedSets = new ArrayList();
                while (true) {
                    // Each pass of this loop handles one adaptation set, chosen by the key's
                    // second field. The inner loop collects representations by the third field
                    // until the first or second field changes. A repeated key adds the same
                    // representation twice.
                    int groupIndex = streamKey.b;
                    DashAdaptationSet adaptationSet = (DashAdaptationSet) adaptationSets.get(groupIndex);
                    ArrayList representations = new ArrayList();
                    do {
                        representations.add((DashRepresentation) adaptationSet.representations.get(streamKey.c));
                        streamKey = (StreamKey) keys.poll();
                    } while (streamKey.a == periodIndex && streamKey.b == groupIndex);
                    // The new set keeps the original id, type and property lists and holds only
                    // the selected representations.
                    copiedSets.add(new DashAdaptationSet(adaptationSet.id, adaptationSet.type, representations, adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties));
                    if (streamKey.a != periodIndex) {
                        // The key that ended this period is put back, so the outer loop's peek
                        // sees it at a later period.
                        keys.addFirst(streamKey);
                        // Example: periods start at 0, 10 and 25, the total duration is 40, and
                        // keys exist only for period 2. Periods 0 and 1 add 10 and 15 to the
                        // shift, so the kept period starts at 0 and the new duration is 15.
                        copiedPeriods.add(new DashPeriod(period.id, period.start - shift, copiedSets, period.eventStreams));
                        break;
                    }
                }
            } else {
                long periodDurationUs = getPeriodDurationUs(i);
                // A period of unknown length adds nothing, so it does not move later starts.
                if (periodDurationUs != -9223372036854775807L) {
                    shift = periodDurationUs + shift;
                }
            }
            i++;
        }
        long newDuration = this.durationUs;
        if (newDuration != -9223372036854775807L) {
            newDuration -= shift;
        }
        // Every field other than the periods and the duration is passed by reference into the new
        // manifest.
        return new DashManifest(this.availabilityStartTimeMs, newDuration, this.minBufferTimeUs, this.dynamic, this.minUpdatePeriodUs, this.timeShiftBufferDepthUs, this.suggestedPresentationDelayUs, this.publishTimeMs, this.utcTiming, this.serviceDescription, this.programInformation, this.location, copiedPeriods);
    }

    public final DashPeriod getPeriod(int i) {
        return (DashPeriod) this.periods.get(i);
    }

    public final long getPeriodDurationMs(int i) {
        return BinarySearch.convertTime(getPeriodDurationUs(i));
    }

    public final long getPeriodDurationUs(int i) {
        List list = this.periods;
        long unset = -9223372036854775807L;
        // Only the last period depends on the total duration; when that duration is unset, this
        // period's length is unset too.
        if (i == list.size() - 1) {
            long duration = this.durationUs;
            if (duration != -9223372036854775807L) {
                return duration - ((DashPeriod) list.get(i)).start;
            }
            return unset;
        }
        return ((DashPeriod) list.get(i + 1)).start - ((DashPeriod) list.get(i)).start;
    }
}

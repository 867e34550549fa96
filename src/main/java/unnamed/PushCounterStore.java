/*
 * Holds at most one counter entry, keyed by tag and task id, in a StateFlow, and broadcasts
 * counter events through a separate SharedFlow. Reads match on both keys; writes go through
 * compareAndUpdate, which publishes a new entry only when the transformed record differs.
 * updateEntry and isExpired decide how a push changes a record: pushes for older or settled tasks
 * are ignored, and a newer task replaces the session.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.*;

import kotlin.jvm.functions.Function1;

public final class PushCounterStore {
    public static final PushCounterStore INSTANCE = new PushCounterStore();

    public static final MutableStateFlow<CounterEntry> entryFlow;
    public static final MutableSharedFlow<DiamondCounterUpdate> eventChannel;
    public static final SharedFlow<DiamondCounterUpdate> eventPipe;

    /**
     * Returns null when nothing is stored or when either the tag or the task id differs.
     */
    public static GiftRecord findEntry(long targetTaskId, String tag) {
        CounterEntry entry = (CounterEntry) entryFlow.getValue();
        if (entry != null) {
            CounterEntry removed = entry;
            if (!removed.tag.equals(tag))
                removed = null;
            if (removed != null) {
                CounterEntry removed1 = entry;
                if (removed1.taskId != targetTaskId)
                    removed1 = null;
                if (removed1 != null)
                    return removed1.record;
            }
        }
        return null;
    }

    /**
     * A null tag drops the event; tryEmit never suspends, and its false result on a full buffer is
     * ignored, so that event is lost.
     */
    public static void emitEvent(String tag, DiamondCounterPush.Event event) {
        if (tag != null) {
            DiamondCounterUpdate packedEvent = new DiamondCounterUpdate(tag, event);
            eventChannel.tryEmit(packedEvent);
        }
    }

    /**
     * A push is stale below the record's task or at or below the settled task. Example: taskId 5,
     * settledTaskId 3: task 4 is expired, task 5 is not.
     */
    public static boolean isExpired(GiftRecord giftRecord, long _taskId_b) {
        return _taskId_b < giftRecord.taskId
                || _taskId_b <= giftRecord.settledTaskId;
    }

    /**
     * Returns null unless the push carries both a start and a planned end time.
     */
    public static SessionInfo toEntry(DiamondCounterPush push) {
        long _startedAtMillis_b;
        Long nullable_startedAtMillis = push.startedAtMillis;
        if (nullable_startedAtMillis == null)
            return null;
        _startedAtMillis_b = nullable_startedAtMillis.longValue();

        long _plannedEndAtMillis_b;
        Long nullable_plannedEndAtMillis = push.plannedEndAtMillis;
        if (nullable_plannedEndAtMillis == null)
            return null;
        _plannedEndAtMillis_b = nullable_plannedEndAtMillis.longValue();

        return new SessionInfo(push.taskId
                , _startedAtMillis_b
                , _plannedEndAtMillis_b
                , new ClockTime(push.eventAtMillis)
        );
    }

    public static GiftRecord updateEntry(GiftRecord currentGiftRecord, long window, SessionInfo newSessionInfo) {
        if (isExpired(currentGiftRecord, window))
            return currentGiftRecord;
        GiftRecord later = currentGiftRecord;
        long earlier = window;
        long exactMatch = later.taskId;
        SessionInfo exactSession = later.session;
        // Here a different session means a non-null one with a different planned end, or any
        // non-null one when the record has none; a null new session keeps the current one.
        if (earlier == exactMatch) {
            // keep the current session unless a different one arrived
            return GiftRecord.copy(currentGiftRecord, true
                    , 0
                    , newSessionInfo == null
                        || exactSession != null
                        && newSessionInfo.plannedEndAtMillis == exactSession.plannedEndAtMillis
                            ? exactSession
                            : newSessionInfo
                    , null
                    , 0
                    , 0L
                    , 0L
                    , 122
                    );
        }
        // Newer task: the record is rebuilt with window and newSessionInfo, even if that is null,
        // and the user diamond map survives only when the previous task id was 0.
        return GiftRecord.copy(currentGiftRecord, true
                , window
                , newSessionInfo
                , exactMatch == 0L ? later.userDiamonds : kotlin.collections.MapsKt.emptyMap()
                , 0
                , 0L
                , 0L
                , 96
                );
    }

    static {
        entryFlow = StateFlowKt.MutableStateFlow(null);
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        // No replay and 8 extra buffer slots: collectors see only events emitted after they
        // subscribe.
        eventChannel = SharedFlowKt.MutableSharedFlow(0, 8, bufferOverflow);
        eventPipe = FlowKt.asSharedFlow(eventChannel);
    }

    public final boolean refreshEntry(String tag, long taskId, List words, Long newPlannedEndAtMillis) {
        return compareAndUpdate(tag, taskId, false, new IndexedLambda(9, newPlannedEndAtMillis, words));
    }

    /**
     * Class-level lock keeps the read, transform and write atomic between callers. Returns false
     * when no entry matches or the transform returns an equal record; otherwise publishes a new
     * entry, with version raised by one when bumpVersion is set.
     */
    public static synchronized boolean compareAndUpdate(String tag, long taskId, boolean bumpVersion, Function1<? super GiftRecord, ?> transform) {
        MutableStateFlow<CounterEntry> mutableStateFlow = entryFlow;
        CounterEntry entry = (CounterEntry) mutableStateFlow.getValue();
        if (entry != null) {
            if (!entry.tag.equals(tag) || entry.taskId != taskId)
                entry = null;
            if (entry != null) {
                GiftRecord unwrappedResult0 = (GiftRecord) transform.invoke(entry.record);
                if (java.util.Objects.equals(unwrappedResult0, entry.record))
                    return false;

                String first = entry.tag;
                long entryTaskId = entry.taskId;
                if (bumpVersion)
                    unwrappedResult0 = GiftRecord.copy(unwrappedResult0, null, 0L, null, null, 0L, 0L, unwrappedResult0.version + 1L, 63);
                CounterEntry versionedEntry = new CounterEntry(first, entryTaskId, unwrappedResult0);
                mutableStateFlow.setValue(versionedEntry);
                return true;
            }
        }

        return false;
    }

}

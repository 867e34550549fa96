/*
 * Orders incoming float-screen events into a waiting list, hands them out one at a time for
 * display, and trims the list to a configured capacity. offer drops blank or recently seen event
 * IDs, inserts the rest in sorted position, then rebalances. poll hands out the interrupted item
 * first, otherwise the head of the list, and returns null until finish or requeuePlaying frees the
 * playing slot. The playing or interrupted item counts against capacity and type quotas, and the
 * viewer's own events are never trimmed.
 */
package live.vopa.base.manager

import android.os.SystemClock
import kotlin.random.Random
import live.vopa.base.bean.GlobalFloatScreenEvent
import live.vopa.base.bean.GlobalFloatScreenType
import live.vopa.base.bean.RoomFloatScreenConfig
import unnamed.AppLogger

/**
 * Both providers can be replaced through the constructor; by default ties are random and time
 * comes from elapsedRealtime, which does not jump when the wall clock changes.
 */
internal class GlobalFloatScreenQueue(
    private val tieBreaker: () -> Long = { Random.nextLong() },
    private val deduplicationNowMillis: () -> Long = { SystemClock.elapsedRealtime() }
) {
    // One queued entry; tie and receivedOrder are fixed at offer time and are used only as later
    // sort keys in pendingComparator.
    data class Candidate(
        val event: GlobalFloatScreenEvent,
        val isSelf: Boolean,
        val tie: Long,
        val receivedOrder: Long
    )

    // Kept sorted by pendingComparator, so the viewer's own events form a prefix that rebalance
    // counts from the front.
    private val pending = ArrayList<Candidate>(31)
    // Scratch buffer for rebalance with one flag per non-self pending entry; it is reused across
    // calls and reallocated only when the public part outgrows it.
    private var retainedMarks = BooleanArray(31)

    // At most one item is on screen; while it is set, poll returns null.
    private var playing: Candidate? = null

    // 被临时打断的播放项。
    // 这里只会持有一条事件，再次打断时直接覆盖旧值；poll 时优先恢复它。
    private var interrupted: Candidate? = null
    private var config: RoomFloatScreenConfig = RoomFloatScreenConfig()
    // These resolved values are cached and recomputed together in updateConfig, which then
    // rebalances.
    private var capacity: Int = config.resolvedCapacity
    private var luckyLimit: Int = config.resolvedLimit(GlobalFloatScreenType.LUCKY)
    private var giftLimit: Int = config.resolvedLimit(GlobalFloatScreenType.GIFT)
    private var gameLimit: Int = config.resolvedLimit(GlobalFloatScreenType.GAME)
    private var cpLimit: Int = config.resolvedLimit(GlobalFloatScreenType.CP)

    // Increases once per accepted offer and is reset by discardPending; as the last sort key it
    // keeps arrival order when triggeredAt and tie are equal.
    private var nextReceivedOrder: Long = 0L

    // 记录最近一分钟内已经进入处理链路的正式事件：
    // eventId -> 首次进入时间。
    // 后续相同 eventId 即使已经出列播放、已经消失，也在这个窗口内直接丢弃。
    private val handledEvents = LinkedHashMap<String, Long>()
    // Expiry time of the oldest entry in handledEvents, or Long.MAX_VALUE when the map is empty;
    // purgeHandledEvents does nothing before this time is reached.
    private var nextHandledExpiryAt = Long.MAX_VALUE

    // The playing item is not counted here; only the interrupted item and waiting entries are.
    fun hasPending(): Boolean = interrupted != null || pending.isNotEmpty()

    /**
     * 当前等待中的事件列表。
     */
    internal fun pendingEvents(): List<GlobalFloatScreenEvent> = pending.map(Candidate::event)

    /**
     * 正在播放事件。
     */
    internal fun playingEvent(): GlobalFloatScreenEvent? = playing?.event

    // Full reset that also drops the deduplication history, so previously seen IDs become
    // acceptable again.
    fun clear() {
        discardPending()
        handledEvents.clear()
        nextHandledExpiryAt = Long.MAX_VALUE
    }

    // Leaves handledEvents intact, so IDs seen within the last minute are still rejected after the
    // queue is emptied.
    fun discardPending() {
        pending.clear()
        playing = null
        interrupted = null
        nextReceivedOrder = 0L
    }

    /**
     * 返回 true 表示事件被保留在队列中（本人事件总是保留）。
     * eventId 为空、最近一分钟内已处理过或因容量被淘汰时返回 false。
     */
    fun offer(
        event: GlobalFloatScreenEvent,
        isSelf: Boolean
    ): Boolean {
        val tracingEnabled = shouldTrace(event)
        val beforePendingTrace = if (tracingEnabled) pending.toList() else emptyList()
        val deduplicationNow = deduplicationNowMillis()
        // Expired IDs are purged first, so an ID last seen 60 seconds or more ago is treated as
        // new.
        purgeHandledEvents(deduplicationNow)

        if (event.eventId.isBlank()) {
            if (tracingEnabled) {
                logTrace(
                    event = event,
                    isSelf = isSelf,
                    before = beforePendingTrace,
                    after = beforePendingTrace,
                    evictionReason = "事件 ID 为空"
                )
            }
            return false
        }
        if (handledEvents.containsKey(event.eventId)) {
            if (tracingEnabled) {
                logTrace(
                    event = event,
                    isSelf = isSelf,
                    before = beforePendingTrace,
                    after = beforePendingTrace,
                    evictionReason = "60 秒去重窗口内重复"
                )
            }
            return false
        }
        // Entries are inserted in time order, so only a first entry into an empty map sets the
        // earliest expiry; later inserts never expire sooner.
        if (handledEvents.isEmpty()) {
            nextHandledExpiryAt = deduplicationNow + DEDUPLICATION_WINDOW_MILLIS
        }
        // The ID is recorded before capacity trimming, so an event that is evicted at once still
        // blocks its duplicates for the whole window.
        handledEvents[event.eventId] = deduplicationNow

        val candidate = Candidate(event, isSelf, tieBreaker(), nextReceivedOrder++)
        insertPending(candidate)
        rebalance()

        // Compared by identity because rebalance may have removed this exact candidate; rebalance
        // never removes self candidates, so they count as accepted without the search.
        val accepted = isSelf || pending.any { it === candidate }
        if (tracingEnabled) {
            val afterPendingTrace = pending.toList()
            val evictionReason = if (accepted) {
                "无"
            } else {
                CAPACITY_EVICTION_REASON
            }
            logTrace(
                event = event,
                isSelf = isSelf,
                before = beforePendingTrace,
                after = afterPendingTrace,
                evictionReason = evictionReason
            )

            // Entries present before but absent after are the ones this offer pushed out, and each
            // is logged with the capacity reason.
            val afterEventIds = afterPendingTrace.mapTo(HashSet(afterPendingTrace.size)) { it.event.eventId }
            beforePendingTrace
                .filterNot { it.event.eventId in afterEventIds }
                .forEach { evictedCandidate ->
                    logTrace(
                        event = evictedCandidate.event,
                        isSelf = evictedCandidate.isSelf,
                        before = beforePendingTrace,
                        after = afterPendingTrace,
                        evictionReason = CAPACITY_EVICTION_REASON
                    )
                }
        }

        return accepted
    }

    fun poll(): GlobalFloatScreenEvent? {
        // The caller must call finish or requeuePlaying before the next item can be taken.
        if (playing != null) return null
        // An interrupted item resumes ahead of anything waiting, without a rebalance.
        interrupted?.let { candidate ->
            interrupted = null
            playing = candidate
            return candidate.event
        }

        // Rebalance first so the head reflects the current capacity and quotas.
        rebalance()
        if (pending.isEmpty()) return null

        return pending.removeAt(0).also { candidate ->
            playing = candidate
        }.event
    }

    fun finish(eventId: String) {
        // Stale or mismatched IDs are ignored and leave the playing item in place.
        if (playing?.event?.eventId != eventId) return
        playing = null
        // rebalance only trims; entries it removed earlier are not restored.
        rebalance()
    }

    /**
     * 把 [eventId] 对应的当前播放项临时打断：
     * 移出 `playing` 并暂存为被打断项，下次 [poll] 会优先把它取回。
     * 被打断事件只保留一条，后续调用会覆盖旧值。
     */
    fun requeuePlaying(eventId: String) {
        val current = playing ?: return
        if (current.event.eventId != eventId) return

        // Moving the item to interrupted keeps it counted against capacity, because rebalance
        // treats whichever of playing or interrupted is set as the current item.
        playing = null
        interrupted = current
        rebalance()
    }

    fun updateConfig(value: RoomFloatScreenConfig?) {
        // A null value falls back to the default configuration.
        config = value ?: RoomFloatScreenConfig()
        capacity = config.resolvedCapacity
        luckyLimit = config.resolvedLimit(GlobalFloatScreenType.LUCKY)
        giftLimit = config.resolvedLimit(GlobalFloatScreenType.GIFT)
        gameLimit = config.resolvedLimit(GlobalFloatScreenType.GAME)
        cpLimit = config.resolvedLimit(GlobalFloatScreenType.CP)
        rebalance()
    }

    private fun insertPending(candidate: Candidate) {
        // binarySearch returns -(insertionPoint + 1) when no equal element exists; for example, -3
        // means insert at index 2, which keeps the list sorted.
        val index = pending.binarySearch(candidate, pendingComparator)
        pending.add(if (index < 0) -index - 1 else index, candidate)
    }

    // 按总容量裁剪非本人等待项：本人事件始终保留，
    // 其余先按分类配额保留，再用剩余共享容量按顺序补足。
    private fun rebalance() {
        var selfPendingCount = 0
        // Self entries sort first, so counting stops at the first non-self entry.
        while (selfPendingCount < pending.size && pending[selfPendingCount].isSelf) {
            selfPendingCount++
        }
        // Whichever of playing or interrupted is set takes one capacity slot, whether or not it is
        // the viewer's own.
        val current = playing ?: interrupted
        val selfCount = selfPendingCount + if (current != null && current.isSelf) 1 else 0
        // Example: capacity 5, two self entries waiting and a non-self item playing give (5 - 2) -
        // 1 = 2 public slots; both steps floor at zero.
        val remainingPublicCapacity = ((capacity - selfCount).coerceAtLeast(0) -
            if (current != null && !current.isSelf) 1 else 0).coerceAtLeast(0)

        val publicPendingCount = pending.size - selfPendingCount
        // Nothing to trim when the public entries already fit.
        if (publicPendingCount <= remainingPublicCapacity) return

        if (remainingPublicCapacity == 0) {
            pending.subList(selfPendingCount, pending.size).clear()
            return
        }

        var lucky = luckyLimit
        var gift = giftLimit
        var game = gameLimit
        var cp = cpLimit
        // A non-self current item uses up one unit of its type's quota; ACTIVITY has no quota.
        if (current != null && !current.isSelf) {
            when (current.event.type) {
                GlobalFloatScreenType.LUCKY -> lucky = (lucky - 1).coerceAtLeast(0)
                GlobalFloatScreenType.GIFT -> gift = (gift - 1).coerceAtLeast(0)
                GlobalFloatScreenType.GAME -> game = (game - 1).coerceAtLeast(0)
                GlobalFloatScreenType.CP -> cp = (cp - 1).coerceAtLeast(0)
                GlobalFloatScreenType.ACTIVITY -> Unit
            }
        }
        if (retainedMarks.size < publicPendingCount) {
            retainedMarks = BooleanArray(publicPendingCount)
        } else {
            retainedMarks.fill(false, fromIndex = 0, toIndex = publicPendingCount)
        }
        var retainedCount = 0

        // First pass: in sorted order, keep each entry whose type quota remains, and ACTIVITY
        // always, stopping once the public capacity is filled.
        for (index in selfPendingCount until pending.size) {
            val keep = when (pending[index].event.type) {
                GlobalFloatScreenType.LUCKY -> {
                    if (lucky <= 0) false
                    else {
                        lucky--
                        true
                    }
                }
                GlobalFloatScreenType.GIFT -> {
                    if (gift <= 0) false
                    else {
                        gift--
                        true
                    }
                }
                GlobalFloatScreenType.GAME -> {
                    if (game <= 0) false
                    else {
                        game--
                        true
                    }
                }
                GlobalFloatScreenType.CP -> {
                    if (cp <= 0) false
                    else {
                        cp--
                        true
                    }
                }
                GlobalFloatScreenType.ACTIVITY -> true
            }
            if (keep) {
                retainedMarks[index - selfPendingCount] = true
                retainedCount++
                if (retainedCount == remainingPublicCapacity) break
            }
        }

        // The second pass fills leftover capacity with the earliest entries not yet kept, whatever
        // their type. Example: capacity 3, no current item, public entries GIFT, GIFT, LUCKY, GIFT
        // with gift and lucky quotas of 1; the first pass keeps indexes 0 and 2, this pass adds 1,
        // and the last GIFT is dropped.
        if (retainedCount < remainingPublicCapacity) {
            for (offset in 0 until publicPendingCount) {
                if (!retainedMarks[offset]) {
                    retainedMarks[offset] = true
                    retainedCount++
                    if (retainedCount == remainingPublicCapacity) break
                }
            }
        }

        // Compacts the kept entries forward in place, preserving their relative order, then cuts
        // off the tail.
        var writeIndex = selfPendingCount
        for (readIndex in selfPendingCount until pending.size) {
            if (retainedMarks[readIndex - selfPendingCount]) {
                if (writeIndex != readIndex) pending[writeIndex] = pending[readIndex]
                writeIndex++
            }
        }
        pending.subList(writeIndex, pending.size).clear()
    }

    private fun purgeHandledEvents(deduplicationNow: Long) {
        // Entries are in insertion order with non-decreasing times while the clock is monotonic,
        // so the scan stops at the first unexpired entry. Example: entries at 1000 and 30000 with
        // now at 61000 remove the first entry and set the next expiry to 90000.
        if (deduplicationNow < nextHandledExpiryAt) return

        val iterator = handledEvents.iterator()
        nextHandledExpiryAt = Long.MAX_VALUE
        while (iterator.hasNext()) {
            val expiresAt = iterator.next().value + DEDUPLICATION_WINDOW_MILLIS
            if (deduplicationNow >= expiresAt) iterator.remove() else {
                nextHandledExpiryAt = expiresAt
                break
            }
        }
    }

    private fun GlobalFloatScreenEvent.isLocalTestEvent(): Boolean =
        eventId.startsWith(LOCAL_EVENT_PREFIX)

    // 追踪日志开关，当前固定关闭。
    private fun shouldTrace(@Suppress("UNUSED_PARAMETER") event: GlobalFloatScreenEvent): Boolean {
        return false
    }

    private fun logTrace(
        event: GlobalFloatScreenEvent,
        isSelf: Boolean,
        before: List<Candidate>,
        after: List<Candidate>,
        evictionReason: String
    ) {
        // Summarizes the queue before and after the change, the current playing item and the
        // active limits.
        val message =
            "eventId=${event.eventId} type=${event.type} triggeredAt=${event.triggeredAt} " +
                "视角=${if (isSelf) "本人" else "观众"} " +
                "入队前=${describe(before)} 入队后=${describe(after)} " +
                "当前播放项=${playing?.let { describe(it) } ?: "无"} 淘汰原因=${evictionReason} " +
                "配置=N=$capacity,lucky=$luckyLimit,gift=$giftLimit,game=$gameLimit,cp=$cpLimit"
        AppLogger.log(3, DEBUG_TAG, message)
    }

    private companion object {
        const val DEBUG_TAG = "FloatScreenQueueTest"
        const val CAPACITY_EVICTION_REASON = "总容量重平衡：未获得分类基础配额或共享容量"
        const val DEDUPLICATION_WINDOW_MILLIS = 60_000L
        const val LOCAL_EVENT_PREFIX = "LOCAL:float:"
        /**
         * false sorts before true, so the viewer's own events come first, then earlier
         * triggeredAt, then the random tie, then arrival order.
         */
        val pendingComparator = compareBy<Candidate>({ !it.isSelf })
            .thenBy { it.event.triggeredAt }
            .thenBy { it.tie }
            .thenBy { it.receivedOrder }

        /** The order of [pendingComparator], for Java comparators. */
        @JvmStatic
        fun comparePending(a: Candidate, b: Candidate): Int = pendingComparator.compare(a, b)

        private fun describe(event: GlobalFloatScreenEvent): String =
            "${event.eventId}:${event.type}:${event.triggeredAt}"

        private fun describe(candidate: Candidate): String =
            "${describe(candidate.event)}:${if (candidate.isSelf) "本人" else "观众"}"

        private fun describe(candidates: List<Candidate>): String =
            candidates.joinToString(prefix = "[", postfix = "]") { describe(it) }
    }
}

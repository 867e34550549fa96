/*
 * Remembers gift messages recorded by this client so that their public echoes can be recognized
 * and consumed once. record stores a normalized key and timestamp for each message. consume
 * removes the first matching entry for the room and reports whether one was found. Both methods
 * first drop entries older than the TTL. The deque is bounded, losing its oldest entries, and
 * every public method synchronizes on the instance.
 */
package live.vopa.base.manager

import java.util.ArrayDeque

import live.vopa.base.bean.RoomGiftPublicMessage

internal class RoomGiftPublicEchoTracker(
    private val echoTtlMillis: Long = DEFAULT_ECHO_TTL_MILLIS,
    private val maxPendingEchoes: Int = DEFAULT_MAX_PENDING_ECHOES,
) {

    private companion object {

        private const val DEFAULT_ECHO_TTL_MILLIS = 30_000L

        private const val DEFAULT_MAX_PENDING_ECHOES = 100

    }

    private data class PendingEcho(
        val roomId: String,
        val key: GiftMessageKey,
        val recordedAtMillis: Long,
    )

    private data class GiftMessageKey(
        val senderUserId: String,
        val recipientNicknames: List<String>,
        val giftName: String,
        val giftCount: Int,
    ) {

        companion object {

            /**
             * Fields are trimmed, and recipients become a sorted, distinct, non-empty list, so
             * order, duplicates and whitespace do not break equality. For example, [" b", "a",
             * "a"] becomes [a, b].
             */
            fun from(message: RoomGiftPublicMessage): GiftMessageKey = GiftMessageKey(
                senderUserId = message.senderUserId.trim(),
                recipientNicknames = message.recipientNicknames
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .distinct()
                    .sorted(),
                giftName = message.giftName.trim(),
                giftCount = message.giftCount,
            )

        }

    }

    private val pendingEchoes = ArrayDeque<PendingEcho>()

    init {
        require(echoTtlMillis > 0)
        require(maxPendingEchoes > 0)
    }

    @Synchronized
    fun record(roomId: String, messages: List<RoomGiftPublicMessage>, nowMillis: Long) {
        removeExpired(nowMillis)
        messages.forEach { message ->
            pendingEchoes += PendingEcho(
                roomId = roomId,
                key = GiftMessageKey.from(message),
                recordedAtMillis = nowMillis,
            )
        }
        // Entries are appended in time order, so removing from the front drops the oldest.
        while (pendingEchoes.size > maxPendingEchoes) {
            pendingEchoes.removeFirst()
        }
    }

    @Synchronized
    fun consume(roomId: String, message: RoomGiftPublicMessage, nowMillis: Long): Boolean {
        removeExpired(nowMillis)
        val key = GiftMessageKey.from(message)
        val iterator = pendingEchoes.iterator()
        while (iterator.hasNext()) {
            val candidate = iterator.next()
            if (candidate.roomId != roomId || candidate.key != key) {
                continue
            }
            // Only one matching entry is removed, so two identical sends need two echoes to be
            // consumed.
            iterator.remove()
            return true
        }
        return false
    }

    @Synchronized
    fun clear() {
        pendingEchoes.clear()
    }

    private fun removeExpired(nowMillis: Long) {
        val iterator = pendingEchoes.iterator()
        while (iterator.hasNext()) {
            // An entry expires once its age reaches the TTL. With 30000 ms, an entry recorded at 0
            // is dropped at 30000.
            if (nowMillis - iterator.next().recordedAtMillis >= echoTtlMillis) {
                iterator.remove()
            }
        }
    }

}

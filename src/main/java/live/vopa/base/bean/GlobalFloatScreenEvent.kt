/*
 * Models global float screen events as a sealed hierarchy: each variant wraps its own message type
 * while exposing the same id, user, time, room and type fields. Callers can branch exhaustively on
 * the subtype or read the shared fields. primaryFloatScreenUrl picks one display URL per variant.
 */
package live.vopa.base.bean

sealed class GlobalFloatScreenEvent {
    abstract val type: GlobalFloatScreenType
    abstract val eventId: String
    abstract val triggerUserId: String
    abstract val triggeredAt: Long
    abstract val roomId: String

    data class Gift(
        override val eventId: String,
        override val triggerUserId: String,
        override val triggeredAt: Long,
        override val roomId: String,
        val message: GlobalGiftFloatScreenMessage,
    ) : GlobalFloatScreenEvent() {
        /**
         * Fixed per subclass and declared in the body, so it is left out of the data class's
         * equals, hashCode, toString and copy.
         */
        override val type: GlobalFloatScreenType = GlobalFloatScreenType.GIFT
    }

    data class Game(
        override val eventId: String,
        override val triggerUserId: String,
        override val triggeredAt: Long,
        override val roomId: String,
        val message: GlobalGameFloatScreenMessage,
    ) : GlobalFloatScreenEvent() {
        override val type: GlobalFloatScreenType = GlobalFloatScreenType.GAME
    }

    data class Lucky(
        override val eventId: String,
        override val triggerUserId: String,
        override val triggeredAt: Long,
        override val roomId: String,
        val message: LuckyGiftBroadcastMessage,
    ) : GlobalFloatScreenEvent() {
        override val type: GlobalFloatScreenType = GlobalFloatScreenType.LUCKY
    }

    data class Activity(
        override val eventId: String,
        override val triggerUserId: String,
        override val triggeredAt: Long,
        override val roomId: String,
        val message: RoomCupFloatScreenMessage,
    ) : GlobalFloatScreenEvent() {
        override val type: GlobalFloatScreenType = GlobalFloatScreenType.ACTIVITY
    }

    /**
     * Only the time and message are passed in; eventId and roomId are read from the message on
     * every access, while triggerUserId is converted to a String once at construction.
     */
    data class Cp(
        override val triggeredAt: Long,
        val message: CpFloatScreenMessage,
    ) : GlobalFloatScreenEvent() {
        override val type: GlobalFloatScreenType = GlobalFloatScreenType.CP
        override val eventId: String
            get() = message.eventId
        override val triggerUserId: String = message.triggerUserId.toString()
        override val roomId: String
            get() = message.roomId
    }

    /** Returns the first non-blank float screen URL carried by this event's message, if any. */
    fun primaryFloatScreenUrl(): String? {
        // The when has no else branch, so adding a subclass stops this from compiling until it is
        // handled. List-based variants skip null items and blank URLs, for example [null, "  ", "
        // a.png"] yields "a.png".
        return when (this) {
            is Gift -> message.floatMessages?.firstNotNullOfOrNull { item ->
                item?.floatScreenUrl?.trim()?.takeIf { it.isNotEmpty() }
            }
            is Game -> message.floatMessages?.firstNotNullOfOrNull { item ->
                item?.floatScreenUrl?.trim()?.takeIf { it.isNotEmpty() }
            }
            is Lucky -> message.primaryFloatScreenUrl()
            is Activity -> message.floatMessages?.firstNotNullOfOrNull { item ->
                item?.floatScreenUrl?.trim()?.takeIf { it.isNotEmpty() }
            }
            is Cp -> message.floatScreenUrl?.trim()?.takeIf { it.isNotEmpty() }
        }
    }
}

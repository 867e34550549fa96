package live.vopa.room.gift.contacts

import unnamed.FlowTransformCollector

/**
 * Holds one suspended emit call's state, so its result and label survive until it is resumed.
 */
class GiveGiftEmitContinuation3(val collector: FlowTransformCollector) {
    var result: Any? = null
    var label: Int = 0

    // Stores the resumed value, marks the call as resumed and re-enters emit.
    suspend fun resume(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return collector.emit(null)
    }
}

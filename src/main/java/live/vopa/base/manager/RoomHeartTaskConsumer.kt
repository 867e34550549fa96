/*
 * Calls RoomManager.startRoomHeart on every tick and refreshes the pit list when tick + 1 is a
 * multiple of pitListFallbackTicks. With 5, this happens at ticks 4 and 9.
 */
package live.vopa.base.manager

import io.reactivex.rxjava3.functions.Consumer

internal class RoomHeartTaskConsumer<T>(
    private val pitListFallbackTicks: Long,
) : Consumer<Long> {

    override fun accept(tick: Long) {
        RoomManager.startRoomHeart()
        if ((tick + 1) % pitListFallbackTicks == 0L) {
            RoomManager.refreshPitList("periodic_fallback", true)
        }
    }

}

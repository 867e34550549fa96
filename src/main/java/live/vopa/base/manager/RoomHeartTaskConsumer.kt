package live.vopa.base.manager

import unnamed.ValueConsumer

private class RoomHeartTaskConsumer<T>(
    private val pitListFallbackTicks: Long,
) : ValueConsumer<Long> {

    override fun accept(tick: Long) {
        RoomManager.startRoomHeart()
        // Refreshes on every Nth tick counting from 1; with 5, ticks 4, 9 and 14.
        if ((tick + 1) % pitListFallbackTicks == 0L) {
            RoomManager.refreshPitList("periodic_fallback", true)
        }
    }

}

package unnamed

import live.vopa.base.bean.RoomUpWheatSeatBean

/** Orders seats by pit number (kind 27: the gift panel's seat list); seats without one go last. */
class PitSeatComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<RoomUpWheatSeatBean?> {
    override fun compare(a: RoomUpWheatSeatBean?, b: RoomUpWheatSeatBean?): Int =
        (a?.number?.toIntOrNull() ?: Int.MAX_VALUE).compareTo(b?.number?.toIntOrNull() ?: Int.MAX_VALUE)
}

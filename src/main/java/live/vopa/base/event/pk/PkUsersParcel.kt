package live.vopa.base.event.pk

import android.os.Parcel

/**
 * Reads a user list the way RoomPitPkResultEvent.Pk writes it: a presence flag (0 for null), then
 * the size, then each User inline.
 */
internal fun readUsers(parcel: Parcel): List<RoomPitPkResultEvent.Pk.User>? {
    if (parcel.readInt() == 0) return null
    val size = parcel.readInt()
    return ArrayList<RoomPitPkResultEvent.Pk.User>(size).apply {
        repeat(size) { add(RoomPitPkResultEvent.Pk.User(parcel)) }
    }
}

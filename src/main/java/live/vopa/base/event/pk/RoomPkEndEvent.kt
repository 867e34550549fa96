/*
 * Carries the end of a room PK, with an optional Pk and room id, through Android Parcels. Each
 * nullable field is written as a 1/0 presence flag, followed by its value only when present, and
 * the Parcel constructor reads them back in that same order.
 */
package live.vopa.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class RoomPkEndEvent(
    var pk: Pk?,
    var room_id: Int?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { Pk.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (pk != null) 1 else 0)
        pk?.writeToParcel(parcel, flags)
        parcel.writeInt(if (room_id != null) 1 else 0)
        room_id?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomPkEndEvent> {
        override fun createFromParcel(parcel: Parcel): RoomPkEndEvent = RoomPkEndEvent(parcel)
        override fun newArray(size: Int): Array<RoomPkEndEvent?> = arrayOfNulls(size)
    }
}

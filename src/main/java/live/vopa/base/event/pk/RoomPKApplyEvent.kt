/*
 * Carries an event with a nested pk value and a room id through an Android Parcel, using 0/1
 * presence flags for both.
 */
package live.vopa.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class RoomPKApplyEvent constructor(var pk: Pk?, var room_id: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nested value is written inline after a 1 flag, with no class name. The reader
        // therefore calls Pk.CREATOR directly at this same position.
        if (pk == null) dest.writeInt(0) else {
            dest.writeInt(1)
            pk?.writeToParcel(dest, flags)
        }
        // room_id follows the nested value's bytes, so its flag is read only after Pk.CREATOR has
        // consumed all of them.
        if (room_id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(room_id!! as Int)
        }
    }

    class Creator : Parcelable.Creator<RoomPKApplyEvent> {
        override fun createFromParcel(parcel: Parcel): RoomPKApplyEvent {
            return RoomPKApplyEvent(
                parcel.readInt().let { if (it == 0) null else Pk.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<RoomPKApplyEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomPKApplyEvent> = Creator()
    }
}

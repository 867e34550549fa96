/*
 * Carries a room's cover, id, playing text and name between Android components as a Parcelable.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomShareBean(
    var cover_picture: String = "",
    var id: Int = 0,
    var playing: String = "",
    var room_name: String = ""
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover_picture)
        parcel.writeInt(id)
        parcel.writeString(playing)
        parcel.writeString(room_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomShareBean> {
        override fun createFromParcel(parcel: Parcel): RoomShareBean {
            // The !! turns any null string read from the parcel into an exception.
            return RoomShareBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoomShareBean?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries a room record across an Android Parcel. Strings are written directly, and each nullable
 * number or Boolean is preceded by a 0/1 presence flag. createFromParcel mirrors the write order
 * field by field, so reordering either side shifts every later value.
 */
package live.vopa.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class MatchRoom constructor(
    var cover: String?,
    var id: Int?,
    var name: String?,
    var host: String?,
    var holder_is_favorite: Boolean?,
    var score: Int?,
    var is_open_rival_mike: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cover)
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id!! as Int)
        }
        dest.writeString(name)
        dest.writeString(host)
        // The Boolean takes two ints: the flag, then 1 for true or 0 for false. The reader turns
        // any nonzero second int back into true.
        if (holder_is_favorite == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (holder_is_favorite!!) 1 else 0)
        }
        if (score == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(score!! as Int)
        }
        if (is_open_rival_mike == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(is_open_rival_mike!! as Int)
        }
    }

    class Creator : Parcelable.Creator<MatchRoom> {
        override fun createFromParcel(parcel: Parcel): MatchRoom {
            return MatchRoom(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
                    .let { if (it == 0) null else parcel.readInt().let { it != 0 } },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            )
        }

        override fun newArray(size: Int): Array<MatchRoom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchRoom> = Creator()
    }
}

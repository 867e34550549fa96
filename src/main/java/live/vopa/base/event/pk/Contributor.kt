/*
 * Moves one contributor record into an Android Parcel and back. Strings use writeString and
 * readString, which carry their own null marker. Each nullable Int is written as a presence flag
 * (0 for null, 1 otherwise) followed by its value. createFromParcel must read the fields in
 * exactly the order that writeToParcel wrote them.
 */
package live.vopa.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class Contributor constructor(
    var avatar: String?,
    var gender: Int?,
    var nickname: String?,
    var score: String?,
    var user_id: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        // Example: gender = 2 writes 1 and then 2. A null gender writes only 0, so the reader
        // skips the second read and returns null.
        if (gender == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(gender!! as Int)
        }
        dest.writeString(nickname)
        dest.writeString(score)
        if (user_id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(user_id!! as Int)
        }
    }

    class Creator : Parcelable.Creator<Contributor> {
        override fun createFromParcel(parcel: Parcel): Contributor {
            return Contributor(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<Contributor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contributor> = Creator()
    }
}

/*
 * Carries one avatar string through an Android Parcel, written and read as a single string.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Likes(var avatar: String = "") : Parcelable {
    /**
     * The !! throws if the parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Likes> {
        override fun createFromParcel(parcel: Parcel): Likes {
            return Likes(parcel)
        }

        override fun newArray(size: Int): Array<Likes?> {
            return arrayOfNulls(size)
        }
    }
}

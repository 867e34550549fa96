/*
 * Carries a gift resource (url, size, state, edit flag, optional file type and photo) that can be
 * passed between Android components as a Parcelable or through Java serialization. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, because a Parcel stores
 * values only by position.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftResp(var id: String?, val url: String?, val width: Int = 0, val height: Int = 0, val state: Int=0, var isEditable:Boolean=false,val file_type:Int?=null,val photo:String?=null): Parcelable, java.io.Serializable {
    /**
     * file_type reads a presence int first and reads the value only when that int is nonzero. For
     * example, 1 followed by 7 gives 7, while a lone 0 gives null and no second int is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(state)
        // The Boolean is stored as 1 or 0, and the constructor turns any nonzero int back into
        // true.
        parcel.writeInt(if (isEditable) 1 else 0)
        // presence flag followed by the value
        file_type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        parcel.writeString(photo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftResp> {
        override fun createFromParcel(parcel: Parcel): GiftResp {
            return GiftResp(parcel)
        }

        override fun newArray(size: Int): Array<GiftResp?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one party category with nullable text and integer fields, and lets Android pass it between
 * components as a Parcel by writing and reading its seven fields in one fixed order.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class PartyCategoryBean(
    var created_at: String? = null,
    var icon: String? = null,
    var id: Int = 0,
    var is_delete: Int = 0,
    var is_visible: Int = 0,
    var name: String? = null,
    var updated_at: String? = null
) : Parcelable {

    /**
     * Writes fields in constructor order, the same order createFromParcel reads them; reordering
     * any write would misalign every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeInt(is_delete)
        parcel.writeInt(is_visible)
        parcel.writeString(name)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartyCategoryBean> {
        override fun createFromParcel(parcel: Parcel): PartyCategoryBean {
            // Reads positionally into the constructor, so the read order must mirror
            // writeToParcel; a null string written earlier comes back as null.
            return PartyCategoryBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PartyCategoryBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one label's ids, name and selection state, and writes it to and reads it from a Parcel
 * so it can be passed between Android components.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Label(
    val label_id: Int = 0,
    val label_name: String? = null,
    val user_id: Int = 0,
    val id: Int = 0,
    val category_id: Int = 0,
    var is_select: Int = 0,
    var position: Int = 0
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position.
     * Change both orders together, or values will land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(label_id)
        parcel.writeString(label_name)
        parcel.writeInt(user_id)
        parcel.writeInt(id)
        parcel.writeInt(category_id)
        parcel.writeInt(is_select)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label {
            return Label(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
    }
}

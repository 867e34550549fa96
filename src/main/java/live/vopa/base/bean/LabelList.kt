/*
 * Groups Labels under a category name and parcels them by writing each Label's fields inline after
 * the list size.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class LabelList(
    val category_name: String? = null,
    val list: List<Label>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_name)
        // A 0/1 flag comes first so null and empty stay distinct: null writes only 0, while an
        // empty list writes 1 and then size 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LabelList> {
        override fun createFromParcel(parcel: Parcel): LabelList {
            val category = parcel.readString()
            val hasList = parcel.readInt() != 0
            val list = if (hasList) {
                val size = parcel.readInt()
                // Reads exactly size Labels, one per writeToParcel call; for example, a size of 2
                // is followed by two seven-field records.
                ArrayList<Label>(size).also { items ->
                    repeat(size) {
                        items.add(Label.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            return LabelList(category, list)
        }

        override fun newArray(size: Int): Array<LabelList?> = arrayOfNulls(size)
    }
}

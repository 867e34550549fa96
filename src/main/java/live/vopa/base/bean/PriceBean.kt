/*
 * Holds one price option and makes it Parcelable. writeToParcel writes the six fields in
 * declaration order, and CREATOR reads them back in that same order, so both lists must change
 * together.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class PriceBean(
        val id: Int = 0,
        val price: String?,
        val original_price: String?,
        val product_id: Int = 0,
        val day: String?,
        var localSelect: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(price)
        parcel.writeString(original_price)
        parcel.writeInt(product_id)
        parcel.writeString(day)
        // The Boolean is written as an Int, 1 for true and 0 for false; createFromParcel treats
        // any nonzero value as true.
        parcel.writeInt(if (localSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceBean> {
        override fun createFromParcel(parcel: Parcel): PriceBean = PriceBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<PriceBean?> = arrayOfNulls(size)
    }

}

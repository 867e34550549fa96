/*
 * Carries a party's id, name and avatar as nullable strings and makes them Parcelable, writing the
 * three strings in a fixed order that the nested Creator reads back in that same order.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class DynamicRecommendPartyBean(
    var id: String? = null,
    var name: String? = null,
    var avatar: String? = null,
): Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The write order here must match createFromParcel, because a Parcel stores values without
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
    }

    class Creator : Parcelable.Creator<DynamicRecommendPartyBean> {
        override fun createFromParcel(parcel: Parcel): DynamicRecommendPartyBean {
            return DynamicRecommendPartyBean(
                id = parcel.readString(),
                name = parcel.readString(),
                avatar = parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<DynamicRecommendPartyBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicRecommendPartyBean> = Creator()
    }
}

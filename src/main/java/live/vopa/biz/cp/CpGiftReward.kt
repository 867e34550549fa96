/*
 * Describes one reward attached to a gift: names, images, description, source level and an
 * optional validity in days. It writes itself into a Parcel in declaration order.
 */
package live.vopa.biz.cp

import android.os.Parcel
import android.os.Parcelable
import unnamed.CpParcelCreators as ParcelCreators

data class CpGiftReward(
    val key: String,
    val name: String,
    val iconUrl: String?,
    val detailImageUrl: String?,
    val description: String,
    val sourceLevel: Int,
    val validDays: Long?,
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CpGiftReward> =
            ParcelCreators(16) as Parcelable.Creator<CpGiftReward>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
        // writeString accepts null, so the nullable image URLs need no flag.
        dest.writeString(iconUrl)
        dest.writeString(detailImageUrl)
        dest.writeString(description)
        dest.writeInt(sourceLevel)
        // A Parcel has no nullable long, so a flag comes first: null writes only 0, and 30 days
        // writes 1 then 30. A reader must check the flag before reading the long.
        if (validDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(validDays)
        }
    }
}

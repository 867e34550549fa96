/*
 * Describes a gift with its price, target level and reward list, and writes itself into a Parcel.
 * writeToParcel fixes the field order, and any reader must consume the fields in that same order.
 */
package live.vopa.biz.cp

import android.os.Parcel
import android.os.Parcelable
import unnamed.CpParcelCreators as ParcelCreators

data class CpCreationGift(
    val id: Long,
    val name: String,
    val pictureUrl: String?,
    val price: Long,
    val targetLevel: Int,
    val rewards: ArrayList<CpGiftReward>,
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CpCreationGift> =
            ParcelCreators(15) as Parcelable.Creator<CpCreationGift>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(pictureUrl)
        dest.writeLong(price)
        dest.writeInt(targetLevel)
        // The count goes first so a reader knows how many rewards follow; each reward then writes
        // its own fields inline.
        dest.writeInt(rewards.size)
        rewards.forEach { it.writeToParcel(dest, flags) }
    }
}

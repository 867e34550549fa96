/*
 * Holds the sender's id and nickname and parcels them in a fixed order. The id gets a 0/1 presence
 * marker before its value, and the nickname follows as a string. GiveGiftInfo embeds this layout
 * inline, so any change here also shifts how that class reads its data.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 送礼用户信息
 */
data class GiveGiftUserInfo(
    val user_id: Int?,  // 用户id
    val nickname: String?, // 昵称
) : Parcelable {

    // user_id 先写入标记(0 为空，1 有值)，再写入值
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            user_id?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            writeString(nickname)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiveGiftUserInfo> {
        override fun createFromParcel(parcel: Parcel): GiveGiftUserInfo {
            // The read order mirrors writeToParcel, so an id of 7 is read as 1 then 7.
            return GiveGiftUserInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GiveGiftUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries the result of a head picture edit: a state code, a message, static and dynamic head
 * pictures, and the dynamic avatar's expiry time and status. The FieldKey annotations list a
 * primary key and alternate key names for the picture and dynamic-avatar fields. writeToParcel and
 * the nested Creator must stay in step. Both use the same field order, and the nullable expiry
 * time is framed by an int flag.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.FieldKey

data class EditHeadBean(
    val state: Int = 0,
    val msg: String?,
    @FieldKey(value = "head_picture", alternate = ["headPicture"]) val headPicture: String? = null,
    @FieldKey(
        value = "dynamic_head_picture",
        alternate = ["dynamicHeadPicture", "head_avatar", "headAvatar"]
    ) val dynamicHeadPicture: String? = null,
    @FieldKey(value = "dynamic_avatar_expire_time", alternate = ["dynamicAvatarExpireTime"])
    val dynamicAvatarExpireTime: Long? = null,
    @FieldKey(value = "dynamic_avatar_status", alternate = ["dynamicAvatarStatus"])
    val dynamicAvatarStatus: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(state)
        dest.writeString(msg)
        dest.writeString(headPicture)
        dest.writeString(dynamicHeadPicture)
        // A leading 0/1 flag marks whether the nullable expire time follows
        if (dynamicAvatarExpireTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(dynamicAvatarExpireTime)
        }
        dest.writeString(dynamicAvatarStatus)
    }

    class Creator : Parcelable.Creator<EditHeadBean> {
        override fun createFromParcel(parcel: Parcel): EditHeadBean {
            // The flag must be read before readLong. A 0 flag means no long was written, so
            // reading one anyway would shift every later field.
            return EditHeadBean(
                state = parcel.readInt(),
                msg = parcel.readString(),
                headPicture = parcel.readString(),
                dynamicHeadPicture = parcel.readString(),
                dynamicAvatarExpireTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                dynamicAvatarStatus = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EditHeadBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditHeadBean> = Creator()
    }
}

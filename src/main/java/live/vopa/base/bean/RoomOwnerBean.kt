/*
 * Holds a room owner's id, codes, picture, sex and nickname as nullable strings and makes them
 * Parcelable by hand. writeToParcel and Creator.createFromParcel move all six strings in one fixed
 * order, which both sides must share.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.FieldKey

@Keep
data class RoomOwnerBean(
    @FieldKey("user_id") var userId: String? = null,
    @FieldKey("user_code") var userCode: String? = null,
    @FieldKey("head_picture") var headPicture: String? = null,
    var sex: String? = null,
    var nickname: String? = null,
    @FieldKey("display_user_code") var displayUserCode: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here is the wire order; a new field needs the same slot in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.userId)
        dest.writeString(this.userCode)
        dest.writeString(this.headPicture)
        dest.writeString(this.sex)
        dest.writeString(this.nickname)
        dest.writeString(this.displayUserCode)
    }

    class Creator : Parcelable.Creator<RoomOwnerBean> {
        /**
         * Reads positionally: each readString fills the next constructor parameter, so reordering
         * either side swaps values.
         */
        override fun createFromParcel(source: Parcel): RoomOwnerBean {
            return RoomOwnerBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<RoomOwnerBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomOwnerBean> = Creator()
    }

}

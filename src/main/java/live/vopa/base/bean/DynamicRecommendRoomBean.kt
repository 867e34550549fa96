/*
 * Holds a recommended room's name, cover picture and id and makes it Parcelable, writing
 * room_name, cover_picture and then id, which the nested Creator reads back in that same order.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class DynamicRecommendRoomBean(
    var room_name:String?,
    var cover_picture:String?,
    var id:String?
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(room_name)
        parcel.writeString(cover_picture)
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<DynamicRecommendRoomBean> {
        override fun createFromParcel(parcel: Parcel): DynamicRecommendRoomBean {
            return DynamicRecommendRoomBean(
                room_name = parcel.readString(),
                cover_picture = parcel.readString(),
                id = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DynamicRecommendRoomBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicRecommendRoomBean> = Creator()
    }

}

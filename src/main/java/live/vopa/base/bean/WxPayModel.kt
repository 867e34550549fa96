/*
 * Parcelable payment model whose three nullable strings are flattened into a Parcel and rebuilt by
 * the nested Creator.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class WxPayModel(var channel: String?, val data: String?, val order_sn: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order; createFromParcel relies on reading them back in exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channel)
        dest.writeString(data)
        dest.writeString(order_sn)
    }


    class Creator : Parcelable.Creator<WxPayModel> {
        override fun createFromParcel(parcel: Parcel): WxPayModel {
            return WxPayModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WxPayModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WxPayModel> = Creator()
    }
}

/*
 * Holds one nullable order_id and can be passed as either Serializable or Parcelable; the parcel
 * form carries just that string, written by writeToParcel.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GooglePayModel(
    val `order_id`: String?
):Serializable,Parcelable{
    /**
     * Reads fields back in the order writeToParcel writes them, which is only order_id here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GooglePayModel> {
        override fun createFromParcel(parcel: Parcel): GooglePayModel {
            return GooglePayModel(parcel)
        }

        override fun newArray(size: Int): Array<GooglePayModel?> {
            return arrayOfNulls(size)
        }
    }


}

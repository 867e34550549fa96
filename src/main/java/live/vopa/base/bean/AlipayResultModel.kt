/*
 * Holds a nullable status and parcels it by hand, writing a null status as a single 0.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.zz

data class AlipayResultModel(
    var status: Int? = 0
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int)  =
        if (null == status) dest.writeInt(0) else zz.x(dest, 1, status!!)

    class Creator : Parcelable.Creator<AlipayResultModel> {
        // A leading 0 reads back as null; otherwise the next int is the status.
        override fun createFromParcel(parcel: Parcel) =
            AlipayResultModel(if (0 == parcel.readInt()) null else parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<AlipayResultModel>(size)
    }
    companion object {
        /**
         * Android reads this static CREATOR field to rebuild instances.
         */
        @JvmField val CREATOR: Parcelable.Creator<AlipayResultModel> = Creator()
    }
}

/*
 * Carries a payment check result as three nullable strings and turns it into an Android Parcel and
 * back. writeToParcel writes paid, error_code and error in that order. Creator reads them back in
 * the same order, so changing only one side moves values between fields.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckGooglePayModel(val paid:String?,val error_code:String?=null,val error:String?=null):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 将该类中的数据信息写入包装
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paid)
        dest.writeString(error_code)
        dest.writeString(error)

    }

    companion object {
        /**
         * JvmField makes CREATOR a real static Java field, which Android's Parcel unmarshalling
         * looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckGooglePayModel> = Creator()
    }





    class Creator : Parcelable.Creator<CheckGooglePayModel> {
        override fun createFromParcel(parcel: Parcel): CheckGooglePayModel {
            val id=parcel.readString()
            val content=parcel.readString()
            val paid=parcel.readString()
            return CheckGooglePayModel(id,content,paid)
        }

        override fun newArray(size: Int): Array<CheckGooglePayModel?> {
            return arrayOfNulls(size)
        }

    }

}

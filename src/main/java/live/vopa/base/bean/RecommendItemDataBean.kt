/*
 * Holds one recommended item and converts it to and from an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order. A 0 or 1 int placed before prices
 * records whether a nested PriceBean follows.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class RecommendItemDataBean(
        var id: Int=0,
        var category_id: Int=0,
        var title: String?,
        var picture: String?,
        var prices:PriceBean?,
        var desc:String?,
        var price: String?,
        var isSuit: Boolean=false
): Parcelable {
    companion object CREATOR : Parcelable.Creator<RecommendItemDataBean> {
        override fun createFromParcel(parcel: Parcel): RecommendItemDataBean {
            // Reads the values back in the order writeToParcel wrote them. A flag of 0 gives null
            // prices, and any nonzero final int makes isSuit true.
            return RecommendItemDataBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else  PriceBean.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<RecommendItemDataBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(category_id)
            writeString(title)
            writeString(picture)
            // The reader checks this marker first, so a null prices writes no PriceBean data at
            // all.
            if (prices==null){
                writeInt(0)
            }else{
                writeInt(1)
                prices!!.writeToParcel(dest,flags)
            }
            writeString(desc)
            writeString(price)
            // Booleans are stored as 1 or 0.
            writeInt(if (isSuit)1 else 0)
        }
    }
}

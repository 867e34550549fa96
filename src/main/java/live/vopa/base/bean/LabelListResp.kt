/*
 * Carries two optional label lists through an Android Parcel. For each list, writeToParcel writes
 * a presence flag (1 or 0), then the size and each element. The Parcel constructor reads them back
 * in that same order, so both must change together.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class LabelListResp(val select_label_list: List<Label>?,val label_list: List<LabelList>?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()!=0) {
            mutableListOf<Label>().apply {
                // The range 0..size-1 is empty when the size is 0, so an empty list comes back as
                // an empty list rather than null.
                for (index in 0..parcel.readInt()-1) {
                    add(Label.CREATOR.createFromParcel(parcel))
                }
            }
        } else null
            ,
        if(parcel.readInt()!=0) {
            mutableListOf<LabelList>().apply {
                for (index in 0..parcel.readInt()-1) {
                    add(LabelList.CREATOR.createFromParcel(parcel))
                }
            }
        } else null
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, two labels write 1, 2, then both labels, while a null list writes only 0.
        dest.writeInt(if(select_label_list!=null)1 else 0)
        select_label_list?.run {
            dest.writeInt(this.size)
            for (item in this){
                item.writeToParcel(dest,flags)
            }
        }
        dest.writeInt(if(label_list!=null)1 else 0)
        label_list?.run {
            dest.writeInt(this.size)
            for (item in this){
                item.writeToParcel(dest,flags)
            }
        }


    }

    companion object CREATOR : Parcelable.Creator<LabelListResp> {
        override fun createFromParcel(parcel: Parcel): LabelListResp {
            return LabelListResp(parcel)
        }

        override fun newArray(size: Int): Array<LabelListResp?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Lets an item section, made of two nullable lists of recommendation items, a category id, a title
 * and a flag, travel through an Android Parcel; writeToParcel and Creator.createFromParcel must
 * keep the same field order: goods, list, category id, title, flag.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeItemBean(
    var goods: ArrayList<RecommendItemDataBean?>?,
    var list: List<RecommendItemDataBean?>?,
    var category_id: Int = 0,
    var title: String?,
    var isSuit: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeItemBean> = HomeItemBean.Creator()
    }

    class Creator : Parcelable.Creator<HomeItemBean> {
        override fun createFromParcel(parcel: Parcel): HomeItemBean {
            // A leading 0 means the whole list was null; otherwise a size follows, then for each
            // element a marker int and, when it is 1, that element's own data.
            val goods = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<RecommendItemDataBean?>(size).apply {
                    for (i in 0 until size) {
                        // Elements are read by RecommendItemDataBean.CREATOR, so they must match
                        // what its writeToParcel wrote.
                        add(if (parcel.readInt() == 0) null else RecommendItemDataBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // This comes back as an ArrayList whatever List type was written.
            val list = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<RecommendItemDataBean?>(size).apply {
                    for (i in 0 until size) {
                        add(if (parcel.readInt() == 0) null else RecommendItemDataBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val categoryId = parcel.readInt()
            val title = parcel.readString()
            // Any nonzero int reads as true; the writer only emits 1 or 0.
            val isSuit = parcel.readInt() != 0
            return HomeItemBean(goods, list, categoryId, title, isSuit)
        }

        override fun newArray(size: Int): Array<HomeItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val goods = this.goods
        if (goods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(goods.size)
            // For goods = [a, null] this writes 1, 2, 1, a's data, 0.
            for (bean in goods) {
                if (bean == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    bean.writeToParcel(dest, flags)
                }
            }
        }

        val list = this.list
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (bean in list) {
                if (bean == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    bean.writeToParcel(dest, flags)
                }
            }
        }

        dest.writeInt(category_id)
        dest.writeString(title)
        dest.writeInt(if (isSuit) 1 else 0)
    }
}

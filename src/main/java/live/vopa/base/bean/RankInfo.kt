/*
 * Carries a user's rank and nobility details as a Parcelable so they can be passed through Android
 * Parcels. writeToParcel flattens the fields in a fixed order, and CREATOR reads them back by
 * position into the constructor. Null strings come back as null.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

data class RankInfo(val rank_id: Int = 0,
                    val rank_name: String?,
                    val nobility_id: String?,
                    val nobility_name: String?,
                    val picture: String?,
                    val icon: String?,
                    val head_frame_picture: String?,
                    val nobility_picture: String?,
                    val rank_picture: String?) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the int first and then the eight strings in constructor order. createFromParcel reads
     * in this exact sequence, so reordering either side silently swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(rank_id)
            writeString(rank_name)
            writeString(nobility_id)
            writeString(nobility_name)
            writeString(picture)
            writeString(icon)
            writeString(head_frame_picture)
            writeString(nobility_picture)
            writeString(rank_picture)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which the Parcelable framework looks up
         * by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RankInfo> = object : Parcelable.Creator<RankInfo> {
            override fun createFromParcel(source: Parcel): RankInfo {
                return RankInfo(
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<RankInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

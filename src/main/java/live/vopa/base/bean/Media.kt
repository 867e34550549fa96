/*
 * A Parcelable media record whose companion Parceler writes and reads all eight fields
 * positionally, in one fixed order.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    var high: Int = 0,
    var id: Int = 0,
    var position: Int = 0,
    var second: Int = 0,
    var size: Long = 0,
    var type: Int = 0,
    var url: String = "",
    var wide: Int = 0
) : Parcelable {
    companion object : Parceler<Media> {
        // A missing url is read back as an empty string
        override fun create(parcel: Parcel): Media {
            // Reads must mirror write's order exactly, because a Parcel carries no field names;
            // swapping two reads would silently shift later values into the wrong fields.
            return Media(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt()
            )
        }

        override fun Media.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(high)
            parcel.writeInt(id)
            parcel.writeInt(position)
            parcel.writeInt(second)
            // size is the only Long, so it must pair with readLong in create; a readInt there
            // would misalign every following field.
            parcel.writeLong(size)
            parcel.writeInt(type)
            parcel.writeString(url)
            parcel.writeInt(wide)
        }
    }
}

/*
 * Represents one group member row for a sectioned list adapter and passes it through a Parcel.
 * writeToParcel and CREATOR.createFromParcel carry the ten constructor fields in one fixed order,
 * with booleans stored as 1 or 0 ints.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.SectionEntity

import unnamed.NameUtils

data class GroupMembersItem(
    var localAdd: Boolean = false,
    var id: String? = null,
    var role: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var grade_icon: String? = null,
    var gender: Int = 0,
    var grade: Int = 0,
    var localHeader: String? = null,
    var isLocalHeader: Boolean = false
) : Parcelable, SectionEntity {

    /**
     * Declared in the class body, so equals, copy and the parcel all leave it out, and a rebuilt
     * item starts unchecked.
     */
    var localCheck = false

    /**
     * Copied once at construction, so later changes to isLocalHeader do not reach isHeader.
     */
    override var isHeader = isLocalHeader

    override fun describeContents() = 0

    fun setLocalHeader() {
        // Template keeps a null result as "null", like String.valueOf
        localHeader = "${NameUtils.headerOf(nickname)}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel field for field, or values
        // land in the wrong fields.
        parcel.writeInt(if (localAdd) 1 else 0)
        parcel.writeString(id)
        parcel.writeInt(role)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(grade_icon)
        parcel.writeInt(gender)
        parcel.writeInt(grade)
        parcel.writeString(localHeader)
        parcel.writeInt(if (isLocalHeader) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GroupMembersItem> {
        /**
         * A null source fails at the first read.
         */
        override fun createFromParcel(source: Parcel?): GroupMembersItem {
            return GroupMembersItem(
                source!!.readInt() != 0,
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GroupMembersItem?> = arrayOfNulls(size)
    }
}

/*
 * Models one entry in a sectioned group-member list, where isHeader tells the adapter whether the
 * entry is a section header or a member row, and lets the entry be passed between Android
 * components through Parcelable. Equality and hashing use only the four constructor fields, so the
 * localCheck and isHeader flags never affect comparisons. writeToParcel does not write those two
 * flags either, so an entry rebuilt by CREATOR always has both set to false.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.SectionEntity

data class GroupMemberListBean(
    var avatar: String? = null,
    var nickname: String? = null,
    var header: String = "#",
    var role: Int? = 0,
) : Parcelable, SectionEntity {
    var localCheck: Boolean = false
    override var isHeader: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupMemberListBean) return false

        if (avatar != other.avatar) return false
        if (nickname != other.nickname) return false
        if (header != other.header) return false
        if (role != other.role) return false

        return true
    }

    override fun hashCode(): Int {
        var result = avatar?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + header.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(header)
        // A leading 0/1 marks whether a role follows
        val role = role
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(role)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberListBean> {
        override fun createFromParcel(parcel: Parcel): GroupMemberListBean {
            // Reads the fields in the same order writeToParcel wrote them. The !! on header holds
            // because header is a non-null String and was written as one. A 0 flag gives a null
            // role without reading any further; any other flag reads the next int as the role.
            return GroupMemberListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GroupMemberListBean?> {
            return arrayOfNulls(size)
        }
    }
}

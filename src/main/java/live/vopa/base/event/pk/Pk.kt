/*
 * Holds a mutable record of timing, room, score and contributor values and lets it travel through
 * Android Parcels. writeToParcel flattens every field in one fixed order, and the private
 * constructor, reached through CREATOR and its Creator, reads them back in that same order.
 * Nullable numbers, nested objects and contributor lists each carry a leading presence flag, while
 * strings and the string list rely on Parcel's own null encoding. Adding, moving or retyping a
 * field must be mirrored on both sides, or every value after it is misread.
 */
package live.vopa.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class Pk(
    var countdown: Long?,
    var id: Int?,
    var target_users: List<String>?,
    var tips: String?,
    var match: MatchRoom?,
    var room: Room?,
    var type: String?,
    var end_at: String?,
    var end_time: Int?,
    var match_room_id: String?,
    var room_id: String?,
    var second: Int?,
    var start_at: String?,
    var start_time: Int?,
    var status: Int?,
    var winner_room_id: String?,
    var contributors: List<Contributor>?,
    var match_contributors: List<Contributor>?,
    var match_score: Int?,
    var score: String?,
    var room_host: String?,
    var match_room_host: String?,
    var room_is_open_rival_mike: Int?,
    var match_room_is_open_rival_mike: Int?,
    var red_score: Int?,
    var blue_score: Int?,
    var time: Long?

) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag, in the order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { MatchRoom.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run { Room.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run {
            // The list is stored as flag, count, then each Contributor. Two entries give 1, 2 and
            // two records. An empty list gives 1, 0 and reads back as an empty list, not null.
            val size = parcel.readInt()
            val contributors = ArrayList<Contributor>(size)
            repeat(size) {
                contributors.add(Contributor.CREATOR.createFromParcel(parcel))
            }
            contributors
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            val size = parcel.readInt()
            val contributors = ArrayList<Contributor>(size)
            repeat(size) {
                contributors.add(Contributor.CREATOR.createFromParcel(parcel))
            }
            contributors
        },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() }
    )

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // countdown is a Long, so it pairs with readLong in the constructor; writing it with
        // writeInt would shift every later field.
        if (countdown == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(countdown!!)
        }
        if (id == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        // Strings and the string list get no presence flag here because writeString and
        // writeStringList already encode null, and readString and createStringArrayList decode it.
        dest.writeStringList(target_users)
        dest.writeString(tips)
        // The nested object is written inline through its own writeToParcel without a class name,
        // so the constructor must rebuild it directly with MatchRoom.CREATOR at this same
        // position.
        if (match == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            match!!.writeToParcel(dest, flags)
        }
        // Same inline scheme as match, read back with Room.CREATOR.
        if (room == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            room!!.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        dest.writeString(end_at)
        if (end_time == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(end_time!!)
        }
        dest.writeString(match_room_id)
        dest.writeString(room_id)
        if (second == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(second!!)
        }
        dest.writeString(start_at)
        if (start_time == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(start_time!!)
        }
        if (status == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
        dest.writeString(winner_room_id)
        if (contributors == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many Contributor records
            // to consume and can presize its ArrayList.
            dest.writeInt(contributors!!.size)
            contributors!!.forEach { it.writeToParcel(dest, flags) }
        }
        // Written exactly like contributors, so both lists share the flag, count and records
        // layout.
        if (match_contributors == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(match_contributors!!.size)
            match_contributors!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (match_score == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(match_score!!)
        }
        dest.writeString(score)
        dest.writeString(room_host)
        dest.writeString(match_room_host)
        if (room_is_open_rival_mike == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(room_is_open_rival_mike!!)
        }
        if (match_room_is_open_rival_mike == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(match_room_is_open_rival_mike!!)
        }
        if (red_score == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(red_score!!)
        }
        if (blue_score == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(blue_score!!)
        }
        // time is the last value in the stream and, like countdown, is a Long read with readLong.
        if (time == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(time!!)
        }
    }

    /**
     * Android uses this to rebuild Pk objects and to allocate arrays for them. createFromParcel
     * delegates to the private constructor, and newArray returns a null-filled array of the
     * requested size.
     */
    class Creator : Parcelable.Creator<Pk> {
        override fun createFromParcel(parcel: Parcel): Pk {
            return Pk(parcel)
        }

        override fun newArray(size: Int): Array<Pk?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pk> = Creator()
    }
}

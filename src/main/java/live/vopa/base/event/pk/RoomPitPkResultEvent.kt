/*
 * Packs the result of a PK match in a room, fought between a red camp and a blue camp of users,
 * into an Android Parcel and rebuilds it from one. Data moves down three nested Parcelable types:
 * the event holds an optional Pk, and each Pk holds two optional lists of User. Each writeToParcel
 * writes fields in declaration order, and each nullable Int goes out as a presence flag of 1 or 0,
 * followed by the value only when the flag is 1. Each Parcel constructor must read the same fields
 * in exactly that order, because a Parcel carries no field names.
 */
package live.vopa.base.event.pk

import android.os.Parcel
import android.os.Parcelable

data class RoomPitPkResultEvent(
    var pk: Pk?,
    var room_id: Int?
) : Parcelable {
    /**
     * One PK match: the two camps' users and pits, their scores, start and end values, status and
     * winning camp, all nullable.
     */
    data class Pk(
        var blue: List<User>?,
        var blue_pits: List<String>?,
        var blue_score: Int?,
        var end_at: String?,
        var end_time: Int?,
        var id: Int?,
        var red: List<User>?,
        var red_pits: List<String>?,
        var red_score: Int?,
        var room_id: Int?,
        var second: Int?,
        var start_at: String?,
        var start_time: Int?,
        var status: Int?,
        var user_id: Int?,
        var winner_camp: Int?
    ) : Parcelable {
        /**
         * One participant; its four Int fields use presence flags, while avatar and nickname go
         * through writeString, which records null itself.
         */
        data class User(
            var avatar: String?,
            var camp: Int?,
            var gender: Int?,
            var nickname: String?,
            var score: Int?,
            var user_id: Int?
        ) : Parcelable {
            /**
             * Reads fields in the order writeToParcel writes them. For example, camp = 2 is
             * written as 1 then 2 and read back as 2, while a null camp is written as a single 0,
             * so no value int is read after it.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(avatar)
                // The flag comes before the value so that the reader knows whether the next int
                // belongs to this field or to the next one.
                if (camp != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(camp!!)
                } else {
                    parcel.writeInt(0)
                }
                if (gender != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(gender!!)
                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(nickname)
                if (score != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(score!!)
                } else {
                    parcel.writeInt(0)
                }
                if (user_id != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(user_id!!)
                } else {
                    parcel.writeInt(0)
                }
            }

            /**
             * Zero means the parcel holds no special objects such as file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android looks up the companion by the name CREATOR to rebuild User instances from a
             * Parcel.
             */
            companion object CREATOR : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User {
                    return User(parcel)
                }

                /**
                 * Returns an array of nulls that the caller fills.
                 */
                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each argument reads the parcel in turn, so the arguments must keep the order used by
         * writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            // A presence flag, then the size and the users themselves
            parcel.readInt().let {
                // A flag of 0 gives a null list and no size is read. For example, the ints 1, 2
                // followed by two encoded users give a list of two users.
                if (it == 0) null
                else ArrayList<User>().apply { repeat(parcel.readInt()) { add(User(parcel)) } }
            }.let { list ->
                list?.apply {
                    for (n in 0 until (this as ArrayList<User>).let { 0 }) {
                    }
                }
            },
            parcel.createStringArrayList(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            readUsers(parcel),
            parcel.createStringArrayList(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        )

        /**
         * Users are written inline one after another with no per-user flag, so the reader depends
         * on the size written just before them to know how many to read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (blue != null) {
                parcel.writeInt(1)
                parcel.writeInt(blue!!.size)
                blue!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeStringList(blue_pits)
            if (blue_score != null) {
                parcel.writeInt(1)
                parcel.writeInt(blue_score!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(end_at)
            if (end_time != null) {
                parcel.writeInt(1)
                parcel.writeInt(end_time!!)
            } else {
                parcel.writeInt(0)
            }
            if (id != null) {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            } else {
                parcel.writeInt(0)
            }
            // The red camp uses the same layout as the blue camp: a flag, then the size, then each
            // user.
            if (red != null) {
                parcel.writeInt(1)
                parcel.writeInt(red!!.size)
                red!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeStringList(red_pits)
            if (red_score != null) {
                parcel.writeInt(1)
                parcel.writeInt(red_score!!)
            } else {
                parcel.writeInt(0)
            }
            // This room_id belongs to the Pk and is written independently of the outer event's
            // room_id.
            if (room_id != null) {
                parcel.writeInt(1)
                parcel.writeInt(room_id!!)
            } else {
                parcel.writeInt(0)
            }
            if (second != null) {
                parcel.writeInt(1)
                parcel.writeInt(second!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(start_at)
            if (start_time != null) {
                parcel.writeInt(1)
                parcel.writeInt(start_time!!)
            } else {
                parcel.writeInt(0)
            }
            if (status != null) {
                parcel.writeInt(1)
                parcel.writeInt(status!!)
            } else {
                parcel.writeInt(0)
            }
            if (user_id != null) {
                parcel.writeInt(1)
                parcel.writeInt(user_id!!)
            } else {
                parcel.writeInt(0)
            }
            if (winner_camp != null) {
                parcel.writeInt(1)
                parcel.writeInt(winner_camp!!)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The CREATOR that Android uses to rebuild Pk instances.
         */
        companion object CREATOR : Parcelable.Creator<Pk> {
            override fun createFromParcel(parcel: Parcel): Pk {
                return Pk(parcel)
            }

            override fun newArray(size: Int): Array<Pk?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The Pk fields follow their flag directly, with no length prefix, so Pk(parcel) must consume
     * exactly what Pk.writeToParcel wrote, or room_id would be read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Pk(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pk != null) {
            parcel.writeInt(1)
            // Pk is written inline instead of through writeParcelable, which matches the
            // constructor calling Pk(parcel) directly.
            pk!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (room_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(room_id!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild the event from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RoomPitPkResultEvent> {
        override fun createFromParcel(parcel: Parcel): RoomPitPkResultEvent {
            return RoomPitPkResultEvent(parcel)
        }

        override fun newArray(size: Int): Array<RoomPitPkResultEvent?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a room member's flags, ranks, icons and ids, and moves them between Android components
 * through Parcel. Each class's writeToParcel writes its fields in a fixed sequence, and its
 * CREATOR.createFromParcel reads them back in that same sequence into the constructor. Parcel
 * stores no field names, so the write order, the read order and the constructor parameter order
 * must all match. Nullable nested objects and nullable Ints get a leading 0/1 marker int that
 * tells the reader whether a value follows.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.FieldKey

/**
 * Every parameter has a default (0 or null), so an instance can be built with any subset of
 * fields.
 */
data class RoomUserBean(
    val banned: Int = 0,
    val favorite: Int = 0,
    val pit: Int = 0,
    val shutup: Int = 0,
    @FieldKey("rank_info")
    val rankInfo: RankInfo? = null,
    @FieldKey("show_cat")
    val showCat: Int = 0,
    val guide: Int = 0,
    val mixer: Int = 0,
    @FieldKey("apply_wait")
    val applyWait: Int = 0,
    val role: Int = 0,
    @FieldKey("rank_icon")
    val rankIcon: String? = null,
    @FieldKey("nobility_icon")
    val nobilityIcon: String? = null,
    val nickname: String? = null,
    @FieldKey("user_id")
    val userId: String? = null,
    @FieldKey("user_is_new")
    val userIsNew: Int = 0,
    @FieldKey("apply_wait_type")
    val applyWaitType: Int = 0,
    @FieldKey("guide_auction")
    val guideAuction: Int = 0,
    @FieldKey("guide_dating")
    val guideDating: Int = 0,
    @FieldKey("ride_info")
    val rideInfo: RideInfoBean? = null,
    @FieldKey("special_nobility")
    val specialNobility: RoomJoinNobilityModel? = null,
    val special: UserSpecialBean? = null,
    val ball: String? = null,
    @FieldKey("room_id")
    val roomId: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel contents hold no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banned)
        parcel.writeInt(favorite)
        parcel.writeInt(pit)
        parcel.writeInt(shutup)
        // The marker lets the reader skip RankInfo when it is null. When it is not null, RankInfo
        // writes its fields inline with no class name, so the reader must know the type and call
        // RankInfo.CREATOR directly.
        if (rankInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rankInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(showCat)
        parcel.writeInt(guide)
        parcel.writeInt(mixer)
        parcel.writeInt(applyWait)
        parcel.writeInt(role)
        parcel.writeString(rankIcon)
        parcel.writeString(nobilityIcon)
        parcel.writeString(nickname)
        parcel.writeString(userId)
        parcel.writeInt(userIsNew)
        parcel.writeInt(applyWaitType)
        parcel.writeInt(guideAuction)
        parcel.writeInt(guideDating)
        // This uses the same marker scheme as rankInfo. The reader uses
        // RideInfoBean.createFromParcel on a marker of 1.
        if (rideInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rideInfo.writeToParcel(parcel, flags)
        }
        // writeSerializable and writeParcelable record null and type information themselves, so
        // these two fields need no marker. The reader casts the deserialized object back and fails
        // with a cast error if it is another type.
        parcel.writeSerializable(specialNobility)
        parcel.writeParcelable(special, flags)
        parcel.writeString(ball)
        parcel.writeString(roomId)
    }

    /**
     * Each Int is nullable, so the encoding needs presence markers and a variable number of ints.
     */
    data class RideInfoBean(
        val id: Int? = null,
        val picture: String? = null,
        val special: String? = null,
        @FieldKey("show_type")
        val showType: Int? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, id = 5 writes 1 then 5, while id = null writes only 0. This makes the
            // parcel shorter by one int for each null.
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(picture)
            parcel.writeString(special)
            if (showType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(showType)
            }
        }

        companion object CREATOR : Parcelable.Creator<RideInfoBean> {
            override fun createFromParcel(parcel: Parcel): RideInfoBean {
                // The arguments are evaluated left to right, so each read consumes the next value
                // in write order. A marker of 0 yields null without reading the value int.
                return RideInfoBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<RideInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This has the same layout as RideInfoBean, with background and color appended at the end. No
     * RoomUserBean field has this type.
     */
    data class SpecialWelcomeBean(
        val id: Int? = null,
        val picture: String? = null,
        val special: String? = null,
        @FieldKey("show_type")
        val showType: Int? = null,
        val background: String? = null,
        val color: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(picture)
            parcel.writeString(special)
            if (showType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(showType)
            }
            parcel.writeString(background)
            parcel.writeString(color)
        }

        companion object CREATOR : Parcelable.Creator<SpecialWelcomeBean> {
            /**
             * The first four reads mirror RideInfoBean's decoding, then the two trailing strings
             * follow in write order.
             */
            override fun createFromParcel(parcel: Parcel): SpecialWelcomeBean {
                return SpecialWelcomeBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SpecialWelcomeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomUserBean> {
        /**
         * The 23 positional arguments map by position onto the 23 constructor parameters.
         * Inserting a field requires changing the constructor, writeToParcel and this list at the
         * same position.
         */
        override fun createFromParcel(parcel: Parcel): RoomUserBean {
            return RoomUserBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else RankInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else RideInfoBean.createFromParcel(parcel),
                parcel.readSerializable() as RoomJoinNobilityModel?,
                parcel.readParcelable(RoomUserBean::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this to allocate typed arrays, with null slots filled later.
         */
        override fun newArray(size: Int): Array<RoomUserBean?> {
            return arrayOfNulls(size)
        }
    }
}

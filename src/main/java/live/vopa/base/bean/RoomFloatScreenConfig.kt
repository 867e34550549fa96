/*
 * Stores float screen capacity and per-type limits as raw strings and converts them to integers,
 * with defaults, only when they are read. It also implements Parcelable so the config can be
 * written to and rebuilt from a Parcel.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.FieldKey

data class RoomFloatScreenConfig(
    @field:FieldKey("n")
    val capacity: String? = null,
    @field:FieldKey("lucky_limit")
    val luckyLimit: String? = null,
    @field:FieldKey("gift_limit")
    val giftLimit: String? = null,
    @field:FieldKey("game_limit")
    val gameLimit: String? = null,
    @field:FieldKey("cp_limit")
    val cpLimit: String? = null,
) : Parcelable {
    /**
     * Missing, non-numeric, zero or negative capacity falls back to 30, so "0" yields 30.
     */
    val resolvedCapacity: Int
        get() = capacity?.toIntOrNull()
            ?.takeIf { it > 0 }
            ?: DEFAULT_CAPACITY

    /**
     * ACTIVITY returns Int.MAX_VALUE at once and skips parsing. Other types accept 0 as a limit,
     * unlike capacity, and bad or negative text gives 10.
     */
    fun resolvedLimit(type: GlobalFloatScreenType): Int {
        return when (type) {
            GlobalFloatScreenType.LUCKY -> luckyLimit
            GlobalFloatScreenType.GIFT -> giftLimit
            GlobalFloatScreenType.GAME -> gameLimit
            GlobalFloatScreenType.CP -> cpLimit
            GlobalFloatScreenType.ACTIVITY -> return Int.MAX_VALUE
        }?.toIntOrNull()
            ?.takeIf { it >= 0 }
            ?: DEFAULT_TYPE_LIMIT
    }

    /**
     * The write order here must match the reads in Creator.createFromParcel, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(capacity)
        dest.writeString(luckyLimit)
        dest.writeString(giftLimit)
        dest.writeString(gameLimit)
        dest.writeString(cpLimit)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RoomFloatScreenConfig> {
        override fun createFromParcel(parcel: Parcel): RoomFloatScreenConfig = RoomFloatScreenConfig(
            capacity = parcel.readString(),
            luckyLimit = parcel.readString(),
            giftLimit = parcel.readString(),
            gameLimit = parcel.readString(),
            cpLimit = parcel.readString(),
        )

        override fun newArray(size: Int): Array<RoomFloatScreenConfig?> = arrayOfNulls(size)
    }

    companion object {
        const val DEFAULT_CAPACITY = 30
        const val DEFAULT_TYPE_LIMIT = 10

        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomFloatScreenConfig> = Creator()
    }
}

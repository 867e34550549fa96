/*
 * Carries a game's extension settings, with each field tagged by a key name. It writes itself to
 * an Android Parcel field by field and is rebuilt from one by its CREATOR.
 */
package live.vopa.game.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.FieldKey

/**
 * 游戏扩展数据
 */
data class GameExtBean(
    @field:FieldKey("sceneMode") val sceneMode: Int = 0,
    @field:FieldKey("currencyIcon") val currencyIcon: String = "",
    @field:FieldKey("hasAllWindow") val hasAllWindow: Int = 0,
    @field:FieldKey("hasHalfWindow") val hasHalfWindow: Int = 0,
    @field:FieldKey("transparentTop") val transparentTop: Boolean = false,
    @field:FieldKey("transparentBottom") val transparentBottom: Boolean = false,
    @field:FieldKey("appChannel") val appChannel: String = "",
    @field:FieldKey("appId") val appId: Long = 0L,
    @field:FieldKey("gsp") val gsp: Int = 101,
    @field:FieldKey("appName") val appName: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order here is the wire format. createFromParcel reads the same ten fields in the same
     * order, so adding, removing or moving a field must be done in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sceneMode)
        dest.writeString(currencyIcon)
        dest.writeInt(hasAllWindow)
        dest.writeInt(hasHalfWindow)
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (transparentTop) 1 else 0)
        dest.writeInt(if (transparentBottom) 1 else 0)
        dest.writeString(appChannel)
        dest.writeLong(appId)
        dest.writeInt(gsp)
        dest.writeString(appName)
    }

    /**
     * Named CREATOR so that Android finds it as the static CREATOR field when it rebuilds the
     * object.
     */
    companion object CREATOR : Parcelable.Creator<GameExtBean> {
        /**
         * Every string is written non-null, so the non-null assertions hold for parcels produced
         * by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): GameExtBean {
            return GameExtBean(
                sceneMode = parcel.readInt(),
                currencyIcon = parcel.readString()!!,
                hasAllWindow = parcel.readInt(),
                hasHalfWindow = parcel.readInt(),
                transparentTop = parcel.readInt() != 0,
                transparentBottom = parcel.readInt() != 0,
                appChannel = parcel.readString()!!,
                appId = parcel.readLong(),
                gsp = parcel.readInt(),
                appName = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GameExtBean?> = arrayOfNulls(size)
    }
}

/*
 * Holds a game's launch data: the full-screen and half-screen addresses, the size and optional
 * extension settings. It writes itself to a Parcel by hand in a fixed field order.
 */
package live.vopa.game.bean

import android.os.Parcel
import android.os.Parcelable

data class GameRespBean(
    val gameId: Int = 0,
    val providerGameId: String = "",
    val address: String = "",
    /**半屏地址*/
    val halfScreenAddress: String = "",
    val gameValidCode: String = "",
    val providerType: Int = 0,
    val ext: GameExtBean? = null,
    val exitExplain: String = "",
    /**游戏高度*/
    val height: Int = 0,
    /**游戏宽度*/
    val width: Int = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gameId)
        dest.writeString(providerGameId)
        dest.writeString(address)
        dest.writeString(halfScreenAddress)
        dest.writeString(gameValidCode)
        dest.writeInt(providerType)
        // A leading 0 or 1 marks whether ext follows, because ext's fields are written inline
        // without any class name.
        if (ext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ext.writeToParcel(dest, flags)
        }
        dest.writeString(exitExplain)
        dest.writeInt(height)
        dest.writeInt(width)
    }

    companion object CREATOR : Parcelable.Creator<GameRespBean> {
        override fun createFromParcel(parcel: Parcel): GameRespBean {
            // Reads the fields back in write order. The flag int decides whether GameExtBean's
            // creator consumes the next ten values or ext stays null.
            return GameRespBean(
                gameId = parcel.readInt(),
                providerGameId = parcel.readString()!!,
                address = parcel.readString()!!,
                halfScreenAddress = parcel.readString()!!,
                gameValidCode = parcel.readString()!!,
                providerType = parcel.readInt(),
                ext = if (parcel.readInt() == 0) null else GameExtBean.CREATOR.createFromParcel(parcel),
                exitExplain = parcel.readString()!!,
                height = parcel.readInt(),
                width = parcel.readInt(),
            )
        }

        /**
         * Creates the empty typed array Android needs when it unparcels an array of these.
         */
        override fun newArray(size: Int): Array<GameRespBean?> = arrayOfNulls(size)
    }
}

/*
 * Holds two nullable counts and makes them Parcelable by hand: writeToParcel writes a flag int for
 * each field, then the value only when present, and Creator reads them back in the same order.
 */
package live.vopa.game.crystal.bean

import android.os.Parcel
import android.os.Parcelable

data class CrystalAndMoneyInfo(
    val balance: Int?,// 水晶币余额
    val coin: Int?// 金币余额
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 可空字段先写入标记位（0 = null，1 = 有值）
        balance?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        coin?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<CrystalAndMoneyInfo> {
        override fun createFromParcel(source: Parcel): CrystalAndMoneyInfo {
            // Each readInt consumes the next int, so the read order must match the write order;
            // for balance 5 and coin null the parcel holds 1, 5, 0, which reads back as 5 and
            // null.
            return CrystalAndMoneyInfo(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<CrystalAndMoneyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CrystalAndMoneyInfo> = Creator()
    }
}

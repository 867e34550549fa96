/*
 * Holds a lottery draw result, which is a nullable list of rewards plus a nullable total coin
 * count, and makes both it and each reward Parcelable by hand. Each writeToParcel emits fields in
 * a fixed order, and the matching Creator reads them back in that same order. A field added,
 * removed or reordered on one side must change on the other too. Rewards are written inline inside
 * the outer parcel, and the outer Creator decodes them through Reward.CREATOR.
 */
package live.vopa.game.crystal.bean

import android.os.Parcel
import android.os.Parcelable

data class LotteryGoodResult (val rewards: MutableList<Reward>?,val total_coin: Int?): Parcelable {
    data class Reward(val coin: Int?, val count: Int?, val crit: Int?,val icon: String?, val id: Int?, val name: String?): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // Each nullable Int is written as a presence flag (0/1) followed by the value
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                if (coin == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(coin)
                }
                if (count == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(count)
                }
                if (crit == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(crit)
                }
                // Strings need no flag because writeString records null itself, and readString
                // returns it as null.
                writeString(icon)
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id)
                }
                writeString(name)
            }
        }

        class Creator : Parcelable.Creator<Reward> {
            /**
             * Reads coin, count, crit, icon, id and name in write order; a flag of 0 gives null
             * without using up a value, so ints 1,5,0 give coin 5 and count null.
             */
            override fun createFromParcel(parcel: Parcel) = Reward(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Reward?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reward> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A leading flag before the size lets the reader tell null from empty: null writes 0,
            // and an empty list writes 1,0.
            if (rewards == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rewards.size)
                for (reward in rewards) {
                    reward.writeToParcel(this, flags)
                }
            }
            // total_coin comes after the rewards, so it is read only after every reward has been
            // consumed; two rewards and a total of 50 give 1,2, both rewards' fields, then 1,50.
            if (total_coin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(total_coin)
            }
        }
    }

    class Creator : Parcelable.Creator<LotteryGoodResult> {
        override fun createFromParcel(parcel: Parcel): LotteryGoodResult {
            val rewards: MutableList<Reward>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Reward>(size)
                var i = 0
                while (i != size) {
                    list.add(Reward.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            val totalCoin = if (parcel.readInt() != 0) parcel.readInt() else null
            return LotteryGoodResult(rewards, totalCoin)
        }
        override fun newArray(size: Int) = arrayOfNulls<LotteryGoodResult?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryGoodResult> = Creator()
    }
}

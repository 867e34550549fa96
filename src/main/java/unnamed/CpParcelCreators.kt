package unnamed

import android.os.Parcel
import android.os.Parcelable
import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.CpGiftReward
import live.vopa.biz.cp.CpInvitationGift
import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.biz.cp.CpReceivedInvitation
import kotlinx.parcelize.parcelableCreator

/**
 * The CP beans' kinds of the merged ParcelCreators (15 CpCreationGift, 16 CpGiftReward,
 * 19 CpReceivedInvitation); ParcelCreators itself stays out, as it also builds library classes
 * through their hidden constructors. Reads mirror each bean's writeToParcel.
 */
class CpParcelCreators(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        15 -> CpCreationGift(
            source.readLong(), source.readString()!!, source.readString(), source.readLong(), source.readInt(),
            readRewards(source),
        )
        16 -> CpGiftReward(
            source.readString()!!, source.readString()!!, source.readString(), source.readString(),
            source.readString()!!, source.readInt(), readOptionalLong(source),
        )
        19 -> CpReceivedInvitation(
            source.readLong(),
            CpInvitationState.valueOf(source.readString()!!),
            parcelableCreator<CpInvitationUser>().createFromParcel(source),
            parcelableCreator<CpInvitationUser>().createFromParcel(source),
            parcelableCreator<CpInvitationGift>().createFromParcel(source),
            source.readString(),
            readOptionalLong(source),
            readOptionalLong(source),
            readRewards(source),
        )
        else -> throw IllegalArgumentException("kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        15 -> arrayOfNulls<CpCreationGift>(size)
        16 -> arrayOfNulls<CpGiftReward>(size)
        19 -> arrayOfNulls<CpReceivedInvitation>(size)
        else -> throw IllegalArgumentException("kind $kind")
    } as Array<Any?>

    // A count, then each reward inline through its creator.
    private fun readRewards(source: Parcel): ArrayList<CpGiftReward> {
        val count = source.readInt()
        val list = ArrayList<CpGiftReward>(count)
        repeat(count) { list.add(CpGiftReward.CREATOR.createFromParcel(source)) }
        return list
    }

    // An int flag, then the long only when the flag is not 0.
    private fun readOptionalLong(source: Parcel): Long? = if (source.readInt() != 0) source.readLong() else null
}

/*
 * Holds a received invitation as an Android Parcelable. copyWith returns an updated copy, and its
 * static form lets Java callers pick which fields to keep through a bit mask. writeToParcel writes
 * every field in one fixed order, and reading from the parcel has to follow that same order.
 */
package live.vopa.biz.cp

import android.os.Parcel
import android.os.Parcelable
import unnamed.CpParcelCreators as ParcelCreators

data class CpReceivedInvitation(
    @JvmField val id: Long,
    @JvmField val state: CpInvitationState,
    @JvmField val inviter: CpInvitationUser,
    @JvmField val invitee: CpInvitationUser,
    @JvmField val gift: CpInvitationGift,
    val expiresAt: String?,
    @JvmField val deadlineMillis: Long?,
    @JvmField val relationId: Long?,
    @JvmField val rewards: List<CpGiftReward>,
    ) : Parcelable {

    /**
     * Only the listed fields can change; id, expiresAt and deadlineMillis always come from this
     * instance.
     */
    fun copyWith(
        state: CpInvitationState = this.state,
        inviter: CpInvitationUser = this.inviter,
        invitee: CpInvitationUser = this.invitee,
        gift: CpInvitationGift = this.gift,
        relationId: Long? = this.relationId,
        rewards: List<CpGiftReward> = this.rewards,
    ): CpReceivedInvitation = CpReceivedInvitation(
        id = id,
        state = state,
        inviter = inviter,
        invitee = invitee,
        gift = gift,
        expiresAt = expiresAt,
        deadlineMillis = deadlineMillis,
        relationId = relationId,
        rewards = rewards,
    )

    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the parcel layout, so adding, removing or reordering a write
     * must be matched on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // state goes out as its name string.
        parcel.writeString(state.name)
        inviter.writeToParcel(parcel, flags)
        invitee.writeToParcel(parcel, flags)
        gift.writeToParcel(parcel, flags)
        parcel.writeString(expiresAt)
        // Nullable longs are written as a presence flag followed by the value.
        if (deadlineMillis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deadlineMillis)
        }
        if (relationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(relationId)
        }
        // The count comes first so the reader knows how many rewards follow; an empty list writes
        // only 0.
        parcel.writeInt(rewards.size)
        rewards.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * In copyWith below, a clear bit needs a non-null argument for every field except relationId,
     * or !! throws. For example, mask 258 (2 plus 256) keeps state and rewards and takes the other
     * four values from the arguments. Bits 32 and 64 have no effect.
     */
    companion object {
        /**
         * Java form of copyWith taking the data-class copy mask (bit 1 state, 2 inviter, 3 invitee,
         * 4 gift, 7 relationId, 8 rewards): a set bit keeps the current value.
         */
        @JvmStatic
        fun copyWith(
            src: CpReceivedInvitation, state: CpInvitationState?, inviter: CpInvitationUser?,
            invitee: CpInvitationUser?, gift: CpInvitationGift?, relationId: Long?,
            rewards: List<CpGiftReward>?, mask: Int,
        ): CpReceivedInvitation = src.copyWith(
            state = if (mask and 2 != 0) src.state else state!!,
            inviter = if (mask and 4 != 0) src.inviter else inviter!!,
            invitee = if (mask and 8 != 0) src.invitee else invitee!!,
            gift = if (mask and 16 != 0) src.gift else gift!!,
            relationId = if (mask and 128 != 0) src.relationId else relationId,
            rewards = if (mask and 256 != 0) src.rewards else rewards!!,
        )

        /**
         * Android looks up this static field by name when it rebuilds the object from a parcel;
         * the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CpReceivedInvitation> =
            ParcelCreators(19) as Parcelable.Creator<CpReceivedInvitation>
    }

}

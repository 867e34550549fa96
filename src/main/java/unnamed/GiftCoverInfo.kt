package unnamed

import live.vopa.biz.room.gift.CustomGiftStatus
import live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UploadMediaType` as UploadMediaType

/**
 * The user's customized gift as saved on the server: its id, name, price, cover and animation
 * URLs, its status, when the entitlement ends ([expiryTime], seconds), the edits it still allows,
 * the cost of replacing it and the change still under review ([pendingReview], null: none).
 */
data class GiftCoverInfo(
    @JvmField val giftId: String,
    @JvmField val name: String?,
    @JvmField val price: Int?,
    @JvmField val coverUrl: String?,
    @JvmField val animationUrl: String?,
    @JvmField val status: CustomGiftStatus,
    @JvmField val expiryTime: Long,
    @JvmField val editRules: GiftEditRules,
    @JvmField val replacementCost: Int,
    @JvmField val pendingReview: String?,
) {
    /** The form filled in with this gift: its name, price and saved media (stored, not picked anew). */
    fun toDraftForm(): DraftForm = DraftForm(
        name = name.orEmpty(),
        priceText = price?.toString().orEmpty(),
        cover = coverUrl?.let { CoverMediaState(it, UploadMediaType.IMAGE, url = it) },
        animation = animationUrl?.let { CoverMediaState(it, UploadMediaType.VIDEO, url = it) },
    )
}

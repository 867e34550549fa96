/*
 * Bundles the gift wall, suit wall and user data of one response.
 */
package live.vopa.biz.profile

import unnamed.FieldKey

data class ProfileGiftWall(
    @FieldKey("gift_wall") val giftWall: ProfileGiftGroups? = null,
    @FieldKey("suit_wall") val suitWall: ProfileSuitWall? = null,
    @FieldKey("user_data") val userData: ProfileGiftWallUser? = null,
) {
    /**
     * Yields an empty list when giftWall is null.
     */
    fun receivedItems(): List<ProfileGiftWallItem> = giftWall?.receivedItems().orEmpty()
}

/*
 * Holds four gift lists decoded from snake_case JSON keys and merges them pairwise into received
 * and sent views.
 */
package live.vopa.biz.profile

import unnamed.FieldKey

/** 礼物列表四组 */
data class ProfileGiftGroups(
    @FieldKey("get_list") val getList: List<ProfileGiftWallItem>? = null,
    @FieldKey("give_list") val giveList: List<ProfileGiftWallItem>? = null,
    @FieldKey("not_get_list") val notGetList: List<ProfileGiftWallItem>? = null,
    @FieldKey("not_give_list") val notGiveList: List<ProfileGiftWallItem>? = null,
) {
    /**
     * Null lists count as empty; getList entries come before notGetList ones.
     */
    fun receivedItems(): List<ProfileGiftWallItem> = (getList.orEmpty() + notGetList.orEmpty())

    /**
     * Same rule: giveList entries come first.
     */
    fun sentItems(): List<ProfileGiftWallItem> = (giveList.orEmpty() + notGiveList.orEmpty())
}

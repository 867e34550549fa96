package live.vopa.room.gift.customized.presentation

import unnamed.RankRenderState

/**
 * The customized-gift screen's state: the pages its pager shows, the page on screen, the
 * ranking and the upload form. Named by its binary name like the screen's other contract types.
 */
data class `CustomizedGiftContacts$UiState`(
    val pages: List<`CustomizedGiftContacts$Page`> = `CustomizedGiftContacts$Page`.entries,
    val page: `CustomizedGiftContacts$Page` = `CustomizedGiftContacts$Page`.RANK,
    val rank: RankRenderState = RankRenderState(),
    val uploadState: `CustomizedGiftContacts$UploadState` = `CustomizedGiftContacts$UploadState`(),
)

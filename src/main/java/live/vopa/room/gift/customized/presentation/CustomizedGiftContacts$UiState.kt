package live.vopa.room.gift.customized.presentation

import unnamed.RankRenderState
import unnamed.UploadFormState

/**
 * The customized-gift screen's state: the pages its pager shows, the page on screen, the
 * ranking and the upload page ([draft]). Named by its binary name like the screen's other contract types.
 */
data class `CustomizedGiftContacts$UiState`(
    val pages: List<`CustomizedGiftContacts$Page`> = `CustomizedGiftContacts$Page`.entries,
    val page: `CustomizedGiftContacts$Page` = `CustomizedGiftContacts$Page`.RANK,
    val rank: RankRenderState = RankRenderState(),
    val draft: UploadFormState = UploadFormState(),
) {
    /** The upload page's state as the upload page reads it: [draft]. */
    val uploadState: UploadFormState get() = draft
}

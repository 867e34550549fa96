package unnamed

import live.vopa.base.R

/**
 * Gate before editing a reviewed profile item (nickname, signature, avatar): the same rule as
 * ReviewTipView. While the item is banned from change (forbidTime, Unix seconds, still ahead) or a
 * submitted change is still under review (verifyStatus 1), the reason is toasted and true returned.
 */
fun shouldShowForbiddenToast(verifyStatus: Int, forbidTime: Int): Boolean {
    val text = when {
        forbidTime * 1000L > System.currentTimeMillis() -> R.string.review_tip_forbidden
        verifyStatus == 1 -> R.string.review_tip_reviewing
        else -> return false
    }
    ToastUtils.show(StringUtils.getString(text))
    return true
}

/*
 * One content piece of a message: an int type plus nullable text and biz_id.
 */
package live.vopa.base.bean

data class GroupAtTextMessageExtraContentItem(
    val type: Int,
    val text: String?,
    val biz_id: String?
)

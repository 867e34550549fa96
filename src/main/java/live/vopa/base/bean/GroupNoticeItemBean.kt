/*
 * Models a group notice for a multi-item list adapter.
 */
package live.vopa.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GroupNoticeItemBean(
    val noticeContent: String?,
    val noticeImage: String?
) : MultiItemEntity {

    /**
     * Fixed at construction: a null or empty noticeImage gives TYPE_TEXT, and any other value
     * gives TYPE_IMAGE.
     */
    override val itemType: Int = if (null != noticeImage && noticeImage.isNotEmpty()) TYPE_IMAGE else TYPE_TEXT

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
    }
}

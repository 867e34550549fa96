/*
 * Pairs the label categories with the labels already selected; either list may be null.
 */
package live.vopa.base.bean

data class UserLabelListResp (
    val label_list: List<Category>?,
    val select_label_list: List<UserLabel>?
)

/*
 * Handles the collapse click on a comment's reply list. It resets the shared expanded count and
 * clears the adapter's expansion record. It then shows the "more" label with the total reply
 * count, hides the pack-up label and puts only the first three replies back in the child adapter.
 * Other type values do nothing here.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.Ref
import live.vopa.base.R as BaseR
import live.vopa.base.bean.Children
import live.vopa.dynamic.R
import live.vopa.dynamic.adapter.DynamicCommentAdapter
import live.vopa.dynamic.adapter.DynamicCommentChildrenAdapter

/**
 * type 0 collapses a comment's expanded replies.
 */
class ClickActionListener2(
    val target: Any?,
    val adapter: Any?,
    val holder: Any?,
    val items: Any?,
    val childAdapter: Any?,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val countRef = target as Ref.IntRef
                val dynamicCommentAdapter = adapter as DynamicCommentAdapter
                val baseViewHolder = holder as BaseViewHolder
                @Suppress("UNCHECKED_CAST")
                val list = items as List<Children>?
                val dynamicCommentChildrenAdapter = childAdapter as DynamicCommentChildrenAdapter

                countRef.element = 0
                // The whole expandedCounts collection is cleared, so expansion state kept there
                // for any comment is dropped, not only for this one.
                dynamicCommentAdapter.expandedCounts.clear()
                // Passing false shows tv_more; it is shown even when the list is null, in which
                // case its text is left as it was.
                baseViewHolder.setGone(R.id.tv_more, false)

                if (list != null) {
                    // For example, with 12 replies the label reads the "all" string, then 12, then
                    // the comment-unit string, separated by spaces.
                    baseViewHolder.setText(
                        R.id.tv_more,
                        "${ResourceUtils.getString(BaseR.string.all)} ${list.size} ${
                            ResourceUtils.getString(
                                BaseR.string.piece_of_comment
                            )
                        }"
                    )
                }
                baseViewHolder.setGone(R.id.tv_pack_up, true)

                // Collapse back to the first three replies
                val take = list?.take(3)
                // A list of two replies gives both back. toMutableList makes a new list, so the
                // adapter does not share the source list.
                dynamicCommentChildrenAdapter.setNewInstance(take!!.toMutableList())
            }
            // else: RongCloud IMKit's own edit-message panel click (io.rong.imkit.feature.editmessage.EditMessageInputPanel); the SDK runs its copy.
        }
    }
}

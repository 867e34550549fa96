/*
 * Handles a tap on the "see more" row under a comment. It appends the next slice of replies after
 * the first three to the children adapter and updates the more and pack-up rows. It then advances
 * the shared page counter and stores its new value in the comment adapter under the comment's id.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.Ref
import live.vopa.base.R
import live.vopa.base.bean.Children
import live.vopa.base.bean.Comment
import live.vopa.dynamic.R as DynamicR
import live.vopa.dynamic.adapter.DynamicCommentAdapter
import live.vopa.dynamic.adapter.DynamicCommentChildrenAdapter

/** 点击查看更多评论按钮 */
class CommentMoreClickListener(
    val comments: List<Children>?,
    val commentAdapter: DynamicCommentAdapter,
    val pageCounter: Ref.IntRef,
    val childrenAdapter: DynamicCommentChildrenAdapter,
    val holder: BaseViewHolder,
    val comment: Comment,
) : View.OnClickListener {
    override fun onClick(it: View) {
        val list = comments
        // Three or fewer replies need no paging, so the tap does nothing. With 10 replies, the 7
        // after the first three are passed to paginate with the counter's current value and 15.
        if (list != null && list.size > 3) {
            val remainingComments = list.drop(3).toMutableList()
            // 分页查询
            val filterList = DynamicCommentAdapter.paginate(remainingComments, pageCounter.element, 15)
            childrenAdapter.addData(filterList)

            holder.setText(DynamicR.id.tv_more, CoroutineLauncher.getString(R.string.see_more_comment))
            if (list.size == childrenAdapter.data.size) {
                // 显示收起
                holder.setGone(DynamicR.id.tv_more, true)
                holder.setGone(DynamicR.id.tv_pack_up, false)
            } else {
                holder.setGone(DynamicR.id.tv_pack_up, false)
            }
            // 点击查看更多评论时 +1
            pageCounter.element += 1
            commentAdapter.expandedCounts[comment.id] = pageCounter.element
        }
    }
}

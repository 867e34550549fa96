/*
 * Binds each Comment row: rank icon, sex badge, like state, decorated avatar and nickname, and a
 * nested list of child replies driven by its own DynamicCommentChildrenAdapter. Children are shown
 * in reversed order; a collapsed comment shows at most three, while a comment whose id is a key in
 * expandedCounts shows three plus up to count times 15 more, cut with paginate. The count lives in
 * an IntRef that is handed, with the reversed list and the child adapter, to the "more" and "pack
 * up" click listeners, which change the row after binding. expandedCounts is lateinit and must be
 * assigned before the first bind.
 */
package live.vopa.dynamic.adapter

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.Ref
import live.vopa.base.R as BaseR
import live.vopa.base.bean.Children
import live.vopa.base.bean.Comment
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R
import unnamed.RuleTask as CallbackAdapter2
import unnamed.ClickActionListener2
import unnamed.CommentMoreClickListener
import unnamed.CoroutineLauncher
import unnamed.VersatileAdapter

/**
 * desc : dynamic comment adapter
 */
class DynamicCommentAdapter(
    layoutResId: Int = R.layout.adapter_item_comment,
    data: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    companion object {
        const val DEFAULT_VALUE = 0

        // returns the given page of the list, or an empty list when the page starts past its end
        @JvmStatic
        fun <T> paginate(list: List<T>, page: Int, pageSize: Int): List<T> {
            // Example with 40 items and pageSize 15: page 0 gives items 0 to 15, page 2 gives 30
            // to 40 because 40 <= 45, and page 3 starts at 45, past the end, so it returns an
            // empty list.
            val start = page * pageSize
            if (list.size < start) {
                return emptyList()
            }
            // A start equal to the size lands here and yields an empty subList.
            if (list.size >= start && list.size <= (page + 1) * pageSize) {
                return list.subList(start, list.size)
            }
            return list.subList(start, (page + 1) * pageSize)
        }
    }

    /**
     * Maps a comment id to its number of expanded pages; reading it before assignment throws.
     */
    lateinit var expandedCounts: HashMap<Int, Int>

    @JvmField
    var helper: VersatileAdapter? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be Comment; anything else throws ClassCastException.
        val tempData = item as Comment
        ImageLoader.loadImageWithPlaceholder(
            holder.getView<ImageView>(R.id.iv_rank),
            tempData.user.level_icon,
            null
        )
        // Sex values 1, 2 and 3 each get their own drawable; any other value gets the fallback.
        if (tempData.user.sex == 1) {
            holder.setBackgroundResource(R.id.iv_sex, BaseR.drawable.select_boy)
        } else if (tempData.user.sex == 2) {
            holder.setBackgroundResource(R.id.iv_sex, BaseR.drawable.select_girl)
        } else if (tempData.user.sex == 3) {
            holder.setBackgroundResource(R.id.iv_sex, BaseR.mipmap.select_same)
        } else {
            holder.setBackgroundResource(R.id.iv_sex, BaseR.mipmap.select_secret)
        }
        //  comment time
        holder.setText(R.id.tv_time, tempData.show_at)
        //  comment content
        holder.setText(R.id.tv_content, tempData.content)
        if (tempData.like_count != null) {
            //  likes
            holder.setText(R.id.likeTv, "${tempData.like_count}")
        } else {
            // Empty text for a null count, since the string template would otherwise show the word
            // null.
            holder.setText(R.id.likeTv, "")
        }
        val likeIv: ImageView = holder.getView(R.id.likeIv)
        //  has liked dynamic
        if (tempData.liked != null && tempData.liked != 0) {
            likeIv.setImageResource(R.drawable.dynamic_ic_liked)
            // Clearing the tint matters because a recycled view may still carry the tint set by
            // the other branch.
            likeIv.imageTintList = null
        } else {
            likeIv.setImageResource(R.drawable.dynamic_ic_unlike)
            likeIv.imageTintList = ColorStateList.valueOf(context.getColor(BaseR.color.color_FF1C1C29))
        }
        //  load avatar
        holder.getView<DecorationAvatarView>(R.id.civ_avatar)
            .setData1(tempData.user.head_picture, tempData.user.special?.avatarSpecial)
        // The nickname goes through a case-insensitive text replacement before display, and white
        // text is set after setData.
        holder.getView<DecorationTextView>(R.id.tv_nickname).apply {
            setData(
                tempData.user.nickname.replace("talo", "TOP KHALIJ", ignoreCase = true),
                tempData.user.special?.nickname_special?.material,
                0
            )
            setTextColor(this@DynamicCommentAdapter.context.getColor(BaseR.color.white))
        }
        val commentChildrenRecyclerView = holder.getView<RecyclerView>(R.id.rv_comment_children)
        // A fresh child adapter on every bind, so a recycled row never keeps another comment's
        // replies.
        val rvAdapter = DynamicCommentChildrenAdapter(R.layout.adapter_item_comment_children)
        // These ids route child taps to the listener set at the end of convert.
        rvAdapter.addChildClickViewIds(R.id.fatherLayout, R.id.civ_avatar, R.id.likeIv)
        commentChildrenRecyclerView.adapter = rvAdapter
        //  number of expanded pages of sub comments, shared with the click listeners
        val dataCount = Ref.IntRef()
        var list: MutableList<Children>? = null
        //  whether this comment is expanded
        var isExpanded = false
        if (tempData.children != null) {
            // Reverses a copy, so the comment's own children list keeps its order across binds.
            list = tempData.children!!.reversed().toMutableList()
        }
        // With an empty map every comment renders collapsed; otherwise the loop looks up this
        // comment's id.
        if (expandedCounts.isNotEmpty()) {
            for ((key, value) in expandedCounts) {
                //  match the comment id
                if (tempData.id == key) {
                    // The break keeps the match; without it, later non-matching keys would reset
                    // isExpanded to false.
                    dataCount.element = value
                    isExpanded = true
                    break
                } else {
                    isExpanded = false
                }
            }
            if (isExpanded) {
                if (list != null && list.size > 3) {
                    holder.setGone(R.id.tv_more, false)
                    holder.setGone(R.id.tv_pack_up, true)
                    rvAdapter.setNewInstance(list.take(3) as MutableList<Children>)
                    val newData = list.drop(3) as MutableList<Children>
                    val count = dataCount.element
                    // The page size equals count times 15, so a count of 1 gives 15 and 0 gives 0.
                    // Example: 10 children and count 2 show the first 3 plus the remaining 7,
                    // since 7 <= 30.
                    rvAdapter.addData(paginate(newData, 0, (if (count - 1 == 0) 1 else count) * 15))
                    // A count of one or more labels the button with the see-more text; otherwise
                    // it shows the total child count.
                    if (dataCount.element - 1 >= 0) {
                        holder.setText(
                            R.id.tv_more,
                            CoroutineLauncher.getString(BaseR.string.see_more_comment)
                        )
                    } else {
                        holder.setText(
                            R.id.tv_more,
                            CoroutineLauncher.getString(BaseR.string.all) + " " + list.size + " " + CoroutineLauncher.getString(
                                BaseR.string.piece_of_comment
                            )
                        )
                    }
                    //  all sub comments are shown
                    if (list.size == rvAdapter.data.size) {
                        // With every child listed only pack up stays visible; otherwise both
                        // buttons show.
                        holder.setGone(R.id.tv_more, true)
                        holder.setGone(R.id.tv_pack_up, false)
                    } else {
                        holder.setGone(R.id.tv_pack_up, false)
                    }
                }
            } else if (list != null && list.size <= 3) {
                // Three or fewer children need no buttons and are shown whole.
                holder.setGone(R.id.tv_more, true)
                holder.setGone(R.id.tv_pack_up, true)
                rvAdapter.setNewInstance(list)
            } else if (list != null && list.size > 3) {
                // More than three: only the first three are shown and the button is labelled with
                // the total count.
                holder.setGone(R.id.tv_more, false)
                holder.setGone(R.id.tv_pack_up, true)
                rvAdapter.setNewInstance(list.take(3) as MutableList<Children>)
                holder.setText(
                    R.id.tv_more,
                    CoroutineLauncher.getString(BaseR.string.all) + " " + list.size + " " + CoroutineLauncher.getString(
                        BaseR.string.piece_of_comment
                    )
                )
            } else {
                // No children: both buttons are hidden and the fresh child adapter stays empty.
                holder.setGone(R.id.tv_more, true)
                holder.setGone(R.id.tv_pack_up, true)
            }
        } else {
            expandedCounts.clear()
            if (list != null && list.size <= 3) {
                holder.setGone(R.id.tv_more, true)
                holder.setGone(R.id.tv_pack_up, true)
                rvAdapter.setNewInstance(list)
            } else if (list != null && list.size > 3) {
                holder.setGone(R.id.tv_more, false)
                holder.setGone(R.id.tv_pack_up, true)
                rvAdapter.setNewInstance(list.take(3) as MutableList<Children>)
                holder.setText(
                    R.id.tv_more,
                    CoroutineLauncher.getString(BaseR.string.all) + " " + list.size + " " + CoroutineLauncher.getString(
                        BaseR.string.piece_of_comment
                    )
                )
            } else {
                holder.setGone(R.id.tv_more, true)
                holder.setGone(R.id.tv_pack_up, true)
            }
        }
        // Each listener receives this bind's list, count holder, child adapter and view holder, so
        // a later tap acts on this row's own state.
        holder.getView<TextView>(R.id.tv_more)
            .setOnClickListener(CommentMoreClickListener(list, this, dataCount, rvAdapter, holder, tempData))
        holder.getView<TextView>(R.id.tv_pack_up)
            .setOnClickListener(ClickActionListener2(dataCount, this, holder, list, rvAdapter, 0))
        rvAdapter.setOnItemChildClickListener(CallbackAdapter2(10, this, rvAdapter))
    }
}

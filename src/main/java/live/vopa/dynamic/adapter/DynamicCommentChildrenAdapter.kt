/*
 * Binds one child reply of a comment: rank icon, time, decorated avatar and nickname, like count
 * and like icon. When the reply targets another user, the content is prefixed with a reply label
 * and a colored, clickable @nickname mention. User fields are read through safe calls, so a reply
 * with no user still binds, with nulls passed to the views.
 */
package live.vopa.dynamic.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R as BaseR
import live.vopa.base.bean.Children
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R
import unnamed.ContextSpanClickListener
import unnamed.CoroutineLauncher

/**
 * desc : dynamic details, comment sub replies rv
 */
class DynamicCommentChildrenAdapter(
    layoutResId: Int,
    data: MutableList<Children>? = null
) : BaseQuickAdapter<Children, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Children) {
        val tempData = item
        ImageLoader.loadImageWithPlaceholder(
            holder.getView<ImageView>(R.id.iv_rank),
            tempData.user?.level_icon,
            null
        )
        //  comment time
        holder.setText(R.id.tv_time, tempData.show_at)
        //  comment replied content
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        //  0 represents no reply to the user
        if (tempData.reply_user_id == 0) {
            tvContent.text = tempData.content
        } else {
            val wordToSpan = SpannableStringBuilder()
            wordToSpan.append(CoroutineLauncher.getString(BaseR.string.reply))
            wordToSpan.append(
                SpannableString("@${tempData.reply_user_nickname}："
                ).apply {
                    // The Children item itself is attached as a span over the mention, so it can
                    // be read back from the text with getSpans.
                    setSpan(tempData, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Fixed color over the whole mention text.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFF72EFF")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Click span over the same range; SPAN_EXCLUSIVE_EXCLUSIVE keeps all three
                    // spans from spreading onto the content appended after it.
                    setSpan(ContextSpanClickListener(tempData, 0), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            )
            wordToSpan.append(tempData.content)
            tvContent.text = wordToSpan
            // Without LinkMovementMethod the click span would not receive taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
        //  load avatar
        holder.getView<DecorationAvatarView>(R.id.civ_avatar)
            .setData1(tempData.user?.head_picture, tempData.user?.special?.avatarSpecial)
        holder.getView<DecorationTextView>(R.id.tv_nickname).apply {
            setData(tempData.user?.nickname, tempData.user?.special?.nickname_special?.material, 0)
        }
        if (tempData.like_count != null) {
            //  likes
            holder.setText(R.id.likeTv, "${tempData.like_count}")
        } else {
            // Empty for null rather than the literal word null from the template.
            holder.setText(R.id.likeTv, "")
        }
        val likeIv: ImageView = holder.getView(R.id.likeIv)
        //  has liked dynamic
        if (tempData.liked != null && tempData.liked != 0) {
            // Any non-null, nonzero liked value counts as liked.
            likeIv.setImageResource(R.drawable.dynamic_ic_liked)
        } else {
            likeIv.setImageResource(R.drawable.dynamic_ic_unlike)
        }
    }
}

/*
 * Binds Dynamic feed items into four row layouts (item_dynamic_text, item_dynamic_image,
 * item_dynamic_video, item_dynamic_room), chosen by item type through the
 * BaseMultiItemQuickAdapter item-type mechanism. convert runs on every bind. It first fills the
 * views every layout shares: author, time, like state and action buttons. It then builds the post
 * body as one spannable from the item's context segments and estimates the body's line count
 * against contentWidth to decide whether the expand indicators show. Last, it fills the views
 * specific to holder.itemViewType. Clicks go to listener objects built on each bind from the item,
 * sometimes the holder, and an integer code.
 */
package live.vopa.dynamic.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R.string
import live.vopa.base.bean.Dynamic
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.GenderAgeTagView
import live.vopa.dynamic.R
import me.simple.view.NineGridView
import unnamed.ActionHolder
import unnamed.ActionInvoker
import unnamed.AppUtils6
import unnamed.AuthSession
import unnamed.CoroutineLauncher
import unnamed.DynamicClickListener
import unnamed.DynamicClickListener2
import unnamed.DynamicLinkSpan
import unnamed.ExpandClickListener
import unnamed.ImageLoader2
import unnamed.LinkTouchListener
import unnamed.RegexUtils
import unnamed.VersatileAdapter

/**
 * 动态
 */
class DynamicListAdapter : BaseMultiItemQuickAdapter<Dynamic, BaseViewHolder>(null){

    /**
     * Each item type value maps to a layout here. convert branches on holder.itemViewType 2, 3 and
     * 4 for the type-specific views, so a new type needs a layout registration and, if its layout
     * has extra views, a branch there as well.
     */
    init {
        addItemType(1, R.layout.item_dynamic_text)
        addItemType(2, R.layout.item_dynamic_image)
        addItemType(3, R.layout.item_dynamic_video)
        addItemType(4, R.layout.item_dynamic_room)
    }

    /**
     * Width available to the post text: the real screen width minus 88dp, computed once when the
     * adapter is built. It is the divisor in the line estimate in convert, so it must match the
     * horizontal space tv_content actually gets in these layouts.
     */
    @JvmField
    val contentWidth = AppUtils6.getRealScreenWidth() - CoroutineLauncher.dpToPx(88f)

    @JvmField
    var callback: VersatileAdapter? = null

    override fun convert(holder: BaseViewHolder, item: Dynamic) {
        // Views are looked up by id on every bind. Every id used here must exist in all four
        // layouts: findViewById returns null for a missing id, and the first use of that view then
        // throws.
        val tvMore = holder.itemView.findViewById<TextView>(R.id.tv_more)
        val ivMessage = holder.itemView.findViewById<ImageView>(R.id.iv_message)
        val tvMorePoint = holder.itemView.findViewById<TextView>(R.id.tv_more_point)
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
        val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)
        val ivLike = holder.itemView.findViewById<ImageView>(R.id.iv_like)
        val tvLikeCount = holder.itemView.findViewById<TextView>(R.id.tv_like_count)
        val tvNickname = holder.itemView.findViewById<DecorationTextView>(R.id.tv_nickname)
        val civAvatar = holder.itemView.findViewById<DecorationAvatarView>(R.id.civ_avatar)
        val ivSex = holder.itemView.findViewById<GenderAgeTagView>(R.id.iv_sex)
        val ivRank = holder.itemView.findViewById<ImageView>(R.id.iv_rank)
        val ivShare = holder.itemView.findViewById<ImageView>(R.id.iv_share)
        val ivNicknameMaterial = holder.itemView.findViewById<ImageView>(R.id.iv_nickname_material)
        val ivAnchorSkill = holder.itemView.findViewById<ImageView>(R.id.iv_anchor_skill)
        val menuLayout = holder.itemView.findViewById<View>(R.id.menu_layout)
        // The action row is forced left-to-right so its buttons keep the same order under
        // right-to-left locales.
        menuLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR

        ivLike.isSelected = item.is_like == 1
        // Zero likes shows the localized praise label instead of the digit 0.
        if (item.like_count == 0) {
            tvLikeCount.text = context.getString(string.praise)
        } else {
            tvLikeCount.text = item.like_count.toString()
        }

        val ivMore = holder.itemView.findViewById<View>(R.id.iv_more)

        // The message button is hidden on the viewer's own posts by comparing two strings. With a
        // null user, the left side becomes the text "null" rather than a null value.
        ivMessage.visibility = if (item.user?.id.toString() == AuthSession.getUserIdString()) View.GONE else View.VISIBLE

        // Every listener is replaced on each bind and built with the current item, so a recycled
        // row never keeps a listener tied to an earlier item.
        ivMessage.setOnClickListener(DynamicClickListener(1, item))
        ivMore.setOnClickListener(DynamicClickListener2(this, item, holder, 0))

        tvTime.text = item.show_at

        ImageLoader2.loadSimple(ivAnchorSkill, item.user?.icon)

        ivSex.setGenderAge(item.user?.sex?.toInt(), null)

        val likeCountColor = whiteColor
        if (item.is_like == 1) {
            ivLike.isSelected = true
            tvLikeCount.setTextColor(likeCountColor)
        } else {
            ivLike.isSelected = false
            tvLikeCount.setTextColor(likeCountColor)
        }

        ivShare.setOnClickListener(DynamicClickListener(2, item))
        ivLike.setOnClickListener(DynamicClickListener2(this, item, holder, ivLike))
        civAvatar.setOnClickListener(DynamicClickListener2(this, item, holder, 2))

        item.user?.let {

            // The nickname goes through a case-insensitive replacement of one fixed substring
            // before display; a null nickname passes null to setData.
            tvNickname.setData(
                it.nickname?.let { nickname ->
                    RegexUtils.replace(nickname, "examplebrand", "SAMPLE BRAND", ignoreCase = true)
                },
                null,
                0
            )

            tvNickname.setTextColor(nicknameColor)

            civAvatar.setData1(it.head_picture, it.special?.avatar?.material)

            ivSex.setGenderAge(it.sex.toInt(), null)

            ImageLoader.loadImageWithPlaceholder(ivRank, it.level_icon, null)
        }

        val spannableStringBuilder = SpannableStringBuilder()
        // Each context segment becomes one run of the body text with three spans over its full
        // length: the segment object itself, a text color, and a DynamicLinkSpan built with code
        // 0, which LinkMovementMethod below makes tappable. Exclusive-exclusive flags keep each
        // span inside its own run after the runs are appended together.
        item.context.forEach {

            val spannableString = SpannableString.valueOf(it.text)
            spannableString.setSpan(it, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(if (it.type == 1) Color.parseColor("#ffffff") else Color.parseColor("#ffffff")),
                0,
                spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(DynamicLinkSpan(it, item, this, 0), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder.append(spannableString)
        }

        // maxLines 3 pairs with the > 3 test below, so the expand indicators appear when the
        // estimate says the text would be cut at three lines.
        tvContent.maxLines = 3
        tvContent.text = spannableStringBuilder
        // GONE lets an empty body take no space in the row.
        if (spannableStringBuilder.isEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
        }

        // Estimates the line count as the single-line pixel width of the whole text divided by
        // contentWidth, rounded up. Example: 1000px of text over a 300px width gives 3.33, ceil 4,
        // which is over 3, so tv_more and tv_more_point show.
        val ceil = Math.ceil((tvContent.paint.measureText(spannableStringBuilder.toString()) / contentWidth).toDouble())
        tvMore.visibility = if (ceil > 3) View.VISIBLE else View.GONE
        tvMorePoint.visibility = if (ceil > 3) View.VISIBLE else View.GONE

        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.setOnTouchListener(LinkTouchListener(0))
        // The text itself takes no tap (the movement method made it clickable): a tap on plain text falls through to the row.
        tvContent.isClickable = false
        tvContent.isLongClickable = false
        // Taps on tv_more go to ExpandClickListener, which receives the content view and both
        // indicator views.
        tvMore.setOnClickListener(ExpandClickListener(tvContent, tvMorePoint, tvMore, 0))

        if (holder.itemViewType == 2) {
            // Reuses the grid's existing ActionHolder when the recycled view already has one,
            // replacing only its media list and listener, instead of allocating a new adapter on
            // each bind.
            val nineGridView = holder.getView<NineGridView>(R.id.nine_grid_view)
            val actionHolder = nineGridView.adapter as? ActionHolder ?: ActionHolder()
            actionHolder.mediaList = item.media
            actionHolder.listener = ActionInvoker(item, 19)
            nineGridView.adapter = actionHolder
        }

        if (holder.itemViewType == 3) {
            // Type-3 rows use only the first media entry as the video. Such an item must carry at
            // least one media entry, because an empty list throws here.
            val media = item.media[0]
            val ivCover = holder.getView<ImageView>(R.id.iv_cover)
            ImageLoader.loadVideoCover(ivCover, media.url)
            ivCover.setOnClickListener(DynamicClickListener(3, item))
        }

        if (holder.itemViewType == 4) {
            val imageCover = holder.getView<ImageView>(R.id.iv_cover)
            val titleTv = holder.getView<TextView>(R.id.titleTv)
            // tv_content is the same view that received the spanned body above. For type 4,
            // shareContent replaces that text and sets its visibility when the block below runs.
            val contentTv = holder.getView<TextView>(R.id.tv_content)
            val playingTv = holder.getView<TextView>(R.id.playingTv)
            val cl = holder.getView<ConstraintLayout>(R.id.cl_room)
            // The room views are filled only when the item's context list is non-empty; the card
            // click listener is set either way.
            if (!item.context.isNullOrEmpty()) {
                ImageLoader.loadImageWithFallback(imageCover, item.roomInfo?.cover_picture, null)
                titleTv.text = item.roomInfo?.room_name
                playingTv.text = item.roomInfo?.playing

                // TextUtils.isEmpty treats null and empty shareContent alike, and both hide the
                // text view.
                if (!TextUtils.isEmpty(item.shareContent)) {
                    contentTv.text = item.shareContent
                    contentTv.visibility = View.VISIBLE
                } else {
                    contentTv.visibility = View.GONE
                }
            }
            cl.setOnClickListener(DynamicClickListener(4, item))
        }

    }

    /**
     * The colors are parsed once and shared by every adapter instance.
     */
    companion object {

        @JvmField
        val whiteColor = Color.parseColor("#ffffff")

        @JvmField
        val nicknameColor = Color.parseColor("#ffffff")

    }

}

/*
 * Binds Dynamic items for the home feed into four media layouts by item type, setting each view's
 * content and listener again on every bind. convert builds the body text from the item's context
 * segments as spans and estimates its line count against contentWidth, showing the expand
 * indicators past four lines. It fills the like, comment and time counters, then the type-specific
 * views: a media grid, a video cover or a room card. previewMedia takes a position in the item's
 * media and opens either a video route or an image preview limited to the item's images.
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
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R.string
import live.vopa.base.bean.Dynamic
import unnamed.EventTracker
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R
import java.util.Locale
import java.util.regex.Pattern
import unnamed.RuleTask as CallbackAdapter2
import unnamed.CoroutineLauncher
import unnamed.AppUtils6
import unnamed.DynamicClickListener
import unnamed.DynamicLinkSpan
import unnamed.ExpandClickListener
import unnamed.HashUtils
import unnamed.LinkTouchListener
import unnamed.MultiClickListener
import unnamed.VersatileAdapter
import unnamed.ViewClickHandler

/**
 * 动态
 */
class DynamicListHomeAdapter : BaseMultiItemQuickAdapter<Dynamic, BaseViewHolder>(null) {

    /**
     * The layout follows the item type value. holder.itemViewType 2, 3 and 4 select the grid,
     * video and room branches in convert.
     */
    init {
        addItemType(1, R.layout.adapter_item_dynamic_1_media)
        addItemType(2, R.layout.adapter_item_dynamic_2_media)
        addItemType(3, R.layout.adapter_item_dynamic_3_media)
        addItemType(4, R.layout.adapter_item_dynamic_4_media)
    }

    /**
     * Text width for the line estimate: the real screen width minus 96dp, fixed at construction.
     * It must match the space tv_content gets in these layouts.
     */
    @JvmField
    val contentWidth = AppUtils6.getRealScreenWidth() - CoroutineLauncher.dpToPx(96f)

    @JvmField
    var callback: VersatileAdapter? = null

    override fun convert(holder: BaseViewHolder, item: Dynamic) {
        val tvMore = holder.itemView.findViewById<TextView>(R.id.tv_more)
        val tvMessage = holder.itemView.findViewById<TextView>(R.id.tv_comment)
        val tvMorePoint = holder.itemView.findViewById<TextView>(R.id.tv_more_point)
        val tvContent = holder.getView<TextView>(R.id.tv_content)

        val spannableStringBuilder = SpannableStringBuilder()
        // Same span scheme as DynamicListAdapter: each segment carries itself, a color and a
        // DynamicLinkSpan (code 1 here), each confined to its own run.
        item.context.forEach {

            val spannableString = SpannableString.valueOf(it.text)
            spannableString.setSpan(it, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(if (it.type == 1) Color.parseColor("#666666") else Color.parseColor("#666666")),
                0,
                spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(DynamicLinkSpan(it, item, this, 1), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder.append(spannableString)
        }

        // maxLines 4 matches the > 4 threshold below.
        tvContent.maxLines = 4
        tvContent.text = spannableStringBuilder
        if (spannableStringBuilder.isEmpty()) {
            // INVISIBLE, unlike GONE, keeps the space tv_content takes in the layout when the body
            // is empty.
            tvContent.visibility = View.INVISIBLE
        } else {
            tvContent.visibility = View.VISIBLE
        }

        // Single-line text width over contentWidth, rounded up. For example, 1300px over 300px is
        // 4.33, ceil 5 > 4, so both indicators show. 1200px gives exactly 4, and they stay hidden.
        val ceil = Math.ceil((tvContent.paint.measureText(spannableStringBuilder.toString()) / contentWidth).toDouble())

        if (ceil > 4) {
            tvMorePoint.visibility = View.VISIBLE
            tvMore.visibility = View.VISIBLE
        } else {
            tvMorePoint.visibility = View.GONE
            tvMore.visibility = View.GONE
        }

        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.setOnTouchListener(LinkTouchListener(1))
        // The text itself takes no tap (the movement method made it clickable): a tap on plain text falls through to the row.
        tvContent.isClickable = false
        tvContent.isLongClickable = false
        tvMore.setOnClickListener(ExpandClickListener(tvContent, tvMorePoint, tvMore, 1))

        // The like listener receives the iv_like view itself; tv_like_count is looked up again at
        // each use below.
        holder.itemView.findViewById<ImageView>(R.id.iv_like).setOnClickListener(MultiClickListener(this, item, holder, holder.itemView.findViewById(R.id.iv_like)))
        holder.itemView.findViewById<ImageView>(R.id.iv_share).setOnClickListener(DynamicClickListener(5, item))
        //赞
        if (item.like_count == 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_like_count).text = CoroutineLauncher.getString(string.praise)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_like_count).text = item.like_count.toString()
        }
        if (item.reply_count == 0) {
            tvMessage.text = CoroutineLauncher.getString(string.comment)
        } else {
            // Locale.US keeps the count in ASCII digits whatever the device locale; a zero count
            // shows the comment label instead.
            tvMessage.text = String.format(Locale.US, "%d", item.reply_count)
        }
        //点赞icon
        if (item.is_like == 1) {
            holder.itemView.findViewById<ImageView>(R.id.iv_like).isSelected = true
            holder.itemView.findViewById<TextView>(R.id.tv_like_count)
                .setTextColor(Color.parseColor("#FFF72EFF"))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_like).isSelected = false
            holder.itemView.findViewById<TextView>(R.id.tv_like_count)
                .setTextColor(Color.parseColor("#FFBDBDCC"))
        }

        // Split the time text into its leading number and the following unit text
        if (!TextUtils.isEmpty(item.show_at)) {
            // The first run of digits goes to tv_time and the first run of non-digits to
            // tv_time_one. Example: "15min ago" gives "15" and "min ago". "just now" has no
            // digits, so tv_time gets "" and tv_time_one gets the whole text.
            val matcher = Pattern.compile("\\d+").matcher(item.show_at)
            val timeDay = if (matcher.find()) matcher.group(0) else ""
            holder.setText(R.id.tv_time, timeDay)

            val matcher1 = Pattern.compile("\\D+").matcher(item.show_at)
            val timeText = if (matcher1.find()) matcher1.group(0) else ""
            holder.setText(R.id.tv_time_one, timeText)
        } else {
            // A null or empty show_at is passed unchanged to both views.
            holder.setText(R.id.tv_time, item.show_at)
            holder.setText(R.id.tv_time_one, item.show_at)
        }

        if (holder.itemViewType == 2) {
            // A new grid adapter is created and attached on every bind, so the media list and its
            // click listener always belong to the current item.
            val rvMedia = holder.getView<RecyclerView>(R.id.rv_media)
            val mediaAdapter = DynamicGridMediaAdapter(R.layout.item_grid_media)
            rvMedia.adapter = mediaAdapter
            mediaAdapter.setList(item.media)
            mediaAdapter.setOnItemClickListener(CallbackAdapter2(11, this, item))
        }

        if (holder.itemViewType == 3) {
            // Needs at least one media entry; an empty list throws here.
            val media = item.media[0]
            val ivCover = holder.getView<ImageView>(R.id.iv_cover)
            ImageLoader.loadVideoCover(ivCover, media.url)
            ivCover.setOnClickListener(ViewClickHandler(10, this, item))
        }

        if (holder.itemViewType == 4) {
            val imageCover = holder.getView<ImageView>(R.id.iv_cover)
            val titleTv = holder.getView<TextView>(R.id.titleTv)
            // tv_content is the same view that received the spanned body above, so for type 4 a
            // non-empty shareContent replaces the body text.
            val contentTv = holder.getView<TextView>(R.id.tv_content)
            val playingTv = holder.getView<TextView>(R.id.playingTv)
            val cl = holder.getView<ConstraintLayout>(R.id.cl_room)
            if (!item.context.isNullOrEmpty()) {
                ImageLoader.loadImageWithFallback(imageCover, item.roomInfo?.cover_picture, null)
                titleTv.text = item.roomInfo?.room_name
                playingTv.text = item.roomInfo?.playing
                if (!TextUtils.isEmpty(item.shareContent)) {
                    contentTv.text = item.shareContent
                    contentTv.visibility = View.VISIBLE
                } else {
                    contentTv.visibility = View.GONE
                }
            }
            cl.setOnClickListener(DynamicClickListener(6, item))
        }
        // Whole-row click, replaced on each bind with code 7.
        holder.itemView.setOnClickListener(DynamicClickListener(7, item))
    }

    /**
     * Opens the media entry at position pos of item.media. An out-of-range pos returns without
     * action. A type-2 entry is routed to the video preview path with its url. Any other entry
     * opens the image preview over the entries that are not type 2, with the index recomputed in
     * that filtered list. Example: media [image A, type-2 V, image B] with pos 2 gives the list
     * [A, B] and index 1.
     */
    fun previewMedia(pos: Int, item: Dynamic) {
        val mediaList = item.media
        val clickedMedia = mediaList.getOrNull(pos) ?: return
        if (clickedMedia.type == 2) {
            HashUtils.route("/moduleDynamic/VideoPreviewActivity")
                .withString("videoUrl", clickedMedia.url)
                .navigation(context)
            return
        }
        val imageList = mediaList.filter {
            it.type != 2
        }
        val listPic = imageList.map { it.url }
        val index = imageList.indexOf(clickedMedia)
        EventTracker.openPreview(context, listPic, index)
    }

    companion object {
        @JvmField
        val androidValue: Int = 0
    }
}

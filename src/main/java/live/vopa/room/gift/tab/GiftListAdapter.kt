/*
 * Binds a GiftModel into one gift grid cell, and listType decides which extras appear. Type 30
 * adds the frame overlay and the top-three badges and drops the server tag. Type 3 shows the owned
 * count, and type 27 shows the VIP requirement. Every optional view is reset in its hidden branch
 * because holders are recycled. Selection comes from the shared selectedId, applied in convert and
 * again on attach, so changing it needs a rebind to show.
 */
package live.vopa.room.gift.tab

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.GiftModel
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R
import unnamed.ImageLoader2

/**
 * 礼物列表适配器
 */
class GiftListAdapter(val listType: Int) : BaseQuickAdapter<GiftModel, BaseViewHolder>(
    R.layout.item_room_gift_list
) {

    /**
     * Id of the highlighted gift. Null selects nothing, and an item with a null id never counts as
     * selected.
     */
    var selectedId: String? = null

    override fun convert(holder: BaseViewHolder, item: GiftModel) {
        // 加载礼物图片
        val ivGift = holder.getView<ImageView>(R.id.iv_gift)
        // The dp_54 size in pixels goes into the resize URL with "m_fill", so the picture is
        // requested at the size it is shown.
        val pictureSize = ivGift.resources.getDimensionPixelSize(live.vopa.base.R.dimen.dp_54)
        ImageLoader.loadImageWithPlaceholder(
            ivGift,
            ImageLoader2.buildResizeUrl(pictureSize, pictureSize, item.picture, "m_fill"),
            live.vopa.base.R.mipmap.ic_launcher_round
        )

        // 加载礼物刻印图
        val ivGiftFrame = holder.getView<ImageView>(R.id.iv_gift_frame)
        // The frame is kept only for list type 30 with a non-blank style: for example, a style of
        // " " becomes null and the frame is hidden.
        val frameStyle = item.frameStyle?.takeIf { it.isNotBlank() && listType == 30 }
        ivGiftFrame.visibility = if (frameStyle != null) View.VISIBLE else View.GONE
        if (frameStyle == null) {
            // Loading null clears any frame left in a recycled view.
            ImageLoader.loadImage(ivGiftFrame, null)
        } else {
            val frameSize = ivGiftFrame.resources.getDimensionPixelSize(live.vopa.base.R.dimen.dp_70)
            ImageLoader.loadImageWithPlaceholder(
                ivGiftFrame,
                ImageLoader2.buildResizeUrl(frameSize, frameSize, frameStyle, "m_fill"),
                null
            )
        }

        // 设置礼物名称
        holder.setText(R.id.tv_gift_name, item.name)
        // 设置礼物价格
        holder.setText(R.id.tv_price, item.price)
        // 设置礼物数量
        holder.setText(R.id.tv_number, "x${item.number}")
        // The count text is always set but shown only for list type 3, so "x5" stays hidden in
        // other lists.
        holder.setVisible(R.id.tv_number, listType == 3)

        // Top 3 badge.
        val ivTagCustomized = holder.getView<ImageView>(R.id.iv_tag_customized)
        // A holder without a position gives -1, which falls to the else branch and gets no badge.
        // Positions 0 to 2 map to top1 to top3; for example, position 1 gets top2 with the
        // description formatted from "2".
        val adapterPosition = holder.bindingAdapterPosition
        val topBadgeResId = if (listType == 30) {
            when (adapterPosition) {
                0 -> R.drawable.ic_customized_label_top1
                1 -> R.drawable.ic_customized_label_top2
                2 -> R.drawable.ic_customized_label_top3
                else -> 0
            }
        } else {
            0
        }
        // A resource of 0 clears the badge image before it is hidden.
        ivTagCustomized.setImageResource(topBadgeResId)
        ivTagCustomized.visibility = if (topBadgeResId != 0) View.VISIBLE else View.GONE
        ivTagCustomized.contentDescription = if (topBadgeResId != 0) {
            ivTagCustomized.context.getString(
                live.vopa.core.ui.R.string.core_ui_rank_first_top_rank_format,
                (adapterPosition + 1).toString(),
            )
        } else {
            null
        }

        val tagIcon = holder.getView<ImageView>(R.id.room_gift_server_tag)
        val serverTag = if (listType == 30) {
            null
        } else {
            // Uses the first tag whose icon is non-blank; a null list or no such tag gives null.
            item.tag_list?.firstOrNull { !it.icon.isNullOrBlank() }
        }
        tagIcon.contentDescription = serverTag?.name?.takeIf { it.isNotBlank() }
        ImageLoader2.display(tagIcon.context, tagIcon, serverTag?.icon, true)

        // Show lucky type marker.
        val tvPlayTag = holder.getView<TextView>(R.id.tv_play_tag)
        // Visibility follows isLuckyGift, while the drawables are chosen separately. Bilateral
        // gifts get a diamond at the start and gold at the end, other lucky gifts get gold at the
        // start, and the rest are cleared.
        tvPlayTag.visibility = if (item.isLuckyGift()) View.VISIBLE else View.GONE
        if (item.isBilateralLuckyGift()) {
            tvPlayTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                live.vopa.core.ui.R.drawable.ic_gift_tab_diamond,
                0,
                R.drawable.ic_gift_tab_gold,
                0,
            )
        } else if (item.isNonBilateralLuckyGift()) {
            tvPlayTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_gift_tab_gold,
                0,
                0,
                0,
            )
        } else {
            tvPlayTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        val llVipRequirement = holder.getView<View>(R.id.ll_vip_requirement)
        val ivVipRequirement = holder.getView<ImageView>(R.id.iv_vip_requirement)
        val tvVipRequirement = holder.getView<TextView>(R.id.tv_vip_requirement)
        // The requirement row is shown only in list type 27 with a positive VIP level; the hidden
        // branch clears the icon and text.
        val showVipRequirement = listType == 27 && item.vipLevel > 0
        llVipRequirement.visibility = if (showVipRequirement) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (!showVipRequirement) {
            ivVipRequirement.setImageDrawable(null)
            tvVipRequirement.text = ""
        } else {
            // A trimmed blank name falls back to the level, so level 3 reads "VIP3".
            val vipName = item.vipLevelName.trim()
            tvVipRequirement.text = if (vipName.isNotBlank()) {
                vipName
            } else {
                "VIP${item.vipLevel}"
            }
            val vipIconUrl = item.vipIcon
            val iconSize = ivVipRequirement.resources.getDimensionPixelSize(live.vopa.base.R.dimen.dp_11)
            ImageLoader.loadImageWithPlaceholder(
                ivVipRequirement,
                ImageLoader2.buildResizeUrl(iconSize, iconSize, vipIconUrl, "m_fill"),
                live.vopa.base.R.mipmap.ic_launcher_round,
            )
        }

        updateSelectedState(holder, item)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reapplies selection for the item now at this position; getOrNull skips a position of -1
        // or one past the end of data.
        data.getOrNull(holder.bindingAdapterPosition)?.let { updateSelectedState(holder, it) }
    }

    fun updateSelectedState(holder: BaseViewHolder, item: GiftModel) {
        // Both ids must be present and equal; isSelected lets state-based backgrounds show the
        // highlight.
        holder.itemView.isSelected = item.id != null && item.id == selectedId
    }
}

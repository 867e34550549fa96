/*
 * Binds each VipDetailItem into one row of a history list: a title built from level and source
 * type, a date and a time from createTime, a medal icon and a days text. convert first finds every
 * view of the row and, if any is absent, logs that view's resource name and binds nothing.
 * updateData swaps the whole backing list and lets DiffUtil send the minimal change notifications,
 * so callers pass a complete new list rather than editing data themselves.
 */
package live.vopa.me.vip.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import live.vopa.base.R as BaseR
import live.vopa.base.bean.vip.VipDetailItem
import live.vopa.core.ui.image.loadImageWithPlaceholder
import live.vopa.me.R
import unnamed.ListDiffCallback as DiffCallback
import unnamed.ErrorLogger
import unnamed.ViewLookup

class VipDetailAdapter(
    layoutResId: Int,
    data: MutableList<VipDetailItem>? = null,
) : BaseQuickAdapter<VipDetailItem, BaseViewHolder>(layoutResId, data) {

    /**
     * When a lookup fails, the views of a recycled holder keep whatever an earlier bind put in
     * them, since nothing is set before the return.
     */
    override fun convert(helper: BaseViewHolder, item: VipDetailItem) {
        val itemView = helper.itemView
        // Yields Unit, so "return missingView(id)" logs and leaves convert in one expression;
        // getResourceName turns the numeric ID into its readable resource name for the log.
        fun missingView(id: Int) =
            ErrorLogger.logError("Missing required view with ID: " + itemView.resources.getResourceName(id))

        // Every view of the item layout must be present before anything is bound
        ViewLookup.findChildViewById<ConstraintLayout>(R.id.cl_content, itemView) ?: return missingView(R.id.cl_content)
        ViewLookup.findChildViewById<View>(R.id.divider, itemView) ?: return missingView(R.id.divider)
        val ivIcon = ViewLookup.findChildViewById<ImageView>(R.id.ivIcon, itemView) ?: return missingView(R.id.ivIcon)
        val tvHistoryDate =
            ViewLookup.findChildViewById<TextView>(R.id.tv_history_date, itemView) ?: return missingView(R.id.tv_history_date)
        val tvRight = ViewLookup.findChildViewById<TextView>(R.id.tvRight, itemView) ?: return missingView(R.id.tvRight)
        val tvTime = ViewLookup.findChildViewById<TextView>(R.id.tvTime, itemView) ?: return missingView(R.id.tvTime)
        val tvTitle = ViewLookup.findChildViewById<TextView>(R.id.tvTitle, itemView) ?: return missingView(R.id.tvTitle)
        // The item root is a ConstraintLayout
        itemView as ConstraintLayout

        // Any sourceType outside 0 to 6 gives an empty label, so the title still shows the level,
        // e.g. level 3 with sourceType 9.
        tvTitle.text = context.getString(
            R.string.vip_level_with_type,
            item.level,
            when (item.sourceType) {
                0 -> context.getString(R.string.vip_type_purchase)
                1 -> context.getString(R.string.vip_type_renewal)
                2 -> context.getString(R.string.vip_type_give)
                3 -> context.getString(R.string.vip_type_activity)
                4 -> context.getString(R.string.vip_type_official_give)
                5 -> context.getString(R.string.vip_type_vip_card)
                6 -> context.getString(R.string.vip_type_vip_card_give)
                else -> ""
            },
        )
        // createTime is read as seconds and multiplied into milliseconds for Date, e.g. 1000
        // becomes 1000000; formatting uses the device's default locale and time zone.
        val d =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                Date(item.createTime * 1000),
            )
        tvHistoryDate.text = d
        // The same instant is shown again as a 24-hour time, in its own TextView.
        val t =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(
                Date(item.createTime * 1000),
            )
        tvTime.text = t
        // The launcher icon is shown while the medal image loads or if it fails.
        ivIcon.loadImageWithPlaceholder(item.medalUrl, BaseR.mipmap.ic_launcher_round)
        tvRight.text = context.getString(R.string.vip_days_add, item.days)
    }

    /**
     * The old list is copied first because data is cleared and refilled in place below; the diff
     * runs synchronously on the calling thread with move detection, and is dispatched only after
     * data holds newList so notified positions match it. An empty newList produces removals for
     * every old row.
     */
    fun updateData(newList: List<VipDetailItem>) {
        val oldList = data.toList() // 拷贝旧列表
        val diffResult =
            DiffUtil.calculateDiff(
                DiffCallback(1, oldList, newList),
                true, // 检测 move
            )
        data.clear()
        data.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}

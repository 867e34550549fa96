/*
 * Binds activity news entries into list rows. Each row shows an optional picture, HTML-rendered
 * content, a formatted timestamp and a "see detail" link. The entry's show_type drives the layout:
 * 1 hides the detail link and divider, and 2 clamps the content to two lines. A tap anywhere on
 * the row is handed to ClickDispatcher2 together with the entry.
 */
package live.vopa.news.adapter

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.NewsListBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.news.R
import unnamed.ClickDispatcher2
import unnamed.CommonUtils3
import live.vopa.base.R as BaseR

class ActivityNewsAdapter(
    layoutResId: Int,
    data: MutableList<NewsListBean.ListBean>? = null
) : BaseQuickAdapter<NewsListBean.ListBean, BaseViewHolder>(
    layoutResId,
    data
) {
    companion object {
        const val defaultType = 0
    }
    override fun convert(holder: BaseViewHolder, t: NewsListBean.ListBean) {
        // The load runs before the visibility check, so a null or empty picture still reaches the
        // loader with a null fallback, and the view is then hidden just below.
        ImageLoader.loadImageWithFallback(
            holder.getView(R.id.iv_activity),
            t.picture,
            null
        )
        // Both branches set visibility explicitly because a recycled holder keeps whatever state
        // the previous entry left on it.
        if (t.picture.isNullOrEmpty()) {
            holder.setGone(R.id.iv_activity, true)
        } else {
            holder.setGone(R.id.iv_activity, false)
        }
        // The single-argument fromHtml turns the content markup into styled text instead of
        // showing raw tags.
        holder.setText(R.id.tv_content, Html.fromHtml(t.content))
        holder.setText(
            R.id.tv_time,
            CommonUtils3.formatTimestamp(t.add_timestamp)
        )
        holder.setText(R.id.tv_detail, context.getString(BaseR.string.see_detail) + " >")
        // Only show_type 1 hides the link and the divider; every other value shows both.
        if (t.show_type == 1) {
            holder.setGone(R.id.tv_detail, true)
            holder.setGone(R.id.v_divider, true)
        } else {
            holder.setGone(R.id.tv_detail, false)
            holder.setGone(R.id.v_divider, false)
        }
        // 动态设置 content 最大行数：show_type == 2 → 2行，否则不限
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        if (t.show_type == 2) {
            tvContent.maxLines = 2
        } else {
            // Other types reset to unlimited lines, so a view recycled from a type-2 entry does
            // not stay clamped at two lines.
            tvContent.maxLines = Int.MAX_VALUE
        }

        // The listener is replaced on each bind so that a tap carries the entry now shown, not one
        // bound earlier.
        holder.itemView.setOnClickListener(ClickDispatcher2(t, 1))
    }
}

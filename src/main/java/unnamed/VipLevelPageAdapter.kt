package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import live.vopa.base.R as BaseR
import live.vopa.core.ui.image.ImageLoader
import live.vopa.me.vip.ui.VipCenterFragment

/**
 * The VIP center's level pager: one medal per page. Tapping a neighbouring medal picks its level
 * and brings it to the centre.
 */
class VipLevelPageAdapter(private val fragment: VipCenterFragment) :
    RecyclerView.Adapter<VipLevelPageAdapter.PageHolder>() {

    class PageHolder(val medal: ImageView) : RecyclerView.ViewHolder(medal)

    private var pages: List<VipLevelUiModel> = emptyList()

    /** Replaces the pages (already filtered and sorted by the fragment) and redraws them. */
    fun updatePages(pages: List<VipLevelUiModel>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        // ViewPager2 requires its pages to fill it.
        val medal = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return PageHolder(medal)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        ImageLoader.loadImageWithPlaceholder(holder.medal, page.medalUrl, BaseR.mipmap.ic_launcher_round)
        holder.medal.contentDescription = holder.medal.context.getString(live.vopa.me.R.string.r5_me_vip_level, page.level)
        holder.medal.setOnClickListener {
            val target = holder.bindingAdapterPosition
            if (target != RecyclerView.NO_POSITION) {
                // Through the level's page, as a swipe picks it: the page pager centres the strip on it.
                fragment.binding.vpVipContent.setCurrentItem(target, false)
            }
        }
    }
}

/*
 * Shows a user's moments in a RecyclerView, puts space under each row, and handles pulls by asking
 * the fragment's view model for a page. submitItems replaces the whole list and redraws every row
 * when the new list differs. onBindViewHolder fills a row from its item, shows at most one
 * picture, and ties the like button to that item. MomentLoadListener reads the user id from the
 * fragment's arguments and asks for page 1 to refresh, or the state's page plus one to load more.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.VopaRefreshLayout
import live.vopa.feature.profile.R
import live.vopa.feature.profile.content.detail.MomentFragment
import live.vopa.feature.profile.content.detail.MomentLikeClickListener
import live.vopa.feature.profile.content.detail.ProfileMomentLoadMode

/** The moments list: date, text, first picture, like and comment counts of each moment. */
class ProfileMomentAdapter(private val fragment: MomentFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no rows show until submitItems runs; it is only ever replaced whole.
     */
    private var items: List<MomentItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(value: List<MomentItem>) {
        // List equality compares elements, so an equal list skips the redraw; any change, even one
        // like count, redraws all rows.
        if (value == items) return
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each row is a bare holder around the inflated layout, so its views are looked up again on
     * every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.moment_recycler_view_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_profile_moment_date).text = item.date
        view.findViewById<TextView>(R.id.tv_profile_moment_content).text = item.content
        view.findViewById<ImageView>(R.id.iv_profile_moment_image).run {
            // Only the first picture shows: imageUrls [a, b] loads a, and [] makes the view GONE
            // so the row collapses.
            val url = item.imageUrls.firstOrNull()
            visibility = if (url == null) View.GONE else View.VISIBLE
            if (url != null) ImageLoader.loadImageWithDefaults(this, url, 4)
        }
        view.findViewById<ImageView>(R.id.iv_profile_moment_like).run {
            // Set on every bind, so a recycled view never keeps the previous item's liked state.
            isSelected = item.isLiked
            // A new listener on each bind replaces the recycled view's old one, so a tap acts on
            // the item now shown.
            setOnClickListener(MomentLikeClickListener(fragment, item))
        }
        view.findViewById<TextView>(R.id.tv_profile_moment_like_count).text = item.likeCount.toString()
        view.findViewById<TextView>(R.id.tv_profile_moment_comment_count).text = item.commentCount.toString()
    }
}

/** Space between moments. */
class MomentItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 8dp under every row, the last included, truncated to pixels: at density 2.75 that is 22.
        outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
    }
}

/** The moments page's pulls: kind 0 loads the first page again, kind 1 the next page. */
class MomentLoadListener(private val fragment: MomentFragment, private val kind: Int) : (VopaRefreshLayout) -> kotlin.Unit {
    override fun invoke(layout: VopaRefreshLayout) {
        val viewModel = fragment.getViewModel()
        val userId = ProfileArgs.getUserId(fragment.arguments)
        // Kind 0 reloads page 1 in REFRESH mode; any other kind asks for page + 1 in MORE mode, so
        // after page 3 it asks for 4.
        if (kind == 0) viewModel.loadMoments(userId, 1, ProfileMomentLoadMode.REFRESH)
        else viewModel.loadMoments(userId, viewModel.momentsState.value.page + 1, ProfileMomentLoadMode.MORE)
    }
}

package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The customized-gift rank list's header row (the top three places): one item with a stable id,
 * shown with the presenter's header view. Once attached, the top places follow the presenter's
 * active state and the countdown is written.
 */
class RankHeaderAdapter(private val presenter: CustomizedGiftRankPresenter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = 1

    override fun getItemId(position: Int): Long = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(presenter.headerViews.root) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = kotlin.Unit

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        for (rankHolder in presenter.rankHolders) {
            (rankHolder as RankItemHolder).setActive(presenter.active)
        }
        presenter.updateCountdown()
    }
}

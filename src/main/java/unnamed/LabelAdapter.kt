package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over self-binding items: each item names the layout it is shown in (used as
 * the view type) and fills the inflated view itself. [kind] is the caller's slot number.
 */
class LabelAdapter(@Suppress("UNUSED_PARAMETER") kind: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Replacing the list redraws everything; callers that change it in place notify themselves. */
    var items: MutableList<ViewHolderBinder> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun addItems(added: Collection<ViewHolderBinder>) {
        val start = items.size
        items.addAll(added)
        notifyItemRangeInserted(start, added.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindView(holder.itemView)
    }
}

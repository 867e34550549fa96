package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The room profile card's action buttons ([ProfileActionItem]s from ActionItemMapper): icon above
 * label, one cell of the card's grid. The owner fills [items] and signals the change itself.
 * A click runs the item's callback, or toasts its message when disabled (DialogClickRouter 23).
 */
class ActionAdapter(val kind: Int) : RecyclerView.Adapter<ActionAdapter.Holder>() {
    val items = ArrayList<Any?>()

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val label = TextView(parent.context)
        label.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(55))
        label.gravity = Gravity.CENTER
        return Holder(label)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position] as ProfileActionItem
        holder.label.text = item.label
        holder.label.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.iconRes, 0, 0)
        holder.label.alpha = if (item.enabled) 1f else 0.5f
        holder.label.setOnClickListener(DialogClickRouter(item, 23))
    }
}

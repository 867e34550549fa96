package unnamed

import android.view.View

/** Clicks on a list's choice at [index]. Kind 0: a reward choice of the CP rewards tab ([target] is its RewardViewHolder). */
class GiftClickListener(private val target: Any, private val index: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Marks the tapped reward as the picked one and brings it into view.
                val holder = target as RewardViewHolder
                holder.components.forEachIndexed { i, choice ->
                    choice.root.isSelected = i == index
                    choice.cpRewardChoiceCircle.isSelected = i == index
                }
                holder.refresh()
            }
            else -> throw IllegalStateException("GiftClickListener kind $kind")
        }
    }
}

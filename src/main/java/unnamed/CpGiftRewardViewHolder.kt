package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A row of CpGiftRewardAdapter: one reward of the CP creation gift. */
class CpGiftRewardViewHolder(val binding: GiftBinding) : RecyclerView.ViewHolder(binding.root)

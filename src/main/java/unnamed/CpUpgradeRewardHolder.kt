package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A reward row of the CP upgrade dialog. */
class CpUpgradeRewardHolder(@JvmField val binding: RowViewBinding) : RecyclerView.ViewHolder(binding.root)

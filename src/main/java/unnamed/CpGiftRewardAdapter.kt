/*
 * Turns a list of CpGiftReward items into rows inflated from GiftBinding, with DiffCallback(4)
 * deciding item changes. Each row is set up once in onCreateViewHolder with fixed sizing, no click
 * or focus, and the reward name colour, then filled by CpGiftRewardBinder for its position. A
 * recycled row has its image cleared before reuse.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import live.vopa.biz.cp.CpGiftReward
import live.vopa.core.ui.R
import live.vopa.core.ui.image.ImageLoader
import live.vopa.cp.R as CpR
import unnamed.ItemCallbacks as DiffCallback

class CpGiftRewardAdapter : ListAdapter<CpGiftReward, CpGiftRewardViewHolder>(DiffCallback(4)) {

    override fun onViewRecycled(holder: CpGiftRewardViewHolder) {
        // Loading null with a null placeholder empties the image, so a reused row doesn't show the
        // previous reward's picture before it is bound again.
        ImageLoader.loadImageWithPlaceholder(holder.binding.image, null, null)
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: CpGiftRewardViewHolder, position: Int) {
        val reward = getItem(position)
        CpGiftRewardBinder.bind(holder.binding, reward)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CpGiftRewardViewHolder {
        val binding = GiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root = binding.root
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the list width and takes
        // its content's height.
        root.layoutParams = ItemLayoutParams(-1, -2)
        root.setClickable(false)
        root.setFocusable(false)

        val content = binding.content
        val params = content.getLayoutParams() as ViewGroup.LayoutParams

        params.width = -1
        params.height = parent.resources.getDimensionPixelSize(R.dimen.dp_88)
        content.setLayoutParams(params)

        binding.nameText.setTextColor(parent.context.getColor(CpR.color.cp_invitation_reward_name))
        // The 4dp bottom padding puts a gap between stacked rows.
        root.setPadding(0, 0, 0, parent.resources.getDimensionPixelSize(R.dimen.dp_4))

        return CpGiftRewardViewHolder(binding)
    }
}

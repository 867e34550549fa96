package unnamed

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import live.vopa.core.ui.dialog.model.CountrySelectOption

// View holders of CpAdapter's two lists.

/** A row of the CP content list, holding the binding of its row type. */
open class ItemHolder2(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

/** A country row: [onSelect] gets the tapped option, [callback] loads an option's flag into the icon. */
class OptionHolder(
    @JvmField val binding: CountryBinding,
    @JvmField val onSelect: (CountrySelectOption?) -> Unit?,
    @JvmField val callback: (ImageView?, CountrySelectOption?) -> Unit?,
) : RecyclerView.ViewHolder(binding.root)

/** Loads an image for CpAdapter's rows: (view, what to load). */
typealias MultiActionFunction = Function2<Any?, Any?, Unit>

/** A CP level of the rewards tab: its reward choices ([components], in choice order) and the picked one's preview. */
class RewardViewHolder(
    override val binding: RewardBinding,
    @JvmField val imageLoader: MultiActionFunction,
) : ItemHolder2(binding) {
    @JvmField val components = ArrayList<GiftBinding>()

    /** The row last bound; null on a fresh or recycled holder. */
    @JvmField var item: RewardItem? = null

    /** Scrolls the choices so the selected one is in view. */
    fun refresh() {
        val selected = components.firstOrNull { it.root.isSelected } ?: return
        binding.cpRewardChoicesScroll.post { binding.cpRewardChoicesScroll.smoothScrollTo(selected.root.left, 0) }
    }

    /** A layout change of the row (LayoutChangeRunner) brings the selected choice back into view. */
    fun onHostLayoutChanged() = refresh()
}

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

package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [BaseBindingFragment] under the name the room management screen uses. */
abstract class BaseVBFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB?,
) : BaseBindingFragment<VB>(inflate)

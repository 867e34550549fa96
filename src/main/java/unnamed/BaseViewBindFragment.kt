package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [BaseBindingFragment] under the name the profile and VIP screens use. */
abstract class BaseViewBindFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB?,
) : BaseBindingFragment<VB>(inflate)

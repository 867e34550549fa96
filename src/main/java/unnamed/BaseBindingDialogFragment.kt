package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [BaseDialogFragment] built from a binding's inflate function. */
abstract class BaseBindingDialogFragment<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseDialogFragment<B>(inflate)

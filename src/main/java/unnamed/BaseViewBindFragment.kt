package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [BaseFragment] built from a binding's inflate function. */
abstract class BaseViewBindFragment<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseFragment<B>(inflate)

package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [BaseFragment] built from a binding's inflate function; the binding is also [mBinding]. */
abstract class BaseBindingFragment<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseFragment<B>(inflate) {
    val mBinding: B get() = binding
}

package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [BaseBindingFragment] under the name some screens use; bindClickListeners is one more listener hook. */
abstract class BindingFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB?,
) : BaseBindingFragment<VB>(inflate) {
    override fun bindListeners() = bindClickListeners()
    open fun bindClickListeners() = Unit
    /** The binding stays readable after the view is gone (see [BaseBindingFragment]): nothing to drop. */
    fun clearBinding() = Unit
}

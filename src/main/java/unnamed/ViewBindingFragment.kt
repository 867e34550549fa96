package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [BaseBindingFragment] under the name the room chat screen uses; attachChat is its data hook. */
abstract class ViewBindingFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB?,
) : BaseBindingFragment<VB>(inflate) {
    override fun initData() = attachChat()
    open fun attachChat() = Unit
}

package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * [BaseDialogFragment] built from a binding's inflate function, with one more hook:
 * [initObserver], run last in onViewCreated to start collecting the view model's state.
 */
abstract class BaseDialogFragment2<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BaseDialogFragment<B>(inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    open fun initObserver() {}
}

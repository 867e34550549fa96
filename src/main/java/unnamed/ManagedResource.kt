package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * A page's back handler: while registered, the system back of the fragment's view runs [onBack]
 * instead of the default. register() ties it to the view's lifecycle; unregister() drops it.
 */
class ManagedResource(private val fragment: Fragment, private val onBack: () -> kotlin.Unit) {
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    fun register() {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, callback)
    }

    fun unregister() {
        callback.remove()
    }
}

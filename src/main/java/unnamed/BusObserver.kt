package unnamed

import androidx.lifecycle.Observer

/**
 * Bus events the home page reacts to with no view of its own. Kind 1, a room was created: the
 * user's own home data (which carries their room) is loaded again.
 */
class BusObserver(private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (kind == 1) AppViewModelHolder.getAppViewModel().refreshSelfUserHome(false)
    }
}

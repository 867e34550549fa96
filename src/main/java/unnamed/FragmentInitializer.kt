package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.home.background.RoomHomeBackgroundRenderer

/**
 * Makes a fragment's view-scoped value from its view lifecycle owner, chosen by [kind]. Kind 22:
 * the room home background renderer on the home binding.
 */
class FragmentInitializer(val fragment: Fragment, val kind: Int) : (LifecycleOwner) -> Any? {
    override fun invoke(owner: LifecycleOwner): Any? = when (kind) {
        else -> RoomHomeBackgroundRenderer((fragment as RoomHomeFragment).binding, owner)
    }
}

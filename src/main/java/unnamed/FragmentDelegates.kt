package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** Property delegates of fragments. */
object FragmentDelegates {
    /** A value of [fragment]'s view: made on first read, given to [release] when the view goes. */
    @Suppress("UNUSED_PARAMETER")
    fun <T> viewScoped(fragment: Fragment, release: (T) -> kotlin.Unit, create: () -> T): ReadOnlyProperty<Fragment, T> =
        LazyDestroyDelegate(create, release)
}

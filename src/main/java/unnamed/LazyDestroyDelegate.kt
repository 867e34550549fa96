package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value of the fragment's view: made by [initializer] on first read, handed to [destroyer] and
 * forgotten when the view is destroyed, so the next view makes a new one.
 */
class LazyDestroyDelegate<T>(
    private val initializer: () -> T,
    private val destroyer: (T) -> kotlin.Unit,
) : ReadOnlyProperty<Fragment, T> {
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (value === UNSET) {
            val created = initializer()
            value = created
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (value === created) value = UNSET
                    destroyer(created)
                }
            })
        }
        return value as T
    }

    private companion object {
        val UNSET = Any()
    }
}

/** The name the single-mic room uses for [LazyDestroyDelegate]. */
typealias ClearableLazy<T> = LazyDestroyDelegate<T>

/** A [LazyDestroyDelegate] with the release step first. */
fun <T> resourceUnsafe(release: (T) -> kotlin.Unit, create: () -> T): ReadOnlyProperty<Fragment, T> = LazyDestroyDelegate(create, release)

package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment property made by [initializer] on first read and handed to [release] (then dropped)
 * when the fragment's view is destroyed, so a view or popup never outlives the view it belongs to.
 * The next read after that makes a new one.
 */
class AutoClearedValue<T : Any>(
    private val initializer: () -> Any,
    private val release: (T) -> kotlin.Unit
) : ReadOnlyProperty<Fragment, T> {
    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        value?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val made = initializer() as T
        value = made
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                value?.let(release)
                value = null
            }
        })
        return made
    }
}

/** [AutoClearedValue] for a property of [fragment]. */
@Suppress("UNUSED_PARAMETER")
fun <T : Any> autoCleared(fragment: Fragment, release: (T) -> kotlin.Unit, initializer: () -> Any) =
    AutoClearedValue(initializer, release)

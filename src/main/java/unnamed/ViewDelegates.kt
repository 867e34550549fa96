package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment view properties: the value is made by [binder] from the fragment's view lifecycle
 * owner on first read, kept while that view lives, and handed to [onClear] and dropped when the
 * view is destroyed.
 */
object ViewDelegates {

    @JvmStatic
    fun <F : Fragment, T> viewProperty(
        fragment: F,
        onClear: (Any?) -> Any?,
        binder: (Any?) -> Any?,
    ): ReadOnlyProperty<F, T> = object : ReadOnlyProperty<F, T>, DefaultLifecycleObserver {
        private var value: T? = null

        override fun getValue(thisRef: F, property: KProperty<*>): T {
            value?.let { return it }
            val owner = fragment.viewLifecycleOwner
            @Suppress("UNCHECKED_CAST")
            val made = binder(owner) as T
            value = made
            owner.lifecycle.addObserver(this)
            return made
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            val old = value
            value = null
            if (old != null) onClear(old)
        }
    }
}

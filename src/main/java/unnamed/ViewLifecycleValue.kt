package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty

/**
 * A value made by [create] from the view lifecycle owner on first read and handed to [release]
 * when the fragment's view is destroyed (see [ViewDelegates.viewProperty]).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.viewLifecycleValue(release: (T) -> kotlin.Unit, create: (LifecycleOwner) -> Any?): ReadOnlyProperty<Fragment, T> =
    ViewDelegates.viewProperty(this, { release(it as T) }, { create(it as LifecycleOwner) })

package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty

/**
 * Static helpers merged into one holder: Adjust event tracking by token (through [AdUtils]) and
 * joining coroutine contexts for Java callers.
 */
object Log3 {
    /** Tracks the Adjust event with this token, without callback parameters. */
    @JvmStatic
    fun trackEvent(eventToken: String) = AdUtils.reportEvent(eventToken, emptyMap())

    @JvmStatic
    fun logEvent(eventToken: String) = trackEvent(eventToken)

    /** context + other: elements of other replace those of context with the same key. */
    @JvmStatic
    fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /** A value of [fragment]'s view: made by [create] from the view's lifecycle owner, handed to [release] when the view goes. */
    @JvmStatic
    fun <T> viewLifecycleDelegate(fragment: Fragment, release: (Any?) -> Any?, create: (LifecycleOwner) -> Any?): ReadOnlyProperty<Fragment, T> =
        fragment.viewLifecycleValue({ release(it) }, create)

    /** A value scoped to [fragment]'s view (the CP header's effect player), made and released like [viewLifecycleDelegate]. */
    @JvmStatic
    fun <T> fragmentScoped(fragment: Fragment, release: (Any?) -> Any?, create: (LifecycleOwner) -> Any?): ReadOnlyProperty<Fragment, T> =
        viewLifecycleDelegate(fragment, release, create)

    /** The seat views of a room fragment's view, made and released like [viewLifecycleDelegate]. */
    @JvmStatic
    fun <T> wheatViewsDelegate(fragment: Fragment, release: (Any?) -> Any?, create: (LifecycleOwner) -> Any?): ReadOnlyProperty<Fragment, T> =
        viewLifecycleDelegate(fragment, release, create)
}

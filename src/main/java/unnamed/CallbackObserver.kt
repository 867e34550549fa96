package unnamed

import androidx.lifecycle.Observer

/**
 * LiveData observer handing each value to a callback; one class for several screens, [kind] says
 * which (2: the cancel-second-password screen's results, 6 chat's emoji data, 8 the music list).
 */
class CallbackObserver(
    @JvmField val callback: (Any?) -> kotlin.Unit,
    @JvmField val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}

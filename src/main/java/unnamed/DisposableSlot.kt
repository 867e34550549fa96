package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Holds the current disposable; a finished one clears the slot only while it is still the one held. */
class DisposableSlot {
    @JvmField val reference = AtomicReference<Any?>()
}

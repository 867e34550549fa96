package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable

/** A context whose work runs to its end even when the caller is cancelled (clean-up). */
val NonCancellableContext: CoroutineContext = NonCancellable

package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A stream of one-shot events: nothing is replayed to a later collector; emit waits while the buffer is full. */
fun <T> MutableEventFlow(): MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 16)

package unnamed

/** What a [DelegateHelper] is built around (TaskDispatcher2 kind 4 creates the helper lazily). */
interface DelegateSource

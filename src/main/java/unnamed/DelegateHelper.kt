package unnamed

/** Created lazily for its [source] (TaskDispatcher2 kind 4). */
class DelegateHelper(val source: DelegateSource)

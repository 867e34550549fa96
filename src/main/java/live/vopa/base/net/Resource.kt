package live.vopa.base.net

/** The repositories' flow element: the same [State] their NetworkBoundRepository emits. */
typealias Resource<T> = State<T>
typealias BaseResource<T> = State<T>

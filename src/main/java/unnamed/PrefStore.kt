package unnamed

/** The same named store as [KeyValueStore], under the name AuthSession uses. */
typealias PrefStore = KeyValueStore

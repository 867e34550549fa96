package unnamed

/** The obfuscated name the profile repositories use for kotlinx Flow. */
typealias g22<T> = kotlinx.coroutines.flow.Flow<T>

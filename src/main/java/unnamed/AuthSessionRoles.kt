package unnamed

import java.util.logging.Level

// Contracts of the stateless roles that R8 merged into AuthSession beside the login session:
// a long mapper, a class-parts source, a neighbour source for graph walks, a handle factory and
// two console loggers. Each holds just what AuthSession implements.

/** Maps one long to another (AuthSession's is the identity). */
fun interface LongMapper {
    fun convert(value: Long): Long
}

/** Extra members a class gets besides its declared ones: supertypes, functions, constructors. */
interface ClassPartsSource {
    fun supertypes(descriptor: ClassDescriptorRef): Collection<Any?>
    fun functions(name: DeclName, descriptor: ClassDescriptorRef): Collection<Any?>
    fun functionNames(descriptor: ClassDescriptorRef): Collection<Any?>
    fun constructors(descriptor: ClassDescriptorRef): Collection<Any?>
}

/** The nodes next to [current] in a graph being walked. */
interface NeighborSource<N> {
    fun neighbors(current: N): Iterable<N>
}

/** A function parameter that may override parameters of supertypes' functions. */
interface ParameterNode {
    fun overridden(): Collection<ParameterNode>
    fun original(): ParameterNode
}

/** Creates handles, with given options and callback or with the defaults. */
interface HandleFactory {
    fun create(options: HandleOptions, callback: HandleCallback): Handle
    fun createDefault(): Handle
}

interface Handle

/** Told about a handle's events. */
interface HandleCallback

class HandleOptions {
    companion object {
        @JvmField val DEFAULT = HandleOptions()
    }
}

/** A handle that only keeps the options and callback it was created with. */
class OptionsHandle(@JvmField val options: HandleOptions, @JvmField val callback: HandleCallback?) : Handle

/** Logs a message with its level. */
interface MessageLogger {
    fun log(level: Level, message: String)
}

/** Logs a message with its level and the error that caused it. */
interface ThrowableLogger {
    fun log(level: Level, message: String, error: Throwable)
}

/** Something [AuthSession.wrap] can wrap; only [WrappableImpl] instances can be. */
interface Wrappable

open class WrappableImpl : Wrappable

class Wrapper(@JvmField val source: WrappableImpl)

// Glide's contracts that AuthSession implements (cache-key updater, file opener).
typealias KeyUpdater<T> = com.bumptech.glide.load.Option.CacheKeyUpdater<T>
typealias StreamOpener<T> = com.bumptech.glide.load.model.FileLoader.FileOpener<T>

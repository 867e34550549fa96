package unnamed

import android.content.Context
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

/*
 * The roles R8 merged into AuthSession besides the login session: small library callbacks
 * (kotlin-reflect class parts and descriptor walks, a Glide cache-key updater and file opener, a
 * handle factory, java.util.logging-style loggers) and a token-manager singleton. Nothing in the
 * app calls them through AuthSession; these are the types its declarations name, with the members
 * it overrides or touches.
 */

interface LongMapper {
    fun convert(value: Long): Long
}

/** A class descriptor as the descriptor walks see it: its name, and a way to find a sibling class. */
interface ClassDescriptorRef {
    val fqName: String
    fun classByFqName(fqName: String): ClassDescriptorRef?
}

data class DeclName(val identifier: String)

interface ClassPartsSource {
    fun supertypes(descriptor: ClassDescriptorRef): Collection<Any?>
    fun functions(name: DeclName, descriptor: ClassDescriptorRef): Collection<Any?>
    fun functionNames(descriptor: ClassDescriptorRef): Collection<Any?>
    fun constructors(descriptor: ClassDescriptorRef): Collection<Any?>
}

interface NeighborSource<T> {
    fun neighbors(current: T): Iterable<T>
}

interface ParameterNode {
    fun overridden(): Collection<ParameterNode>
    fun original(): ParameterNode
}

object DescriptorNames {
    @JvmStatic fun unsafeFqName(descriptor: ClassDescriptorRef): String = descriptor.fqName

    /** The descriptor's built-ins, here the descriptor itself, which resolves its siblings. */
    @JvmStatic fun builtIns(descriptor: ClassDescriptorRef): ClassDescriptorRef = descriptor
}

/** Kotlin's read-only collection interfaces and their mutable counterparts. */
object CollectionKinds {
    @JvmField
    val readOnlyToMutable: Map<String, String> = listOf(
        "Iterator", "Iterable", "Collection", "List", "ListIterator", "Set", "Map", "Map.Entry",
    ).associate { "kotlin.collections.$it" to "kotlin.collections.Mutable$it" }
}

object Failures {
    @JvmStatic
    fun illegalArgument(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)

    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)

    /** A required view that a binding did not find (CpIntimacyAdapter). */
    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}

interface Handle

interface HandleCallback

class HandleOptions {
    companion object {
        @JvmField val DEFAULT = HandleOptions()
    }
}

class OptionsHandle(@JvmField val options: HandleOptions, @JvmField val callback: HandleCallback?) : Handle

interface HandleFactory {
    fun create(options: HandleOptions, callback: HandleCallback): Handle
    fun createDefault(): Handle
}

interface ThrowableLogger {
    fun log(level: Level, message: String, error: Throwable)
}

interface MessageLogger {
    fun log(level: Level, message: String)
}

interface Wrappable

class WrappableImpl : Wrappable

class Wrapper(@JvmField val source: WrappableImpl)

/** A capacity-bounded state cache of the token manager. */
class StateCache(@JvmField val capacity: Int)

/** The token manager's broadcaster, bound to the application context. */
class Broadcaster private constructor(@JvmField val context: Context) {
    companion object {
        @JvmStatic fun of(context: Context): Broadcaster = Broadcaster(context.applicationContext ?: context)
    }
}

/** The token manager: idle flag, last refresh attempt, broadcaster and cache, set up once. */
class SharedStateManager {
    lateinit var broadcaster: Broadcaster
    lateinit var cache: StateCache
    lateinit var busy: AtomicBoolean
    lateinit var lastAttempt: Date

    companion object {
        @JvmField var instance: SharedStateManager? = null
    }
}

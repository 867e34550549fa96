package unnamed

/**
 * A class as kotlin-reflect's descriptors see it (its fully qualified name and the built-in
 * classes of its module), as far as AuthSession.toMutableCollection uses one.
 */
interface ClassDescriptorRef {
    val fqName: String
    val builtIns: BuiltInsRef
}

/** The built-in classes of a module, looked up by fully qualified name. */
interface BuiltInsRef {
    fun classByFqName(fqName: String): ClassDescriptorRef?
}

/** A declared name (of a function). */
data class DeclName(val identifier: String)

object DescriptorNames {
    @JvmStatic fun unsafeFqName(descriptor: ClassDescriptorRef): String = descriptor.fqName
}

/** Kotlin's read-only collection interfaces and their mutable counterparts. */
object CollectionKinds {
    @JvmField
    val readOnlyToMutable: Map<String, String> = mapOf(
        "kotlin.collections.Iterable" to "kotlin.collections.MutableIterable",
        "kotlin.collections.Iterator" to "kotlin.collections.MutableIterator",
        "kotlin.collections.ListIterator" to "kotlin.collections.MutableListIterator",
        "kotlin.collections.Collection" to "kotlin.collections.MutableCollection",
        "kotlin.collections.List" to "kotlin.collections.MutableList",
        "kotlin.collections.Set" to "kotlin.collections.MutableSet",
        "kotlin.collections.Map" to "kotlin.collections.MutableMap",
        "kotlin.collections.Map.Entry" to "kotlin.collections.MutableMap.MutableEntry",
    )
}

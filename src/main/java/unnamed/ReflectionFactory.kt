/*
 * Provides default reflection hooks. Function and property references are returned unchanged, and
 * Java classes and packages are wrapped in reference objects. Lambdas are rendered as the text of
 * their first generic interface.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1

open class ReflectionFactory {
    open fun function(f: FunctionReference): FunctionRef = f

    open fun getOrCreateKotlinClass(jClass: Class<*>): StableKey = JavaClassReference(jClass)

    open fun getOrCreateKotlinPackage(jClass: Class<*>, moduleName: String): KeyProvider =
        JavaPackageReference(jClass, moduleName)

    open fun mutableProperty1(p: MutablePropertyReference1): MutableProperty1 = p
    open fun property0(p: PropertyReference0): Property0 = p
    open fun property1(p: PropertyReference1): Property1 = p

    open fun g(lambda: FunctionObject): String {
        // The lambda's class must implement at least one interface;
        // kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
        // Function1<java.lang.String, kotlin.Unit> by dropping the 21-character prefix, while a
        // non-generic interface renders as "interface …" and is returned unchanged.
        val signature = lambda.javaClass.genericInterfaces[0].toString()
        if (signature.startsWith("kotlin.jvm.functions.")) {
            return signature.substring(21) // Remove the "kotlin.jvm.functions." prefix
        }
        return signature
    }

    open fun h(lambda: Lambda<*>): String {
        return g(lambda)
    }
}

/*
 * Checks one reflected type against another: each method null-checks both arguments, builds a
 * CheckerState from typeCheckerContext, unwraps both types and passes them subtype first to a
 * kotlin reflection checking function.
 */
package unnamed;

public final class TypeCompatibilityChecker implements TypeConstantsHolder {
    public final kotlin.reflect.jvm.internal.impl.types.checker.b typeCheckerContext = CheckerDefaults.DEFAULT;
    public final ErrorReporter typeCache = new ErrorReporter(ErrorReporter.DEFAULT);

    public final boolean isSubtype(ReflectedType subtype, ReflectedType supertype) {
        subtype.getClass();
        supertype.getClass();
        CheckerState compatiblePolicy = ToastUtils2.createState(false, typeCheckerContext, 6);
        KotlinTypeProjection subProjection = subtype.unwrap();
        KotlinTypeProjection superProjection = supertype.unwrap();
        return kotlin.reflect.jvm.internal.impl.types.a.e(compatiblePolicy, subProjection, superProjection);
    }

    public final boolean isSubtypeIgnoringNullability(ReflectedType subtype, ReflectedType supertype) {
        subtype.getClass();
        supertype.getClass();
        // Differs from isSubtype only in the true flag given to createState and in the checking
        // call used.
        CheckerState compatiblePolicy = ToastUtils2.createState(true, typeCheckerContext, 6);
        KotlinTypeProjection subProjection = subtype.unwrap();
        KotlinTypeProjection superProjection = supertype.unwrap();
        return kotlin.reflect.jvm.internal.impl.types.a.i(kotlin.reflect.jvm.internal.impl.types.a.a_3, compatiblePolicy, subProjection, superProjection);
    }
}

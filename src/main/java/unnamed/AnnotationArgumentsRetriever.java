/*
 * Turns one annotation instance into a list of typed argument objects by reflectively calling each
 * method declared on the class that ClassMappings resolves for it. getArguments builds a fresh
 * list on every call, and each value's runtime kind picks the wrapper used for it. Equality and
 * hashing use the identity of the wrapped annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationArgumentsRetriever extends AbstractDelegate {
    public final Annotation annotation;

    public AnnotationArgumentsRetriever(Annotation annotation) {
        this.annotation = annotation;
    }

    public final ArrayList getArguments() {
        try {
            Annotation annotation = this.annotation;
            // getDeclaredMethods leaves out inherited members, so only methods declared on the
            // resolved class itself are invoked.
            Method[] declaredMethods = ClassMappings.getJavaClass(ClassMappings.getAnnotationClass(annotation)).getDeclaredMethods();
            ArrayList arrayList = new ArrayList(declaredMethods.length);
            int length = declaredMethods.length;
            int i = 0;
            while (i < length) {
                Method method = declaredMethods[i];
                i++;
                Object invoke = method.invoke(annotation, new Object[0]);
                AnnotationArgumentName argumentName = AnnotationArgumentName.identifier(method.getName());
                Class valueClass = invoke.getClass();
                List structureList = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a_3;
                // The checks run in this order: enum, then annotation, then Object[], then Class,
                // else literal. Primitive arrays are not Object[], so an int[] value falls through
                // to LiteralValueArgument.
                arrayList.add(Enum.class.isAssignableFrom(valueClass) ? new EnumValueArgument(argumentName, (Enum) invoke)
                        : invoke instanceof Annotation ? new AnnotationValueArgument(argumentName, (Annotation) invoke)
                        : invoke instanceof Object[] ? new ArrayValueArgument(argumentName, (Object[]) invoke)
                        : invoke instanceof Class ? new ClassValueArgument(argumentName, (Class) invoke)
                        : new LiteralValueArgument(argumentName, invoke));
            }
            // List order follows getDeclaredMethods, which is not sorted and not in any particular
            // order.
            return arrayList;
        } catch (Throwable thrown) {
            // A reflective failure from invoke is rethrown as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean equals(Object obj) {
        // Compares by reference, not Annotation.equals, which keeps it consistent with
        // identityHashCode below.
        return (obj instanceof AnnotationArgumentsRetriever) && this.annotation == ((AnnotationArgumentsRetriever) obj).annotation;
    }

    public final int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    public final String toString() {
        return AnnotationArgumentsRetriever.class.getName() + ": " + this.annotation;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

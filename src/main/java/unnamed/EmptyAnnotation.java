/*
 * Provides a singleton runtime instance of the MarkerAnnotation annotation type.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class EmptyAnnotation implements MarkerAnnotation {

    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return MarkerAnnotation.class;
    }

    /**
     * Any MarkerAnnotation counts as equal and the hash is 0, matching the Annotation contract for
     * a type without members.
     */
    public final boolean equals(Object obj) {
        return obj instanceof MarkerAnnotation;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}

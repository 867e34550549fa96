/*
 * Holds the values of an annotation array argument and turns each element into a typed holder
 * chosen by its runtime class. wrapArguments walks the array once and tests each element in a
 * fixed order: enum, annotation, nested array, then Class. Anything else falls back to a boxed
 * holder. A nested array becomes a new AnnotationArrayValue, whose own elements are only wrapped
 * when wrapArguments is called on it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationArrayValue extends AnnotationArgument {
    public final Object[] values;

    public AnnotationArrayValue(AnnotationArgumentName annotationArgumentName, Object[] objArr) {
        super(annotationArgumentName);
        this.values = objArr;
    }

    public final ArrayList wrapArguments() {
        Object[] objArr = this.values;
        ArrayList arrayList = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            // Throws NullPointerException on a null element, so the array must not contain nulls.
            obj.getClass();
            Class valueClass = obj.getClass();
            // Reads the static list of the runtime structure class; the value itself is not used.
            List typeList = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a_3;
            if (Enum.class.isAssignableFrom(valueClass)) {
                // Every wrapped element gets a null argument name; only the outer argument carries
                // a name.
                arrayList.add(new EnumValueHolder(null, (Enum) obj));
            } else {
                if (obj instanceof Annotation) {
                    arrayList.add(new AnnotationValueHolder(null, (Annotation) obj));
                } else if (obj instanceof Object[]) {
                    arrayList.add(new AnnotationArrayValue(null, (Object[]) obj));
                } else if (obj instanceof Class) {
                    arrayList.add(new ClassValueHolder(null, (Class) obj));
                } else {
                    // Primitives, strings and any other value not matched above end up here.
                    arrayList.add(new BoxedInlineValue(null, obj));
                }
            }
        }
        return arrayList;
    }
}

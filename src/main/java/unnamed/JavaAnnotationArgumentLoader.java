/*
 * Reads annotation data for the superclass: f lists an object's annotations, e gives its class
 * name, and a collects the resolved types named in its arguments. Argument values are walked by
 * flattenValues, which descends through array values and turns each class value into one resolved
 * type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class JavaAnnotationArgumentLoader extends kotlin.reflect.jvm.internal.impl.load.java.a {
    public JavaAnnotationArgumentLoader(kotlin.reflect.jvm.internal.impl.load.java.e eVar) {
        super(eVar);
    }

    /**
     * Works depth-first. An array holder contributes its flattened items in order, nested arrays
     * included; a class holder contributes one resolved type; any other holder, null included,
     * contributes nothing. For example, {A, {B, C}, 5} with class values A, B and C gives [A, B,
     * C].
     */
    public static List flattenValues(ValueHolder2 valueHolder2) {
        if (valueHolder2 instanceof ArrayValueHolder) {
            ArrayList arrayList = new ArrayList();
            for (ValueHolder2 valueHolder22 : (Iterable<ValueHolder2>) ((ArrayValueHolder) valueHolder2).items) {
                MutableCollectionsKt.addAllIterable(arrayList, (Iterable) flattenValues(valueHolder22));
            }
            return arrayList;
        } else if (valueHolder2 instanceof ClassValueHolder) {
            return ListUtils.listOf(((ClassValueHolder) valueHolder2).typeInfo.resolve());
        } else {
            return EmptyList.a;
        }
    }

    @Override
    public final Iterable f(Object obj) {
        Iterable iterable;
        ItemCollection annotations;
        AnnotationHolder annotationHolder = (AnnotationHolder) obj;
        annotationHolder.getClass();
        DescriptorWithAnnotations descriptor = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.d(annotationHolder);
        // A null lookup result or a null annotation collection yields an empty list instead of
        // null.
        if (descriptor == null || (annotations = descriptor.getAnnotations()) == null) {
            iterable = EmptyList.a;
        } else {
            iterable = annotations;
        }
        return iterable;
    }

    @Override
    public final ClassName e(Object obj) {
        AnnotationHolder annotationHolder = (AnnotationHolder) obj;
        annotationHolder.getClass();
        return annotationHolder.getClassName();
    }

    @Override
    public final ArrayList a(Object obj, boolean z) {
        AnnotationHolder annotationHolder = (AnnotationHolder) obj;
        annotationHolder.getClass();
        Map map = annotationHolder.getArguments();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            AnnotationArgumentName name = (AnnotationArgumentName) entry.getKey();
            ValueHolder2 value = (ValueHolder2) entry.getValue();
            // With z false every argument is flattened. With z true only arguments for which
            // Intrinsics.f(name, AnnotationDefaults.VALUE_KEY) holds are flattened, and the rest
            // add nothing.
            Iterable iterable = (!z || Intrinsics.f(name, AnnotationDefaults.VALUE_KEY)) ? flattenValues(value) : EmptyList.a;
            MutableCollectionsKt.addAllIterable(arrayList, iterable);
        }
        return arrayList;
    }
}

/*
 * Wraps a java.lang.reflect Type that names a class or type variable, resolving its classifier
 * once in the constructor and building type arguments on request. Arguments map to primitive,
 * array, wildcard or nested classifier wrappers. No annotations are reported: findAnnotation
 * returns null and getAnnotations returns an empty list.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ReflectClassifierType extends ReflectTypeBase {
    public final Type reflectType;
    public final ReflectClassifier classifier;

    public ReflectClassifierType(Type type) {
        ReflectClassifier componentType;
        this.reflectType = type;
        // A plain Class and the raw class of a ParameterizedType are both wrapped in structure.b,
        // so List and List<String> share a classifier. A TypeVariable gets a ReflectTypeParameter,
        // and any other Type ends in BannerRatingBinder.throwIllegalArgument.
        if (type instanceof Class) {
            componentType = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b((Class) type);
        } else if (type instanceof TypeVariable) {
            componentType = new ReflectTypeParameter((TypeVariable) type);
        } else {
            if (!(type instanceof ParameterizedType)) {
                BannerRatingBinder.throwIllegalArgument("Not a classifier type (", type.getClass(), "): ", type);
                throw null;
            }
            Type rawType = ((ParameterizedType) type).getRawType();
            componentType = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b((Class) rawType);
        }
        this.classifier = componentType;
    }

    @Override
    public final ReflectAnnotation findAnnotation(QualifiedName fqName) {
        return null;
    }

    @Override
    public final Type getReflectType() {
        return this.reflectType;
    }

    public final ArrayList getTypeArguments() {
        Iterable iterable = (Iterable) kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.c(this.reflectType);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Type type2 : (Iterable<Type>) iterable) {
            boolean isClass = type2 instanceof Class;
            Class cls;
            ReflectTypeBase argument;
            // Arrays are checked before the classifier case, because the constructor would refuse
            // a GenericArrayType and an array Class would otherwise become a classifier. For
            // example, int maps to ReflectPrimitiveType and ? extends T maps to
            // ReflectWildcardType.
            if (isClass && (cls = (Class) type2).isPrimitive()) {
                argument = new ReflectPrimitiveType(cls);
            } else {
                argument = !(type2 instanceof GenericArrayType) && (!isClass || !((Class) type2).isArray())
                        ? type2 instanceof WildcardType ? new ReflectWildcardType((WildcardType) type2) : new ReflectClassifierType(type2)
                        : new GenericArrayTypeImpl(type2);
            }
            arrayList.add(argument);
        }
        return arrayList;
    }

    public final boolean isRaw() {
        // True only for a bare Class that declares type parameters. List.class is raw, while
        // String.class and a ParameterizedType like List<String> are not.
        return (reflectType instanceof Class) && ((Class) reflectType).getTypeParameters().length != 0;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}

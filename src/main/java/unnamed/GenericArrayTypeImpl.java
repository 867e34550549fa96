/*
 * Wraps a Java array type, given as a GenericArrayType or an array Class, and builds a wrapper for
 * its component type, recursing for nested arrays. The component is classified in order: primitive
 * classes get PrimitiveTypeWrapper, arrays another GenericArrayTypeImpl, wildcards
 * WildcardTypeWrapper, and anything else ClassifierTypeWrapper. Annotations are always the empty
 * list.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class GenericArrayTypeImpl extends TypeWrapper
{
    public final Type type;
    public final TypeWrapper elementType;
    public final EmptyList annotations;

    public GenericArrayTypeImpl(final Type type) {
        this.type = type;
        TypeWrapper wrapper;
        if (!(type instanceof GenericArrayType)) {
            Class arrayClass;
            // Non-array classes and other Type kinds throw IllegalArgumentException, so every
            // instance wraps an array.
            if (!(type instanceof Class) || !(arrayClass = (Class) type).isArray()) {
                throw new IllegalArgumentException("Not an array type (" + type.getClass() + "): " + type);
            }
            final Class componentType = arrayClass.getComponentType();
            if (componentType.isPrimitive()) {
                wrapper = new PrimitiveTypeWrapper(componentType);
            } else if (!((Object) componentType instanceof GenericArrayType) && !componentType.isArray()) {
                wrapper = (Object) componentType instanceof WildcardType
                        ? new WildcardTypeWrapper((WildcardType) (Object) componentType)
                        : new ClassifierTypeWrapper(componentType);
            } else {
                wrapper = new GenericArrayTypeImpl(componentType);
            }
        } else {
            // For List<String>[] the component is a ParameterizedType, which is neither a Class,
            // an array nor a wildcard, so it gets ClassifierTypeWrapper.
            final Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            final boolean isClass = genericComponentType instanceof Class;
            Class componentClass;
            if (isClass && (componentClass = (Class) genericComponentType).isPrimitive()) {
                wrapper = new PrimitiveTypeWrapper(componentClass);
            } else if (!(genericComponentType instanceof GenericArrayType)
                    && (!isClass || !((Class) genericComponentType).isArray())) {
                wrapper = genericComponentType instanceof WildcardType
                        ? new WildcardTypeWrapper((WildcardType) genericComponentType)
                        : new ClassifierTypeWrapper(genericComponentType);
            } else {
                wrapper = new GenericArrayTypeImpl(genericComponentType);
            }
        }
        this.elementType = wrapper;
        this.annotations = EmptyList.INSTANCE;
    }

    @Override
    public final Type getWrappedType() {
        return this.type;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }
}

/*
 * Decides which classes and fields a Gson TypeToken-based adapter factory skips. The boolean z
 * picks the direction: true selects serializationExclusions, and false selects
 * deserializationExclusions. create turns the class decision into an ExclusionAdapter only when at
 * least one direction is excluded.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ReflectiveExclusionPolicy implements AdapterFactory, Cloneable {
    /**
     * A shared instance; its two lists, like those of any instance built by the constructor, are
     * the same empty list.
     */
    public static final ReflectiveExclusionPolicy DEFAULT = new ReflectiveExclusionPolicy();
    public final List deserializationExclusions;
    public final List serializationExclusions;

    public ReflectiveExclusionPolicy() {
        final List emptyList = Collections.emptyList();
        this.serializationExclusions = emptyList;
        this.deserializationExclusions = emptyList;
    }

    public final boolean excludeClass(Class cls, boolean z) {
        // A non-enum class that is not static and is anonymous or local is excluded only when z is
        // false. With z true, such a class passes this check.
        if (!z && !Enum.class.isAssignableFrom(cls)) {
            ReflectionAccessor accessor = ReflectionSupport.accessor;
            if (!Modifier.isStatic(cls.getModifiers())) {
                if (cls.isAnonymousClass() || cls.isLocalClass()) {
                    return true;
                }
            }
        }
        Iterator iterator;
        iterator = (z
                ? this.serializationExclusions
                : this.deserializationExclusions).iterator();
        // Any element in the selected list ends in the exception from unexpectedElement. With the
        // empty lists the constructor sets, the method returns false.
        if (iterator.hasNext()) {
            throw StringBuilders.unexpectedElement(iterator);
        }
        return false;
    }

    public final boolean excludeField(Field field, boolean z) {
        // A field is excluded if it is static or transient, if it is synthetic, or if excludeClass
        // rejects its declared type for this direction. For example, a transient String field is
        // skipped in both directions.
        if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || field.isSynthetic() || excludeClass(field.getType(), z)) {
            return true;
        }
        List exclusions = z
                ? serializationExclusions
                : deserializationExclusions;
        if (!exclusions.isEmpty()) {
            Iterator iterator = exclusions.iterator();
            if (iterator.hasNext()) {
                throw StringBuilders.unexpectedElement(iterator);
            }
        }
        return false;
    }

    @Override
    public final Object clone() {
        // The class is Cloneable, so Object.clone returns a shallow copy that shares both lists.
        // The catch branch only satisfies the checked exception.
        try {
            return (ReflectiveExclusionPolicy) super.clone();
        } catch (CloneNotSupportedException e3) {
            MultiCaseDispatcher.throwAssertionError(e3);
            return null;
        }
    }

    @Override
    public final JsonAdapter create(AdapterProvider adapterProvider, TypeToken typeToken) {
        final Class rawType = typeToken.getRawType();
        boolean skipSerialize = excludeClass(rawType, true);
        boolean skipDeserialize = excludeClass(rawType, false);
        // Example: an anonymous non-static class yields skipSerialize false and skipDeserialize
        // true, so an adapter is built; a plain top-level class gets null.
        if (!skipSerialize) {
            if (!skipDeserialize) {
                return null;
            }
        }
        // The deserialize flag is passed before the serialize flag.
        return new ExclusionAdapter(
                this,
                skipDeserialize,
                skipSerialize,
                adapterProvider,
                typeToken);
    }
}

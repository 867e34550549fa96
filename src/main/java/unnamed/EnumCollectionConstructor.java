/*
 * Gson object constructor that creates an empty EnumMap or EnumSet for a declared generic type. It
 * takes the enum class from the type's first type argument, and Gson then fills the empty
 * collection.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

import com.google.gson.internal.ObjectConstructor;

public final class EnumCollectionConstructor implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    // kind 0 builds an EnumMap, any other kind an EnumSet of the first type argument
    @Override
    public final Object construct() {
        int kind = this.kind;
        Type type = this.type;
        Object result = null;
        switch (kind) {
            case 0:
                // Only a parameterized type whose first argument is a concrete Class works. For
                // example, EnumMap<TimeUnit, String> yields new EnumMap(TimeUnit.class).
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        result = new EnumMap((Class) type2);
                    } else {
                        // A raw type, or a wildcard or type variable as the argument, calls
                        // throwJsonIOException with the type and message. If that call returns,
                        // null is returned.
                        MultiCaseDispatcher.throwJsonIOException(type, "Invalid EnumMap type: ");
                    }
                } else {
                    MultiCaseDispatcher.throwJsonIOException(type, "Invalid EnumMap type: ");
                }
                return result;
            default:
                if (type instanceof ParameterizedType) {
                    Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type3 instanceof Class) {
                        // For example, EnumSet<TimeUnit> yields EnumSet.noneOf(TimeUnit.class), an
                        // empty set.
                        result = EnumSet.noneOf((Class) type3);
                    } else {
                        MultiCaseDispatcher.throwJsonIOException(type, "Invalid EnumSet type: ");
                    }
                } else {
                    MultiCaseDispatcher.throwJsonIOException(type, "Invalid EnumSet type: ");
                }
                return result;
        }
    }
}

/*
 * Converts strings to constants of one enum class. The constructor rejects a non-enum class.
 * parseEnumValue scans the constants in declaration order, returns the first whose name satisfies
 * RegexUtils.matchesIgnoreCase, and otherwise throws IllegalArgumentException naming the value and
 * the type.
 */
package unnamed;

public final class EnumConverter extends ClassValueType {
    public final Class enumClass;

    @Override
    public final String typeName() {
        return this.enumClass.getName();
    }

    public EnumConverter(Class cls) {
        // The superclass is initialized before the enum check, as Java requires super() to come
        // first.
        super(0, cls);
        if (cls.isEnum()) {
            this.enumClass = cls;
        } else {
            BannerRatingBinder.failIllegalArgument(cls, " is not an Enum type.");
            throw null;
        }
    }

    @Override
    public final Enum parseEnumValue(String name) {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        for (Object constant : enumConstants) {
            if (RegexUtils.matchesIgnoreCase(((Enum) constant).name(), name, true)) {
                return (Enum) constant;
            }
        }
        throw new IllegalArgumentException(StringBuilders.newBuilder("Enum value ", name, " not found for type ").append(this.enumClass.getName()).append('.').toString());
    }
}

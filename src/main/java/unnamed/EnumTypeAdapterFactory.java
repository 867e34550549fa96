package unnamed;

/**
 * Supplies an EnumTypeAdapter for enum types and returns null for any other type, including Enum
 * itself.
 */
public class EnumTypeAdapterFactory implements AdapterFactory {
    @Override
    public final uf6 create(AdapterProvider adapterProvider, yh6 typeToken) {
        Class<Enum> cls = Enum.class;
        Class rawType = typeToken.getRawType();
        if (cls.isAssignableFrom(rawType) && rawType != Enum.class) {
            // An enum constant with its own body has an anonymous subclass for which isEnum is
            // false, so its superclass, the enum, is used.
            if (!rawType.isEnum()) {
                rawType = rawType.getSuperclass();
            }
            return new EnumTypeAdapter(rawType);
        }
        return null;
    }
}

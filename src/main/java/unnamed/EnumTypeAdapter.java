/*
 * Converts enum constants to and from JSON strings. The constructor reflects over the enum's
 * constant fields once and fills three maps: serialized name or alternate to constant, toString
 * text to constant, and constant to serialized name. read looks up a string by name first and by
 * toString second, and write emits only the serialized name.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import com.google.gson.annotations.SerializedName;

public final class EnumTypeAdapter extends StreamTypeAdapter {
    public static final EnumTypeAdapterFactory FACTORY = new EnumTypeAdapterFactory();
    public final HashMap nameToConstant = new HashMap();
    public final HashMap toStringToConstant = new HashMap();
    public final HashMap constantToName = new HashMap();

    public EnumTypeAdapter(Class clazz) {
        try {
            Field[] declaredFields = clazz.getDeclaredFields();
            // Compacts the enum-constant fields to the front of the same array, then copies that
            // prefix; for fields A, B and the synthetic values array, i ends at 2.
            int i = 0;
            for (Field field : declaredFields) {
                if (field.isEnumConstant()) {
                    declaredFields[i] = field;
                    i++;
                }
            }
            Field[] fieldArr = (Field[]) Arrays.copyOf(declaredFields, i);
            // Opening access lets get read the constants of enums that are not public.
            AccessibleObject.setAccessible(fieldArr, true);
            for (Field field2 : fieldArr) {
                Object enumConstant = field2.get(null);
                Enum<?> enumRef = (Enum<?>) enumConstant;
                String name = enumRef.name();
                String string = enumRef.toString();
                SerializedName fieldKey = field2.getAnnotation(SerializedName.class);
                if (fieldKey != null) {
                    name = fieldKey.value();
                    // Alternates are stored before the primary name, so on a clash the primary
                    // name wins; alternates are only read, never written.
                    for (String alternate : fieldKey.alternate()) {
                        this.nameToConstant.put(alternate, enumConstant);
                    }
                }
                this.nameToConstant.put(name, enumConstant);
                this.toStringToConstant.put(string, enumConstant);
                this.constantToName.put(enumConstant, name);
            }
        } catch (IllegalAccessException e) {
            MultiCaseDispatcher.throwAssertionError(e);
            throw null;
        }
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        if (jsonInput.peekToken() == JsonToken.NULL) {
            jsonInput.skipNull();
            return null;
        }
        String nextString = jsonInput.readString();
        Object objectConstant = this.nameToConstant.get(nextString);
        // An unknown string yields null rather than an error.
        return objectConstant == null ? this.toStringToConstant.get(nextString) : objectConstant;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object object) {
        Enum<?> value = (Enum<?>) object;
        jsonOutput.writeString(value == null ? null : (String) this.constantToName.get(value));
    }
}

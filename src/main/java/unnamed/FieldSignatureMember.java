/*
 * Wraps a reflected field and reports its signature as the getter name built from the field name,
 * followed by "()" and a string derived from the field's type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSignatureMember extends ToastUtils3 {
    public final Field field;

    public FieldSignatureMember(Field field) {
        super();
        // getClass() acts as a null check, so a null field fails here with NullPointerException.
        field.getClass();
        this.field = field;
    }

    @Override
    public final String getSignature() {
        Field field = this.field;
        String name = field.getName();
        name.getClass();
        String propertyName = AccessorNames.getterName(name);
        Class type = field.getType();
        type.getClass();
        return propertyName + "()" + kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.b(type);
    }
}

/*
 * Holds one shared PrimitiveJvmType constant for each of the eight JVM primitive kinds, boolean
 * through double. Each is created once in the static initializer, so the same instances are reused
 * wherever these fields are read.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class PrimitiveTypes {

    public static final PrimitiveJvmType booleanType;

    public static final PrimitiveJvmType charType;

    public static final PrimitiveJvmType byteType;

    public static final PrimitiveJvmType shortType;

    public static final PrimitiveJvmType intType;

    public static final PrimitiveJvmType floatType;

    public static final PrimitiveJvmType longType;

    public static final PrimitiveJvmType doubleType;

    static {
        booleanType = new PrimitiveJvmType(JvmPrimitiveType.BOOLEAN);
        charType = new PrimitiveJvmType(JvmPrimitiveType.CHAR);
        byteType = new PrimitiveJvmType(JvmPrimitiveType.BYTE);
        shortType = new PrimitiveJvmType(JvmPrimitiveType.SHORT);
        intType = new PrimitiveJvmType(JvmPrimitiveType.INT);
        floatType = new PrimitiveJvmType(JvmPrimitiveType.FLOAT);
        longType = new PrimitiveJvmType(JvmPrimitiveType.LONG);
        doubleType = new PrimitiveJvmType(JvmPrimitiveType.DOUBLE);
    }

    @Override
    public final String toString() {
        // The text comes from JvmTypeFormatter.format, not from fields of this class.
        return JvmTypeFormatter.format(this);
    }
}

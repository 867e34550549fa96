/*
 * Builds a table from each Kotlin PrimitiveType ordinal to a fixed case number in the form used by
 * switches over that enum: BOOLEAN 1, CHAR 2, BYTE 3, SHORT 4, INT 5, FLOAT 6, LONG 7, DOUBLE 8.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public abstract class PrimitiveTypeMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType;

    static {
        // The array is sized from values().length, so every ordinal is a valid index; slots that
        // are never assigned keep the default 0.
        int[] map = new int[PrimitiveType.values().length];
        try {
            map[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType = map;
    }
}

/*
 * Builds an int table sized to KVariance's constants for switch statements: slots 0, 1 and 2 get
 * 1, 2 and 3, and a slot whose write fails with NoSuchFieldError stays 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMapping {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] mapping = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = mapping;
    }
}

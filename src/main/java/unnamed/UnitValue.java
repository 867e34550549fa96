package unnamed;

import kotlin.Unit;

/**
 * Holder of the kotlin.Unit value: callers return UnitValue.INSTANCE (or UnitValue.instance).
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Stands for kotlin.Unit under its shrunk name: callers return kj6.a (or kj6.INSTANCE) as the Unit
 * value.
 */
public final class kj6 {
    public static final Unit a = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private kj6() {
    }
}

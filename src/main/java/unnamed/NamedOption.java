/*
 * Base for named options with an enabled flag. toString returns getName, which subclasses may
 * override, and resolve returns the option itself.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

public abstract class NamedOption {
    public final String name;
    public final boolean enabled;

    public NamedOption(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return getName();
    }

    public NamedOption resolve() {
        return this;
    }

    // Distance between the registered orders of both options; null when either is unknown or they are equal.
    public Integer orderDifference(NamedOption other) {
        other.getClass();
        MapBuilder registry = OrderRegistry.INSTANCE;
        // The same instance gives 0 before the registry is consulted, even when it is not
        // registered.
        if (this == other) {
            return 0;
        }
        Integer order = (Integer) registry.get(this);
        Integer otherOrder = (Integer) registry.get(other);
        if (order != null && otherOrder != null && !order.equals(otherOrder)) {
            // For example, orders 3 and 1 give 2, and swapping the arguments gives -2.
            return order.intValue() - otherOrder.intValue();
        }
        return null;
    }

    public String getName() {
        return this.name;
    }
}

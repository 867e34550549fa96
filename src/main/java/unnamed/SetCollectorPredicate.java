/*
 * Walks class entries and gathers into a shared set what the collector returns for each static
 * scope met below the root.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class SetCollectorPredicate extends ElementReader {
    public final ClassEntry root;
    public final Set result;
    public final OneArgCallable collector;

    public SetCollectorPredicate(ClassEntry root, Set result, OneArgCallable collector) {
        this.root = root;
        this.result = result;
        this.collector = collector;
    }

    @Override
    public final Object result() {
        // Returns the unit value, since results accumulate in the set passed in.
        return UnitValue.INSTANCE;
    }

    // Stops descending once a static scope of another class has been collected.
    @Override
    public final boolean visit(Object o) {
        ClassEntry entry = (ClassEntry) o;
        // The root is always descended into, even if its own scope is static.
        if (entry != this.root) {
            EntryScope current = entry.getScope();
            if (current instanceof StaticEntryScope) {
                // The collector's result must be a Collection; adding into a Set drops duplicates
                // found through different entries.
                this.result.addAll((Collection) this.collector.invoke(current));
                return false;
            }
        }
        return true;
    }
}

/*
 * Shared scope singleton that reports no function, classifier or variable names, returning the
 * same immutable empty set from each query.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyDependencies extends DescriptorScope2 {
    public static final EmptyDependencies INSTANCE = new EmptyDependencies();

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return EmptySet.INSTANCE;
    }
}

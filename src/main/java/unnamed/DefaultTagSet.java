/*
 * Collects the names reported by TagSource.INSTANCE into a set once, at class load.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class DefaultTagSet {
    public static final HashSet DEFAULT_TAGS =
            new HashSet<>(Arrays.asList(TagSource.INSTANCE.names()));
}

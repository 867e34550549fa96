package unnamed;

import java.util.Collection;

/**
 * Abstract base joining java.util.Collection with IterableWrapper. It declares no members of its
 * own.
 */
public abstract class SimpleCollection implements Collection, IterableWrapper {
}

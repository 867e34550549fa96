package unnamed;

/**
 * Combines ValueStream, ListProvider and ValueEmitter; it declares nothing of its own.
 */
public interface CombinedListener
        extends ValueStream, ListProvider, ValueEmitter {
}

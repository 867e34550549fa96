package unnamed;

/**
 * A one-method supplier that returns a DatabaseSession from provide.
 */
public interface ValueProvider {
    DatabaseSession provide();
}

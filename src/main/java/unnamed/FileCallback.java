package unnamed;

/**
 * A role that MultiRoleAdapter, DispatchListener and ManagedResource2 all carry; none of their
 * callers calls a method through it, so it has none.
 */
public interface FileCallback {
}

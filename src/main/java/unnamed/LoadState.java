package unnamed;

/**
 * How far a paged list's loading got: idle, loading a page of some type, or finished (with or
 * without a failure). The room settings lists keep it in their paging state.
 */
public interface LoadState {
}

package unnamed;

/**
 * Joins w74 and RefreshListener into one type and adds no members.
 */
public interface CompositeSource extends w74, RefreshListener {}

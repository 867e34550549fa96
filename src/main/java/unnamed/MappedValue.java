package unnamed;

/**
 * The result type of the mapping functions in MultiRoleAdapter.apply and WheatViewFilter (cases 4
 * and 5): they only cast their argument to it.
 */
public interface MappedValue {
}

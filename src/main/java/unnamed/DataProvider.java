package unnamed;

/**
 * Data provider.
 */
public interface DataProvider {
	/**
	 * Returns timeline descriptor.
	 */
	Timeline2 getDescriptor();

	/**
	 * Returns data value.
	 */
	Object getValue();
}

package unnamed;

public abstract class ConstantsHolder {

	/**
	 * Assigned in a static block, so this is not a compile-time constant, and reading it
	 * initializes the class.
	 */
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		// Reading the instance makes sure ConstantsProvider is initialized together with this class.
		ConstantsProvider provider = ConstantsProvider.INSTANCE;
	}
}

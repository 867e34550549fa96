package unnamed;

public abstract class Constants2 {
	/**
	 * Static initializers run in textual order, so this is built before SchemaRegistry is touched.
	 */
	public static final AppHelper DEFAULT_DISPATCHER = new AppHelper(18);

	static {
		// Reading the field makes sure SchemaRegistry is initialized.
		SchemaRegistry registry = SchemaRegistry.INSTANCE;
	}
}

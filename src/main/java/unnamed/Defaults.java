/*
 * Exposes one shared DefaultsImpl as an interface constant, created when Defaults is initialized.
 */
package unnamed;

public interface Defaults {

	public static final DefaultsImpl DEFAULT_INSTANCE = new DefaultsImpl();
}

/*
 * Holds one shared IndexedAction, built with argument 7, as DEFAULT_INSTANCE.
 */
package unnamed;

public abstract class Defaults3 {
	public static final IndexedAction DEFAULT_INSTANCE = new IndexedAction(7);
}

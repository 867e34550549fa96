/*
 * A singleton item whose getType always returns 0.
 */
package unnamed;

public final class ZeroOffsetProvider extends AbstractItem {

	public static final ZeroOffsetProvider INSTANCE = new ZeroOffsetProvider();

	@Override
	public final int getType() {
		return 0;
	}
}

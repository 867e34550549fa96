/*
 * Singleton writer that adds a non-null ItemEntry to the entries list of the holder's clock; a
 * null item is ignored and nothing is written.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayItemWriter extends CoroutineLauncher {
    public static final ArrayItemWriter INSTANCE = new ArrayItemWriter();

    @Override
    public final void writeItem(ItemHolder itemHolder, Object obj) {
        ItemEntry itemEntry = (ItemEntry) obj;
        if (itemEntry != null) {
            Clock clock = itemHolder.clock;
            ((ArrayList) clock.entries).add(itemEntry);
        }
    }
}

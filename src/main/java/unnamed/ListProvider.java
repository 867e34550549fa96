/*
 * Collector that can also hand back its items as a list.
 */
package unnamed;

import java.util.List;

public interface ListProvider extends Collector {
    List getItems();
}

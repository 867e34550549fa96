/*
 * Mutable holder for an untyped item list and a single-click activation flag.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBatch {

    public ArrayList items;

    public boolean activateOnSingleClick;
}

/*
 * Keeps a copy-on-write listener list, plus a check that throws an error made from the iterator
 * when a list is not empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 {
    public CopyOnWriteArrayList listeners;

    public static void assertEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw StringBuilders.nonEmptyError(it);
        }
    }
}

/*
 * Removes a collection's elements from this set. When the argument is a larger Set, it walks its
 * own entries and removes those the argument contains. Otherwise it removes each of the argument's
 * elements one by one. retainAll defers to AbstractSet. The walk needs an iterator that supports
 * remove.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class KeySetBase extends AbstractSet {

  @Override
  public boolean removeAll(Collection elements) {
    Collection collection;
    if (elements instanceof SetCollection) {
      // A SetCollection is first turned into a set, so the size-based choice below can use set
      // lookups.
      collection = ((SetCollection) elements).toSet();
    } else {
      collection = elements;
    }
    boolean isSet = collection instanceof Set;
    boolean changed = false;
    // Walking this set costs one contains call per own entry, which is cheaper when the argument
    // has more entries.
    if (isSet && collection.size() > size()) {
      Iterator it = iterator();
      while (it.hasNext()) {
        if (collection.contains(it.next())) {
          it.remove();
          changed = true;
        }
      }
      return changed;
    }
    for (Object element : collection) {
      // Duplicates in the argument are harmless: a second remove of the same element returns false
      // and leaves changed as it was.
      changed |= remove(element);
    }
    return changed;
  }

  @Override
  public boolean retainAll(Collection elements) {
    return super.retainAll(elements);
  }

}

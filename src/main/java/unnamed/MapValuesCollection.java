/*
 * Presents the entries of an ArrayMap2 as a live Collection. Size, clear, membership tests and
 * removals act directly on the map, and iteration uses ArrayMapIterator with argument 1. add and
 * addAll always throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection implements Collection {

	public final ArrayMap2 source;

	public MapValuesCollection(ArrayMap2 source) {
		this.source = source;
	}

	@Override
	public final boolean add(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(Collection elements) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear() {
		source.clear();
	}

	@Override
	public final boolean contains(Object element) {
		return source.indexOf(element) >= 0;
	}

	@Override
	public final boolean containsAll(Collection elements) {
		for (Object element : elements) {
			if (!contains(element)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean isEmpty() {
		return source.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return new ArrayMapIterator(source, 1);
	}

	@Override
	public final boolean remove(Object element) {
		ArrayMap2 map = this.source;
		int index = map.indexOf(element);
		if (index >= 0) {
			map.removeAt(index);
			return true;
		}
		return false;
	}

	@Override
	public final boolean removeAll(Collection elements) {
		ArrayMap2 map = this.source;
		boolean changed = false;
		int size = map.size;
		// After each removeAt the index steps back and the bound shrinks, so the entry that moved
		// into slot i is checked too. With size 3 and a match at slot 0, i returns to 0 and only
		// slots 0 and 1 remain.
		for (int i = 0; i < size; i++) {
			if (elements.contains(map.valueAt(i))) {
				map.removeAt(i);
				i--;
				size--;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean retainAll(Collection elements) {
		ArrayMap2 map = this.source;
		boolean changed = false;
		int size = map.size;
		// This is the same shrinking walk as removeAll, but it removes the values the given
		// collection lacks.
		for (int i = 0; i < size; i++) {
			if (!elements.contains(map.valueAt(i))) {
				map.removeAt(i);
				i--;
				size--;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final int size() {
		return source.size;
	}

	@Override
	public final Object[] toArray(Object[] array) {
		ArrayMap2 map = source;
		int mapSize = map.size;
		// An array that is too small is replaced by a new one of the same component type, sized to
		// the map.
		if (array.length < mapSize) {
			Class componentType = array.getClass().getComponentType();
			array = (Object[]) Array.newInstance(componentType, mapSize);
		}
		for (int i = 0; i < mapSize; i++) {
			array[i] = map.valueAt(i);
		}
		// When the array is longer, the slot just after the last value is set to null.
		if (array.length > mapSize) {
			array[mapSize] = null;
		}
		return array;
	}

	@Override
	public final Object[] toArray() {
		ArrayMap2 map = source;
		int mapSize = map.size;
		Object[] result = new Object[mapSize];
		for (int i = 0; i < mapSize; i++) {
			result[i] = map.valueAt(i);
		}
		return result;
	}
}

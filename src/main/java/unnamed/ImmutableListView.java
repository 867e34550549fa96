/*
 * A List type that can also give a snapshot of itself and a plain List copy.
 */
package unnamed;

import java.util.List;

public interface ImmutableListView extends List {
	ImmutableListView snapshot();

	List toList();
}

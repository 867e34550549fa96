/*
 * Abstract subclass that adds no members of its own to androidx.recyclerview.widget.e.
 */
package unnamed;

public abstract class RecyclerBaseAdapter extends androidx.recyclerview.widget.e {}

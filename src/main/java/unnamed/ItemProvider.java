/*
 * Abstract source of Item objects looked up by position, plus their count.
 */
package unnamed;

public abstract class ItemProvider {
    public abstract Item getItem(int i);

    public abstract int getCount();
}

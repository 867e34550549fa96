/*
 * A BaseItem that also exposes a title, a vd6 meta value and an integer type.
 */
package unnamed;

public interface DynamicItem extends BaseItem {
    String getTitle();

    vd6 getMeta();

    int getType();
}

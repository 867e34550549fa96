/*
 * Callback that receives the int index of a selected item.
 */
package unnamed;

public interface IndexListener {
    void onIndexSelected(int index);
}

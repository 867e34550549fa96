/*
 * Single-method callback; each implementer decides what onConnected does.
 */
package unnamed;

public interface ConnectionListener {

    void onConnected();
}

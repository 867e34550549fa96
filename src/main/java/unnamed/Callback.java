/*
 * Single-method hook invoked when some operation completes.
 */
package unnamed;

public interface Callback {
    void onComplete();
}

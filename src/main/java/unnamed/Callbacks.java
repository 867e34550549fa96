/*
 * Declares two no-argument callbacks, one for completion and one for failure.
 */
package unnamed;

public interface Callbacks {
    void onCompleted();

    void onError2();
}

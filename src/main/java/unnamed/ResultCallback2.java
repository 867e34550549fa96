/*
 * Callback pair in which onResult receives a MultiTaskHandler and onComplete carries no value.
 */
package unnamed;

public interface ResultCallback2 {
    void onComplete();

    void onResult(MultiTaskHandler http2Stream);
}

/*
 * Single-method callback that is handed one String result through onResult.
 */
package unnamed;

public interface StringCallback {

    void onResult(String txt);
}

/*
 * A callback that receives a TextSource through onResult.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(TextSource result);
}

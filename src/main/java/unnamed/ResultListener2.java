/*
 * Single-method callback that receives a ResultData.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ResultData resultData);
}

/*
 * Function from a value to a PendingFuture that may throw InterruptedException or
 * ExecutionException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public interface ThrowingFunction {

    PendingFuture apply(Object v) throws InterruptedException, ExecutionException;
}

/*
 * Callback for an operation that ends either in a Throwable or in a result list.
 */
package unnamed;

import java.util.List;

public interface ResultCallback3 {
    void onError(Throwable th);

    void onSuccess2(List list);
}

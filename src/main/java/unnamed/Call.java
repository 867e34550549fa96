/*
 * A cancellable, executable request that exposes its okhttp3 request and takes IOException failure
 * callbacks.
 */
package unnamed;

import java.io.IOException;

public interface Call {
    void cancel();

    void execute();

    void onFailure(okhttp3.Call call, IOException exception);

    okhttp3.Request request();
}

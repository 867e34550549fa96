/*
 * Contract pairing a fetch that may throw IOException with a separate cleanup call.
 */
package unnamed;

import java.io.IOException;

public interface ResourceFetcher2 {

    Object fetch() throws IOException;

    void cleanup();
}

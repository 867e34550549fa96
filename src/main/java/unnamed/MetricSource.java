/*
 * Tests a Double value with an Integer count and exposes values and counts.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MetricSource {
    boolean accepts(Double value, Integer count);

    Collection values();

    Map counts();
}

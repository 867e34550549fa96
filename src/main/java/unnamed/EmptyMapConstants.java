/*
 * Holds a zero default value; its static initializer also reads the shared empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMapConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Map emptyMap = Collections.EMPTY_MAP;
    }
}
